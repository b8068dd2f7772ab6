/*
 * Gives the GridLayout root of the faorm layout a typed handle, with no child fields. Every way in
 * ends in bind, which checks for null before casting.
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

public final class FaormBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FaormBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any container, so the root keeps unresolved layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends only layout params here; the addView call below attaches it and needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.faorm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaormBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new FaormBinding((GridLayout) rootView);
  }
}
