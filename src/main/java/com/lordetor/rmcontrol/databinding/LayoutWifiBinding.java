/*
 * Binds the layout_wifi layout, a LinearLayout root with two EditTexts and four ImageViews, and
 * exposes each as a typed field. bind finds all six in a fixed order and throws as soon as one is
 * missing, so a built binding holds no null view. inflate and bind are the only way to get an
 * instance.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class LayoutWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSsid;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  private LayoutWifiBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull EditText etSsid, @NonNull ImageView ivArrow, @NonNull ImageView ivEye,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etSsid = etSsid;
    this.ivArrow = ivArrow;
    this.ivEye = ivEye;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params during inflation; a true attachToParent needs it non-null
    // for addView.
    View root = inflater.inflate(R.layout.layout_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWifiBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call and carries the failing id to the
    // error path below.
    missingId: {
      id = R.id.etPwd;
      // findChildViewById looks beneath rootView and yields null when the id is absent.
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etSsid;
      EditText etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutWifiBinding((LinearLayout) rootView, etPwd, etSsid, ivArrow, ivEye, ivIcon1,
          ivIcon2);
    }
    // getResourceName returns package:type/entry, so a missing ivIcon2 is reported with id/ivIcon2
    // at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
