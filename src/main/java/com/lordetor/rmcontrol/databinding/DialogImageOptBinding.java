/*
 * Binds the dialog_image_opt layout, a LinearLayout root with three TextViews for cancel,
 * identify-QR and save-image, to typed final fields. inflate produces the view tree and bind looks
 * each TextView up by ID in that order. It returns the holder only when all three exist and
 * otherwise throws with the first missing ID's resource name.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class DialogImageOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvIdentifyQr;

  @NonNull
  public final TextView tvSaveImage;

  /**
   * Private and unchecked; bind passes only views it has already found, so every field is
   * non-null.
   */
  private DialogImageOptBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvIdentifyQr, @NonNull TextView tvSaveImage) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvIdentifyQr = tvIdentifyQr;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageOptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent set layout params; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_image_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageOptBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order cancel, identify-QR, save-image decides which ID the error reports when more
      // than one is absent.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_identify_qr;
      TextView tvIdentifyQr = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyQr == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayout.
      return new DialogImageOptBinding((LinearLayout) rootView, tvCancel, tvIdentifyQr,
          tvSaveImage);
    }
    // Example: with only tv_save_image absent, the first two lookups pass, id holds
    // tv_save_image's ID, and the message ends with its package:id/tv_save_image name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
