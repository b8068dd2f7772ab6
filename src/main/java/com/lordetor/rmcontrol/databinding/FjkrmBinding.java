/*
 * Wraps the root of R.layout.fjkrm, which must be a GridLayout, and returns it from getRoot.
 * inflate builds the tree with the inflater, adds it to parent only on request, then hands it to
 * bind.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetor.rmcontrol.R;

public final class FjkrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FjkrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FjkrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FjkrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so this returns the new root rather than parent. That keeps the
    // cast in bind valid even when the caller asks to attach.
    View root = inflater.inflate(R.layout.fjkrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FjkrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FjkrmBinding((GridLayout) rootView);
  }
}
