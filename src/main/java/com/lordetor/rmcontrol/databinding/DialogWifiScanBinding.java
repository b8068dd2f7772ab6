/*
 * Binds the dialog_wifi_scan layout, keeping its LinearLayout root and the single ScanView found
 * under it. inflate creates the views, and bind checks and wraps them.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.view.ScanView;

public final class DialogWifiScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScanView scanView;

  private DialogWifiScanBinding(@NonNull LinearLayout rootView, @NonNull ScanView scanView) {
    this.rootView = rootView;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching happens through addView, so
    // the new root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_wifi_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiScanBinding bind(@NonNull View rootView) {
    int id = R.id.scanView;
    // No view under this id gives null. A view found under this id that is not a ScanView fails
    // the implicit cast with ClassCastException.
    ScanView scanView = ViewBindings.findChildViewById(rootView, id);
    if (scanView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new DialogWifiScanBinding((LinearLayout) rootView, scanView);
  }
}
