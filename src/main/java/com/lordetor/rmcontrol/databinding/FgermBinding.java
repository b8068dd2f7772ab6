/*
 * Holds the GridLayout root inflated from R.layout.fgerm. The inflate methods delegate to bind,
 * which rejects a null root and stores the cast root that getRoot returns.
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

public final class FgermBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private FgermBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgermBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated from one for the root, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fgerm, parent, false);
    if (attachToParent) {
      // With a null parent this throws NullPointerException, so a caller asking to attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgermBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FgermBinding((GridLayout) rootView);
  }
}
