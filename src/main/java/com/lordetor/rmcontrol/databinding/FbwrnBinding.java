/*
 * Wraps the GridLayout root of R.layout.fbwrn with no child fields; inflate creates the tree,
 * attaches it to parent only on request, and passes it to bind.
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

public final class FbwrnBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FbwrnBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbwrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbwrnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fbwrn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbwrnBinding bind(@NonNull View rootView) {
    // Casting null to GridLayout would succeed, so this explicit check is what stops a null root
    // from being wrapped; the annotation alone is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FbwrnBinding((GridLayout) rootView);
  }
}
