/*
 * Gives typed access to the GridLayout root of R.layout.fggrm. inflate creates the views and hands
 * the root to bind, which validates it and builds the only instances the private constructor
 * allows.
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

public final class FggrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FggrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FggrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FggrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. Attachment happens through addView only when
    // attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.fggrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FggrmBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast without error and be stored, so getRoot
    // could return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FggrmBinding((GridLayout) rootView);
  }
}
