/*
 * Binds activity_video in the same way as the other bindings: inflate builds the views, and bind
 * resolves each required child by id and throws, naming the first one that is missing. The
 * surface, controller, play icon, seek bar and loop label are all searched below the root
 * FrameLayout. Final typed fields give callers direct access to these views without calling
 * findViewById.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

/**
 * Binds activity_video. playerFrame and getRoot() are the same FrameLayout, which holds
 * surfaceView.
 */
public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout controllerFrame;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvIsLoop;

  private ActivityVideoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout controllerFrame, @NonNull ImageView ivPlay,
      @NonNull FrameLayout playerFrame, @NonNull SeekBar seekBar,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvIsLoop) {
    this.rootView = rootView;
    this.controllerFrame = controllerFrame;
    this.ivPlay = ivPlay;
    this.playerFrame = playerFrame;
    this.seekBar = seekBar;
    this.surfaceView = surfaceView;
    this.tvIsLoop = tvIsLoop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.controllerFrame;
      LinearLayout controllerFrame = ViewBindings.findChildViewById(rootView, id);
      if (controllerFrame == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Taken from the root cast instead of a lookup, so id is left unchanged and an error can
      // never name playerFrame.
      FrameLayout playerFrame = (FrameLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tvIsLoop;
      TextView tvIsLoop = ViewBindings.findChildViewById(rootView, id);
      if (tvIsLoop == null) {
        break missingId;
      }

      // The root is passed twice, once as the root view and once as playerFrame.
      return new ActivityVideoBinding((FrameLayout) rootView, controllerFrame, ivPlay,
          playerFrame, seekBar, surfaceView, tvIsLoop);
    }
    // Turns the id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
