/*
 * Binds the views of the adapter_item_wifi layout to typed final fields: a LinearLayout root
 * holding a signal ImageView and level and SSID TextViews. Both inflate overloads build the view
 * tree and pass it to bind. bind looks each child up by ID and builds the holder only when all
 * three are found; otherwise it throws, naming the first missing ID.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class AdapterItemWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWifiSignal;

  @NonNull
  public final TextView tvWifiLevel;

  @NonNull
  public final TextView tvWifiSsid;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the constructor itself checks nothing.
   */
  private AdapterItemWifiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWifiSignal,
      @NonNull TextView tvWifiLevel, @NonNull TextView tvWifiSsid) {
    this.rootView = rootView;
    this.ivWifiSignal = ivWifiSignal;
    this.tvWifiLevel = tvWifiLevel;
    this.tvWifiSsid = tvWifiSsid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params; the child is added by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run signal, level, SSID, so when several views are absent the earliest in that
      // order is the one reported.
      id = R.id.ivWifiSignal;
      ImageView ivWifiSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiSignal == null) {
        break missingId;
      }

      id = R.id.tvWifiLevel;
      TextView tvWifiLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiLevel == null) {
        break missingId;
      }

      id = R.id.tvWifiSsid;
      TextView tvWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSsid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, before the
      // holder is built.
      return new AdapterItemWifiBinding((LinearLayout) rootView, ivWifiSignal, tvWifiLevel,
          tvWifiSsid);
    }
    // Example: if only tvWifiLevel is absent, the first lookup succeeds and id then holds
    // tvWifiLevel's ID. The break skips the return, and the message ends with that ID's full
    // resource name, of the form package:id/tvWifiLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
