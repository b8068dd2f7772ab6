/*
 * Wraps the pw_mesh layout, whose RelativeLayout root exposes no children by id, so binding only
 * checks and casts the root.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordetor.rmcontrol.R;

public final class PwMeshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PwMeshBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwMeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PwMeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout parameters; attaching happens only in the next step.
    View root = inflater.inflate(R.layout.pw_mesh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwMeshBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView before the cast, so without this check a null view would
    // yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PwMeshBinding((RelativeLayout) rootView);
  }
}
