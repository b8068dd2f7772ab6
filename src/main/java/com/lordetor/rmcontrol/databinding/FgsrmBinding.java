/*
 * Binds R.layout.fgsrm, a LinearLayout root with child LinearLayout llTop and TextViews tvMode1
 * and tvMode2, exposed as public fields. inflate hands the new root to bind. bind searches the
 * root for each child by id and constructs the binding only when all three are found. Otherwise it
 * throws, naming the first absent id.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class FgsrmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvMode2;

  private FgsrmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvMode1, @NonNull TextView tvMode2) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvMode1 = tvMode1;
    this.tvMode2 = tvMode2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgsrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgsrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here, so parent only shapes layout params. addView attaches afterwards and
    // must get a non-null parent.
    View root = inflater.inflate(R.layout.fgsrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgsrmBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the code below, with id left set to the
    // id that was not found.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvMode1;
      TextView tvMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode1 == null) {
        break missingId;
      }

      id = R.id.tvMode2;
      TextView tvMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode2 == null) {
        break missingId;
      }

      // Reached only when all three children exist. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FgsrmBinding((LinearLayout) rootView, llTop, tvMode1, tvMode2);
    }
    // getResourceName gives the id's package:type/entry text. For example, with llTop missing, the
    // lookup stops there and the message ends in id/llTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
