/*
 * Wraps the GridLayout root of R.layout.fwvrm and binds no child views. The class stores that root
 * and returns it from getRoot.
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

public final class FwvrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FwvrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwvrmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout params are not built from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwvrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fwvrm, parent, false);
    // parent must be non-null when attachToParent is true, since the root is added to it by hand
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwvrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // After the null check, the only way this fails is a ClassCastException when the root is not a
    // GridLayout.
    return new FwvrmBinding((GridLayout) rootView);
  }
}
