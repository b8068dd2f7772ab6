/*
 * Holds the root GridLayout of the fzrs3 layout behind the ViewBinding interface, built either by
 * inflating that layout here or by wrapping a view the caller already has.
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

public final class Fzrs3Binding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private Fzrs3Binding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fzrs3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fzrs3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets it shape the root's layout params; the later addView
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fzrs3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fzrs3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a GridLayout fails this cast with ClassCastException.
    return new Fzrs3Binding((GridLayout) rootView);
  }
}
