/*
 * Binds the fygrm layout: a GridLayout root and thirteen required RichButton children. The first
 * seven match those of fyfrm, followed by btnSnore, btnTv and btnZg, each with its Long variant.
 * inflate produces the view tree and hands it to bind. bind looks up every button by id in
 * declaration order and calls the private constructor only when each lookup returned non-null. The
 * first missing id ends in a NullPointerException whose message carries that id's resource name.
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

public final class FygrmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  /**
   * bind only assigns these fields after all thirteen lookups succeed, so no button field of a
   * constructed binding is null.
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

  @NonNull
  public final RichButton btnSnore;

  @NonNull
  public final RichButton btnSnoreLong;

  @NonNull
  public final RichButton btnTv;

  @NonNull
  public final RichButton btnTvLong;

  @NonNull
  public final RichButton btnZg;

  @NonNull
  public final RichButton btnZgLong;

  private FygrmBinding(@NonNull GridLayout rootView, @NonNull RichButton btnFlat,
      @NonNull RichButton btnHold, @NonNull RichButton btnM1, @NonNull RichButton btnM1Long,
      @NonNull RichButton btnM2, @NonNull RichButton btnM2Long, @NonNull RichButton btnRelease,
      @NonNull RichButton btnSnore, @NonNull RichButton btnSnoreLong, @NonNull RichButton btnTv,
      @NonNull RichButton btnTvLong, @NonNull RichButton btnZg, @NonNull RichButton btnZgLong) {
    this.rootView = rootView;
    this.btnFlat = btnFlat;
    this.btnHold = btnHold;
    this.btnM1 = btnM1;
    this.btnM1Long = btnM1Long;
    this.btnM2 = btnM2;
    this.btnM2Long = btnM2Long;
    this.btnRelease = btnRelease;
    this.btnSnore = btnSnore;
    this.btnSnoreLong = btnSnoreLong;
    this.btnTv = btnTv;
    this.btnTvLong = btnTvLong;
    this.btnZg = btnZg;
    this.btnZgLong = btnZgLong;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FygrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FygrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The addView below runs
    // only when attachToParent is true, so a null parent is valid only with false.
    View root = inflater.inflate(R.layout.fygrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FygrmBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and its id is reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. The checks run in a fixed order and stop at the first miss. If btnSnore and
    // btnZgLong are both missing, the loop breaks at btnSnore, which comes earlier, and later ids
    // are never tried.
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

      // The snore, tv and zg pairs are checked after btnRelease. A layout without any of these six
      // passes the first seven checks and then fails here or later.
      id = R.id.btnSnore;
      RichButton btnSnore = ViewBindings.findChildViewById(rootView, id);
      if (btnSnore == null) {
        break missingId;
      }

      id = R.id.btnSnoreLong;
      RichButton btnSnoreLong = ViewBindings.findChildViewById(rootView, id);
      if (btnSnoreLong == null) {
        break missingId;
      }

      id = R.id.btnTv;
      RichButton btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.btnTvLong;
      RichButton btnTvLong = ViewBindings.findChildViewById(rootView, id);
      if (btnTvLong == null) {
        break missingId;
      }

      id = R.id.btnZg;
      RichButton btnZg = ViewBindings.findChildViewById(rootView, id);
      if (btnZg == null) {
        break missingId;
      }

      id = R.id.btnZgLong;
      RichButton btnZgLong = ViewBindings.findChildViewById(rootView, id);
      if (btnZgLong == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups. The cast throws ClassCastException if the
      // root is not a GridLayout.
      return new FygrmBinding((GridLayout) rootView, btnFlat, btnHold, btnM1, btnM1Long, btnM2,
          btnM2Long, btnRelease, btnSnore, btnSnoreLong, btnTv, btnTvLong, btnZg, btnZgLong);
    }
    // The numeric id left by the break is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
