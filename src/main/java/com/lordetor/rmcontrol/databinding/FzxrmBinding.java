/*
 * Exposes the fzxrm layout's GridLayout root as a ViewBinding, created by inflate or bind, with no
 * other views kept.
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

public final class FzxrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FzxrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzxrmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FzxrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done here rather than by the inflater; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fzxrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzxrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than GridLayout throws ClassCastException here.
    return new FzxrmBinding((GridLayout) rootView);
  }
}
