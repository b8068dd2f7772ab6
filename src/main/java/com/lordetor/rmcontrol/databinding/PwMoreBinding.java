/*
 * Binds the pw_more layout, rooted at a LinearLayout, into an object that holds twenty typed view
 * references: six ImageView, six RelativeLayout, seven TextView and one nested LinearLayout. Both
 * inflate methods delegate to bind. bind looks up each child by id in a fixed order, stops at the
 * first one missing and reports its resource name in a NullPointerException. A returned binding
 * therefore has every field non-null. The root itself is kept private and reached through getRoot.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class PwMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivRevive3;

  @NonNull
  public final ImageView ivRevive4;

  @NonNull
  public final ImageView ivRevive5;

  @NonNull
  public final ImageView ivReviveTroubleshooting;

  @NonNull
  public final ImageView ivVersion;

  /**
   * Found by id below the root, so this is a nested layout and not the root held in rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlRevive3;

  @NonNull
  public final RelativeLayout rlRevive4;

  @NonNull
  public final RelativeLayout rlRevive5;

  @NonNull
  public final RelativeLayout rlReviveTroubleshooting;

  @NonNull
  public final RelativeLayout rlVersion;

  /**
   * Unlike the other text views, tvMesh has no matching ImageView or RelativeLayout field.
   */
  @NonNull
  public final TextView tvMesh;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRevive3;

  @NonNull
  public final TextView tvRevive4;

  @NonNull
  public final TextView tvRevive5;

  @NonNull
  public final TextView tvReviveTroubleshooting;

  @NonNull
  public final TextView tvVersion;

  private PwMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull ImageView ivRevive3, @NonNull ImageView ivRevive4, @NonNull ImageView ivRevive5,
      @NonNull ImageView ivReviveTroubleshooting, @NonNull ImageView ivVersion,
      @NonNull LinearLayout llParent, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlRevive3, @NonNull RelativeLayout rlRevive4,
      @NonNull RelativeLayout rlRevive5, @NonNull RelativeLayout rlReviveTroubleshooting,
      @NonNull RelativeLayout rlVersion, @NonNull TextView tvMesh, @NonNull TextView tvPhone,
      @NonNull TextView tvRevive3, @NonNull TextView tvRevive4, @NonNull TextView tvRevive5,
      @NonNull TextView tvReviveTroubleshooting, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.ivRevive3 = ivRevive3;
    this.ivRevive4 = ivRevive4;
    this.ivRevive5 = ivRevive5;
    this.ivReviveTroubleshooting = ivReviveTroubleshooting;
    this.ivVersion = ivVersion;
    this.llParent = llParent;
    this.rlPhone = rlPhone;
    this.rlRevive3 = rlRevive3;
    this.rlRevive4 = rlRevive4;
    this.rlRevive5 = rlRevive5;
    this.rlReviveTroubleshooting = rlReviveTroubleshooting;
    this.rlVersion = rlVersion;
    this.tvMesh = tvMesh;
    this.tvPhone = tvPhone;
    this.tvRevive3 = tvRevive3;
    this.tvRevive4 = tvRevive4;
    this.tvRevive5 = tvRevive5;
    this.tvReviveTroubleshooting = tvReviveTroubleshooting;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the LinearLayout given to bind or produced by inflate, not llParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PwMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the root gets layout parameters from parent, then adds it
   * by hand. If attachToParent is true while parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static PwMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pw_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PwMoreBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      // Lookups run in this order. When several views are missing, only the earliest is named: if
      // ivPhone and tvVersion are both absent, the exception cites ivPhone.
      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivRevive3;
      ImageView ivRevive3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRevive3 == null) {
        break missingId;
      }

      id = R.id.ivRevive4;
      ImageView ivRevive4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRevive4 == null) {
        break missingId;
      }

      id = R.id.ivRevive5;
      ImageView ivRevive5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRevive5 == null) {
        break missingId;
      }

      id = R.id.ivReviveTroubleshooting;
      ImageView ivReviveTroubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (ivReviveTroubleshooting == null) {
        break missingId;
      }

      id = R.id.ivVersion;
      ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivVersion == null) {
        break missingId;
      }

      // The resource id is ll_parent, while the field is named llParent, so renaming the id in the
      // layout changes this line, not the field.
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlRevive3;
      RelativeLayout rlRevive3 = ViewBindings.findChildViewById(rootView, id);
      if (rlRevive3 == null) {
        break missingId;
      }

      id = R.id.rlRevive4;
      RelativeLayout rlRevive4 = ViewBindings.findChildViewById(rootView, id);
      if (rlRevive4 == null) {
        break missingId;
      }

      id = R.id.rlRevive5;
      RelativeLayout rlRevive5 = ViewBindings.findChildViewById(rootView, id);
      if (rlRevive5 == null) {
        break missingId;
      }

      id = R.id.rlReviveTroubleshooting;
      RelativeLayout rlReviveTroubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (rlReviveTroubleshooting == null) {
        break missingId;
      }

      id = R.id.rlVersion;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      // As with ll_parent, the resource id tv_mesh differs in form from the field name tvMesh.
      id = R.id.tv_mesh;
      TextView tvMesh = ViewBindings.findChildViewById(rootView, id);
      if (tvMesh == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRevive3;
      TextView tvRevive3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRevive3 == null) {
        break missingId;
      }

      id = R.id.tvRevive4;
      TextView tvRevive4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRevive4 == null) {
        break missingId;
      }

      id = R.id.tvRevive5;
      TextView tvRevive5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRevive5 == null) {
        break missingId;
      }

      id = R.id.tvReviveTroubleshooting;
      TextView tvReviveTroubleshooting = ViewBindings.findChildViewById(rootView, id);
      if (tvReviveTroubleshooting == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed. A wrongly typed root that also
      // lacks a child reports the missing id first; otherwise it throws ClassCastException here.
      return new PwMoreBinding((LinearLayout) rootView, ivPhone, ivRevive3, ivRevive4, ivRevive5,
          ivReviveTroubleshooting, ivVersion, llParent, rlPhone, rlRevive3, rlRevive4, rlRevive5,
          rlReviveTroubleshooting, rlVersion, tvMesh, tvPhone, tvRevive3, tvRevive4, tvRevive5,
          tvReviveTroubleshooting, tvVersion);
    }
    // Reached only through a break. getResourceName turns the failed id into a readable qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
