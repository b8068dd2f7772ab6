/*
 * Binds R.layout.fgvrm, a GridLayout root containing two RichButton children found by ids
 * R.id.btn_foot and R.id.btn_head and exposed as btnFoot and btnHead. inflate passes the root to
 * bind. bind looks up both children under the root and builds the binding only when both exist,
 * otherwise throwing with the first missing id.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.view.RichButton;

public final class FgvrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final RichButton btnFoot;

  @NonNull
  public final RichButton btnHead;

  private FgvrmBinding(@NonNull GridLayout rootView, @NonNull RichButton btnFoot,
      @NonNull RichButton btnHead) {
    this.rootView = rootView;
    this.btnFoot = btnFoot;
    this.btnHead = btnHead;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgvrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgvrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so parent only shapes layout params. addView attaches on
    // request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fgvrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgvrmBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the error code, and id still names the
    // lookup that failed.
    missingId: {
      id = R.id.btn_foot;
      RichButton btnFoot = ViewBindings.findChildViewById(rootView, id);
      if (btnFoot == null) {
        break missingId;
      }

      // btn_foot is checked first, so when both buttons are missing the message names btn_foot.
      id = R.id.btn_head;
      RichButton btnHead = ViewBindings.findChildViewById(rootView, id);
      if (btnHead == null) {
        break missingId;
      }

      // Reached only with both buttons present. A root that is not a GridLayout throws
      // ClassCastException.
      return new FgvrmBinding((GridLayout) rootView, btnFoot, btnHead);
    }
    // getResourceName gives the id as package:type/entry text, for example ending in id/btn_head
    // when only that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
