/*
 * Wraps the fyvrm layout, a GridLayout root holding a RichButton with ID btnFlat: the inflate
 * overloads build the tree and pass it to bind, which looks up that child and throws if it is
 * absent, so a returned binding has both views set.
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
import com.lordetor.rmcontrol.view.RichButton;

public final class FyvrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Set once in bind from the looked-up child and never reassigned.
   */
  @NonNull
  public final RichButton btnFlat;

  private FyvrmBinding(@NonNull GridLayout rootView, @NonNull RichButton btnFlat) {
    this.rootView = rootView;
    this.btnFlat = btnFlat;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FyvrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyvrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout parameters for the root here; with false, inflate returns the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.fyvrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyvrmBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnFlat;
      // Searches the root's children for the ID; a null result leads to the exception below, and a
      // view of another class fails when assigned to RichButton.
      RichButton btnFlat = ViewBindings.findChildViewById(rootView, id);
      if (btnFlat == null) {
        break missingId;
      }

      return new FyvrmBinding((GridLayout) rootView, btnFlat);
    }
    // Turns the numeric ID into a name of the form package:id/btnFlat so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
