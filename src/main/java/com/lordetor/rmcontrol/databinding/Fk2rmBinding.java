/*
 * Inflates R.layout.fk2rm and wraps its GridLayout root with no bound children. Instances come
 * only from bind, reached directly or through either inflate overload.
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

public final class Fk2rmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private Fk2rmBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fk2rmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fk2rmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fk2rm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fk2rmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Fails fast on null. The cast below adds a second precondition, that the view be a
      // GridLayout, and fails with ClassCastException otherwise.
      throw new NullPointerException("rootView");
    }

    return new Fk2rmBinding((GridLayout) rootView);
  }
}
