/*
 * Binds the fzvrm layout, a GridLayout with no child views held here, so the binding only carries
 * its root for getRoot.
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

public final class FzvrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FzvrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FzvrmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FzvrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching, then adding when asked, needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fzvrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzvrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException follows if rootView is not a GridLayout.
    return new FzvrmBinding((GridLayout) rootView);
  }
}
