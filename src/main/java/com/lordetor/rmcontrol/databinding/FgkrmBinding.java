/*
 * Binds R.layout.fgkrm, whose root must be a LinearLayout. Each inflate call goes through bind,
 * which rejects null, casts the root and keeps it as the value of getRoot.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetor.rmcontrol.R;

public final class FgkrmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FgkrmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgkrmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgkrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgkrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgkrmBinding bind(@NonNull View rootView) {
    // Without this check a null root would cast silently and be stored, so getRoot would break its
    // non-null contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FgkrmBinding((LinearLayout) rootView);
  }
}
