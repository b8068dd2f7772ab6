/*
 * Wraps the GridLayout at the root of the fzrs4 layout, reached through inflate or bind, and
 * getRoot returns that same instance on every call.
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

public final class Fzrs4Binding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private Fzrs4Binding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fzrs4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fzrs4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only borrows parent for layout params here; attachment happens next, and with a
    // null parent that addView would throw.
    View root = inflater.inflate(R.layout.fzrs4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fzrs4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be a GridLayout or this cast throws ClassCastException.
    return new Fzrs4Binding((GridLayout) rootView);
  }
}
