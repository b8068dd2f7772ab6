/*
 * Wraps the fz3rm layout, whose GridLayout root has no child views exposed: the inflate overloads
 * build the tree and pass it to bind, which checks, casts and keeps the root for getRoot.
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

public final class Fz3rmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private Fz3rmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fz3rmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fz3rmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets its layout parameters apply to the root, while false keeps inflate
    // returning the layout root instead of parent; attaching is done by hand next.
    View root = inflater.inflate(R.layout.fz3rm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fz3rmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the layout root is a GridLayout.
    return new Fz3rmBinding((GridLayout) rootView);
  }
}
