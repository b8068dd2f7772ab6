/*
 * Gives typed access to the activity_scan layout: a torch checkbox, an overlay frame, a
 * ScannerView and a SurfaceView. inflate builds the tree and passes it to bind. bind finds the
 * four children in a fixed order and builds the object only when all are found; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.view.ScannerView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxTorch;

  @NonNull
  public final FrameLayout flOverlayContainer;

  @NonNull
  public final ScannerView scanActivityMask;

  @NonNull
  public final SurfaceView scanActivityPreview;

  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbxTorch,
      @NonNull FrameLayout flOverlayContainer, @NonNull ScannerView scanActivityMask,
      @NonNull SurfaceView scanActivityPreview) {
    this.rootView = rootView;
    this.cbxTorch = cbxTorch;
    this.flOverlayContainer = flOverlayContainer;
    this.scanActivityMask = scanActivityMask;
    this.scanActivityPreview = scanActivityPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the view that was not found. The
      // generic lookup result is cast on assignment, so a view of the wrong class under a matching
      // ID throws ClassCastException instead.
      id = R.id.cbx_torch;
      CheckBox cbxTorch = ViewBindings.findChildViewById(rootView, id);
      if (cbxTorch == null) {
        break missingId;
      }

      id = R.id.fl_overlay_container;
      FrameLayout flOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (flOverlayContainer == null) {
        break missingId;
      }

      id = R.id.scan_activity_mask;
      ScannerView scanActivityMask = ViewBindings.findChildViewById(rootView, id);
      if (scanActivityMask == null) {
        break missingId;
      }

      id = R.id.scan_activity_preview;
      SurfaceView scanActivityPreview = ViewBindings.findChildViewById(rootView, id);
      if (scanActivityPreview == null) {
        break missingId;
      }

      return new ActivityScanBinding((LinearLayout) rootView, cbxTorch, flOverlayContainer,
          scanActivityMask, scanActivityPreview);
    }
    // Turns the failing ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
