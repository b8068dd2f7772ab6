/*
 * Binding for layout fa2rn holding only its GridLayout root. Each inflate overload ends in bind,
 * which checks and casts that root into a new binding.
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

public final class Fa2rnBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private Fa2rnBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fa2rnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fa2rnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root get layout params from it; attaching waits for addView
    // below.
    View root = inflater.inflate(R.layout.fa2rn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fa2rnBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException named rootView for null, which the cast alone would let
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Fa2rnBinding((GridLayout) rootView);
  }
}
