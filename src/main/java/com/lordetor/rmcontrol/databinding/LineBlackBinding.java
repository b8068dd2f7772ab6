/*
 * Wraps the root of the line_black layout as a plain View, with no child views held, so that
 * layout can be inflated or bound through the ViewBinding interface.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetor.rmcontrol.R;

public final class LineBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineBlackBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.line_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBlackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any non-null View is accepted as the root.
    return new LineBlackBinding(rootView);
  }
}
