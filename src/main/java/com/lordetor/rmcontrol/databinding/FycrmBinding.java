/*
 * Wraps the GridLayout root of the fycrm layout and exposes no child views. inflate produces the
 * view tree and bind null-checks it and casts it to GridLayout.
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

public final class FycrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FycrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FycrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FycrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent feeds layout params to the inflated root without attaching it. Attaching follows
    // only if attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fycrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FycrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a GridLayout throws ClassCastException here.
    return new FycrmBinding((GridLayout) rootView);
  }
}
