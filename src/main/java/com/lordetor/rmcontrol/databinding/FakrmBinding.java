/*
 * Binds the fakrm layout, whose only exposed view is its GridLayout root. Inflation defers
 * attaching to an explicit addView, then bind rejects null and casts the root.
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

public final class FakrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FakrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching while parent still provides layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fakrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a GridLayout.
    return new FakrmBinding((GridLayout) rootView);
  }
}
