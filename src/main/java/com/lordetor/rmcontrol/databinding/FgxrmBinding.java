/*
 * Binds R.layout.fgxrm, a GridLayout root holding one SelectView child that is exposed as
 * selectView. inflate hands the root to bind. bind finds the child by id R.id.selectView and
 * builds the binding, or throws with that id's resource name when the child is absent.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.view.SelectView;

public final class FgxrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final SelectView selectView;

  private FgxrmBinding(@NonNull GridLayout rootView, @NonNull SelectView selectView) {
    this.rootView = rootView;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgxrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgxrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. addView attaches
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fgxrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgxrmBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its id.
    int id;
    // With one lookup, the only way to reach the error code is this child being absent, so the
    // message always names selectView.
    missingId: {
      id = R.id.selectView;
      SelectView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      // A root that is not a GridLayout throws ClassCastException here.
      return new FgxrmBinding((GridLayout) rootView, selectView);
    }
    // getResourceName turns the int id into its package:type/entry text, ending in id/selectView
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
