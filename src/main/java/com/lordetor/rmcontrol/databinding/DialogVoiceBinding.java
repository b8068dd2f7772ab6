/*
 * Binds the dialog_voice layout, whose RelativeLayout root carries one required Button. inflate
 * builds the views, and bind finds the button and wraps both in the binding.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class DialogVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVoice;

  private DialogVoiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVoice) {
    this.rootView = rootView;
    this.btnVoice = btnVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so this call returns the inflated root, which bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.dialog_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceBinding bind(@NonNull View rootView) {
    int id = R.id.btn_voice;
    Button btnVoice = ViewBindings.findChildViewById(rootView, id);
    // With a single required view there is no labeled block; a missing button throws at once with
    // its resource name.
    if (btnVoice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout or this cast throws.
    return new DialogVoiceBinding((RelativeLayout) rootView, btnVoice);
  }
}
