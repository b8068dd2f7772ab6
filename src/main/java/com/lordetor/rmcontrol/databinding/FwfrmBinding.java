/*
 * Wraps the view tree inflated from R.layout.fwfrm, whose root is a RelativeLayout, and exposes 18
 * of its descendants as non-null public fields. Both inflate overloads end in bind. bind looks up
 * every child by id and builds the object only when all of them are found. Once built, the
 * instance holds fixed references and keeps no other state.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.view.RichButton;
import com.lordetor.rmcontrol.view.RulerView;

/**
 * Implements ViewBinding so getRoot can hand the RelativeLayout root to code that works with any
 * binding type.
 */
public final class FwfrmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RichButton btnDown;

  @NonNull
  public final RichButton btnUp;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final Button ivM1;

  @NonNull
  public final Button ivM2;

  @NonNull
  public final Button ivM3;

  @NonNull
  public final Button ivM4;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RelativeLayout rlTable;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final Switch swUnit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view.
   */
  private FwfrmBinding(@NonNull RelativeLayout rootView, @NonNull RichButton btnDown,
      @NonNull RichButton btnUp, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull Button ivM1, @NonNull Button ivM2,
      @NonNull Button ivM3, @NonNull Button ivM4, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llValue, @NonNull RelativeLayout rlTable, @NonNull RelativeLayout rlTop,
      @NonNull RulerView rulerView, @NonNull Switch swUnit, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivM1 = ivM1;
    this.ivM2 = ivM2;
    this.ivM3 = ivM3;
    this.ivM4 = ivM4;
    this.llBottom = llBottom;
    this.llValue = llValue;
    this.rlTable = rlTable;
    this.rlTop = rlTop;
    this.rulerView = rulerView;
    this.swUnit = swUnit;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is left detached and its layout params are not built from any
   * container.
   */
  @NonNull
  public static FwfrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root even when attachToParent is
   * false. parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FwfrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. With true,
    // LayoutInflater would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fwfrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which returns null when no matching
   * view is found. The order of the checks decides which id is named when more than one view is
   * absent.
   */
  @NonNull
  public static FwfrmBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so when the block is left by break it holds the id of
    // the view that was not found.
    missingId: {
      id = R.id.btnDown;
      RichButton btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      // Example: if btnDown is found but btnUp is not, the break leaves id equal to R.id.btnUp,
      // and the checks for iv1 through tvValue never run.
      id = R.id.btnUp;
      RichButton btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivM1;
      Button ivM1 = ViewBindings.findChildViewById(rootView, id);
      if (ivM1 == null) {
        break missingId;
      }

      id = R.id.ivM2;
      Button ivM2 = ViewBindings.findChildViewById(rootView, id);
      if (ivM2 == null) {
        break missingId;
      }

      id = R.id.ivM3;
      Button ivM3 = ViewBindings.findChildViewById(rootView, id);
      if (ivM3 == null) {
        break missingId;
      }

      id = R.id.ivM4;
      Button ivM4 = ViewBindings.findChildViewById(rootView, id);
      if (ivM4 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.rlTable;
      RelativeLayout rlTable = ViewBindings.findChildViewById(rootView, id);
      if (rlTable == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rulerView;
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.swUnit;
      Switch swUnit = ViewBindings.findChildViewById(rootView, id);
      if (swUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FwfrmBinding((RelativeLayout) rootView, btnDown, btnUp, iv1, iv2, iv3, iv4, ivM1,
          ivM2, ivM3, ivM4, llBottom, llValue, rlTable, rlTop, rulerView, swUnit, tvUnit, tvValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned for a layout with any required child absent, so callers never see one
    // of the fields set to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
