/*
 * Binds the fzrs5 layout, whose root is a GridLayout, so callers can inflate it or wrap an
 * existing root and then reach it through getRoot.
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

public final class Fzrs5Binding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private Fzrs5Binding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fzrs5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so any layout params must be set by whoever adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fzrs5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fzrs5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fzrs5Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-GridLayout root throws ClassCastException here.
    return new Fzrs5Binding((GridLayout) rootView);
  }
}
