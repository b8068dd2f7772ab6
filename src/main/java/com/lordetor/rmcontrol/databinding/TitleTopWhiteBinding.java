/*
 * Binds the title_top_white layout into one object. The root is a RelativeLayout, and five views
 * are found by id beneath it: two TextView, two ImageView and one plain View. layoutTitle is not
 * looked up; it is the root itself under a public name, alongside the private rootView. Both
 * inflate methods delegate to bind, which checks the children in order and throws
 * NullPointerException naming the first one missing.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class TitleTopWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTopLeft;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  /**
   * Points to the same RelativeLayout as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView txtTopCenter;

  /**
   * Typed as a plain View, so any view class carrying the view_top_left id satisfies the lookup.
   */
  @NonNull
  public final View viewTopLeft;

  private TitleTopWhiteBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTopLeft,
      @NonNull ImageView ivTopLeft, @NonNull ImageView ivTopRight,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView txtTopCenter,
      @NonNull View viewTopLeft) {
    this.rootView = rootView;
    this.btnTopLeft = btnTopLeft;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.layoutTitle = layoutTitle;
    this.txtTopCenter = txtTopCenter;
    this.viewTopLeft = viewTopLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTopWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflation never attaches, so addView
   * below is the only place the root joins parent.
   */
  @NonNull
  public static TitleTopWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_top_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTopWhiteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the exception after a break names the failed child.
    int id;
    missingId: {
      id = R.id.btn_top_left;
      TextView btnTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_left;
      ImageView ivTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      // Cast between lookups without touching id. A root that is not a RelativeLayout throws
      // ClassCastException here, before txt_top_center is checked.
      RelativeLayout layoutTitle = (RelativeLayout) rootView;

      id = R.id.txt_top_center;
      TextView txtTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtTopCenter == null) {
        break missingId;
      }

      id = R.id.view_top_left;
      View viewTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLeft == null) {
        break missingId;
      }

      return new TitleTopWhiteBinding((RelativeLayout) rootView, btnTopLeft, ivTopLeft, ivTopRight,
          layoutTitle, txtTopCenter, viewTopLeft);
    }
    // getResourceName expands the failed id into its qualified name, for example
    // package:id/txt_top_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
