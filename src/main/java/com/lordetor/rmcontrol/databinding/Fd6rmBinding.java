/*
 * Wraps the GridLayout root of layout fd6rm. Both inflate overloads end in bind, which rejects a
 * null view with a NullPointerException and casts the rest; no child views are looked up, so any
 * GridLayout root binds.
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

public final class Fd6rmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private Fd6rmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fd6rmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fd6rmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent but not attaching gives the root parent-derived layout params and
    // returns the root itself rather than parent; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fd6rm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fd6rmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a GridLayout.
    return new Fd6rmBinding((GridLayout) rootView);
  }
}
