/*
 * Holds the GridLayout root of the fzwrm layout, obtained by inflating that layout or by wrapping
 * a given view, and hands it out through getRoot.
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

public final class FzwrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FzwrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzwrmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FzwrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params but is not attached to during inflation; the addView step
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fzwrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzwrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a GridLayout, else this cast throws ClassCastException.
    return new FzwrmBinding((GridLayout) rootView);
  }
}
