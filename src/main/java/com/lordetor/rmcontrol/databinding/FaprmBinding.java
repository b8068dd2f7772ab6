/*
 * Inflates or binds the faprm layout and exposes its GridLayout root plus thirteen RichButton
 * children as final public fields. Both inflate overloads end in bind, which looks up every child
 * by id before building the object, so a returned binding always holds non-null views in all
 * thirteen fields, and a layout lacking any of them fails at bind time rather than when a field is
 * first used.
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

public final class FaprmBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private FaprmBinding(@NonNull GridLayout rootView, @NonNull RichButton btnFlat,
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
  public static FaprmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaprmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching while parent still supplies layout params; addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.faprm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaprmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this labelled block with id still holding the failed id, and
    // reaching the return means all thirteen were found. Lookups run in field order, so if both
    // btnM1 and btnTv are absent the break happens at btnM1 and the error names only that one.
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

      // The cast comes only after all lookups succeed; a root with every button but not a
      // GridLayout throws ClassCastException here.
      return new FaprmBinding((GridLayout) rootView, btnFlat, btnHold, btnM1, btnM1Long, btnM2,
          btnM2Long, btnRelease, btnSnore, btnSnoreLong, btnTv, btnTvLong, btnZg, btnZgLong);
    }
    // Turns the numeric id into its readable package:type/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
