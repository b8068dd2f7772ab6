/*
 * Binds the fyfrm layout: a GridLayout root and seven required RichButton children. inflate builds
 * the view tree and passes it to bind. bind looks up each button by id in a fixed order, from
 * btnFlat through btnRelease. A binding is built only after all seven lookups return non-null; the
 * first missing id instead ends in a NullPointerException naming that id. The constructor is
 * private, so bind is the only way to get an instance.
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

public final class FyfrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * Each button field is assigned only after its lookup succeeded, so all seven fields are
   * non-null in any constructed binding.
   */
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

  private FyfrmBinding(@NonNull GridLayout rootView, @NonNull RichButton btnFlat,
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
  public static FyfrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FyfrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params but is not attached to yet. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fyfrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FyfrmBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and its id is reported.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id just tried. Only
    // the first missing view is reported. If btnM1 and btnRelease are both absent, btnM1 is
    // checked first, so the exception names btnM1.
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

      // This is reached only when all seven lookups succeeded. The cast throws ClassCastException
      // if the root is not a GridLayout.
      return new FyfrmBinding((GridLayout) rootView, btnFlat, btnHold, btnM1, btnM1Long, btnM2,
          btnM2Long, btnRelease);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
