/*
 * Binds the item_list_device layout, a RelativeLayout root with ten required child views: a
 * CheckBox, two ImageViews, a LinearLayout, two RelativeLayouts and four TextViews. bind looks
 * them up one by one in a fixed order, and the first lookup that fails stops it with an exception
 * naming that id. Success builds a binding whose public final fields cannot be null. Only inflate
 * and bind create instances, because the constructor is private.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class ItemListDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once in the constructor, always from a lookup in bind that
   * was checked for null.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final LinearLayout llDeviceInfo;

  /**
   * rlContainer is found by id beneath the root, so it is a different view from the RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceGroup;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceRssi;

  private ItemListDeviceBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivArrow, @NonNull ImageView ivDeviceIcon,
      @NonNull LinearLayout llDeviceInfo, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvDeviceGroup, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceRssi) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivArrow = ivArrow;
    this.ivDeviceIcon = ivDeviceIcon;
    this.llDeviceInfo = llDeviceInfo;
    this.rlContainer = rlContainer;
    this.rlRight = rlRight;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceGroup = tvDeviceGroup;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceRssi = tvDeviceRssi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent only for layout params; attaching happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout that lacks any required id fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static ItemListDeviceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run in field order, and the first null found breaks out of this block with
    // id still set to the id that failed.
    missingId: {
      id = R.id.cb_select;
      // findChildViewById searches the views beneath rootView and returns null for an absent id
      // instead of throwing.
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_group;
      TextView tvDeviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceGroup == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_rssi;
      TextView tvDeviceRssi = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRssi == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemListDeviceBinding((RelativeLayout) rootView, cbSelect, ivArrow, ivDeviceIcon,
          llDeviceInfo, rlContainer, rlRight, tvDeviceAddress, tvDeviceGroup, tvDeviceName,
          tvDeviceRssi);
    }
    // The resource name has package:type/entry form, so if only tv_device_rssi is missing, the
    // message ends with id/tv_device_rssi after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing view, so several missing views are found one at
    // a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
