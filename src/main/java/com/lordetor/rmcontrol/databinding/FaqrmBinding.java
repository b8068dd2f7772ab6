/*
 * Inflates or binds the faqrm layout and exposes its GridLayout root and seven RichButton children
 * as final public fields. Inflating goes through bind, which finds each child by id first, so a
 * returned binding never has a null button field and a layout missing one fails immediately with
 * the missing id in the message.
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

public final class FaqrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final RichButton btnFlat;

  @NonNull
  public final RichButton btnHold;

  @NonNull
  public final RichButton btnM1;

  @NonNull
  public final RichButton btnM1Long;

  @NonNull
  public final RichButton btnM2;

  @NonNull
  public final RichButton btnM2Long;

  @NonNull
  public final RichButton btnRelease;

  /**
   * Private, so every instance is built by bind after all seven lookups return non-null views.
   */
  private FaqrmBinding(@NonNull GridLayout rootView, @NonNull RichButton btnFlat,
      @NonNull RichButton btnHold, @NonNull RichButton btnM1, @NonNull RichButton btnM1Long,
      @NonNull RichButton btnM2, @NonNull RichButton btnM2Long, @NonNull RichButton btnRelease) {
    this.rootView = rootView;
    this.btnFlat = btnFlat;
    this.btnHold = btnHold;
    this.btnM1 = btnM1;
    this.btnM1Long = btnM1Long;
    this.btnM2 = btnM2;
    this.btnM2Long = btnM2Long;
    this.btnRelease = btnRelease;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqrmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false lets parent provide layout params without attaching; the addView below attaches and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.faqrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqrmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    // A null lookup breaks out with id set to the failing id; falling through to the return means
    // all seven exist. The order is fixed, so if btnHold and btnRelease are both absent the error
    // reports btnHold.
    missingId: {
      id = R.id.btnFlat;
      RichButton btnFlat = ViewBindings.findChildViewById(rootView, id);
      if (btnFlat == null) {
        break missingId;
      }

      id = R.id.btnHold;
      RichButton btnHold = ViewBindings.findChildViewById(rootView, id);
      if (btnHold == null) {
        break missingId;
      }

      id = R.id.btnM1;
      RichButton btnM1 = ViewBindings.findChildViewById(rootView, id);
      if (btnM1 == null) {
        break missingId;
      }

      id = R.id.btnM1Long;
      RichButton btnM1Long = ViewBindings.findChildViewById(rootView, id);
      if (btnM1Long == null) {
        break missingId;
      }

      id = R.id.btnM2;
      RichButton btnM2 = ViewBindings.findChildViewById(rootView, id);
      if (btnM2 == null) {
        break missingId;
      }

      id = R.id.btnM2Long;
      RichButton btnM2Long = ViewBindings.findChildViewById(rootView, id);
      if (btnM2Long == null) {
        break missingId;
      }

      id = R.id.btnRelease;
      RichButton btnRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnRelease == null) {
        break missingId;
      }

      // The cast happens after every lookup, so a non-GridLayout root with all buttons present
      // throws ClassCastException here.
      return new FaqrmBinding((GridLayout) rootView, btnFlat, btnHold, btnM1, btnM1Long, btnM2,
          btnM2Long, btnRelease);
    }
    // Converts the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
