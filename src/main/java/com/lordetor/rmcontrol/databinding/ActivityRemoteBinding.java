/*
 * Holds typed references to the views of the activity_remote layout: buttons, a search field, a
 * frame, images, title and device-search containers, a device-name label and a divider view. The
 * inflate overloads create the tree and pass it to bind. bind looks up all twelve children by ID,
 * checks each against null and then builds the object through the private constructor. The first
 * missing ID in lookup order ends bind with a NullPointerException carrying that ID's resource
 * name, so every public field of a returned object is set.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class ActivityRemoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSettting;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flRemote;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlDeviceSearch;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityRemoteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnScan, @NonNull Button btnSearch, @NonNull Button btnSettting,
      @NonNull EditText etSearch, @NonNull FrameLayout flRemote, @NonNull ImageView ivIcon,
      @NonNull ImageView ivVideo, @NonNull RelativeLayout rlDeviceSearch,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvDeviceName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.btnSettting = btnSettting;
    this.etSearch = etSearch;
    this.flRemote = flRemote;
    this.ivIcon = ivIcon;
    this.ivVideo = ivVideo;
    this.rlDeviceSearch = rlDeviceSearch;
    this.rlParent = rlParent;
    this.rlTitle = rlTitle;
    this.tvDeviceName = tvDeviceName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and no parent-based layout params are
    // made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size layout params for that parent while
    // leaving the add to the line below. attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming the missing view. If btn_scan
      // and view_line are both absent, btn_scan is reported because it is checked first.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_settting;
      Button btnSettting = ViewBindings.findChildViewById(rootView, id);
      if (btnSettting == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = ViewBindings.findChildViewById(rootView, id);
      if (flRemote == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // This lookup searches only below this root, so the same iv_icon ID in another layout does
      // not affect it.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.rl_device_search;
      RelativeLayout rlDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceSearch == null) {
        break missingId;
      }

      // The root itself fills this field with no search, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-view message.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class carrying this ID passes.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityRemoteBinding((RelativeLayout) rootView, btnBack, btnScan, btnSearch,
          btnSettting, etSearch, flRemote, ivIcon, ivVideo, rlDeviceSearch, rlParent, rlTitle,
          tvDeviceName, viewLine);
    }
    // getResourceName gives the package:type/entry name of the stored ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
