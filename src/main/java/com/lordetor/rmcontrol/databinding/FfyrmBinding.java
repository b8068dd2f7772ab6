/*
 * Binds layout ffyrm, whose root is a GridLayout with no child views referenced. inflate feeds the
 * inflated root to bind, and getRoot later returns that same instance.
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

public final class FfyrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FfyrmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FfyrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FfyrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets its layout params apply. addView below does
    // the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ffyrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FfyrmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting assumes the layout's root element is a GridLayout.
    return new FfyrmBinding((GridLayout) rootView);
  }
}
