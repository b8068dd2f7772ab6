/*
 * Binds the fzzrm layout, whose root is a GridLayout, either by inflating it here or by wrapping a
 * view already inflated, and getRoot returns that root.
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

public final class FzzrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FzzrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzzrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FzzrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params but is added to only afterwards, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fzzrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzzrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a GridLayout or this cast throws ClassCastException.
    return new FzzrmBinding((GridLayout) rootView);
  }
}
