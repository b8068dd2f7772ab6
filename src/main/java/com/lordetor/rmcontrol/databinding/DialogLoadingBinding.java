/*
 * Wraps the dialog_loading layout as typed fields: the LinearLayout root, a text view, and five
 * progress and result views that bind must all find. bind takes the root as dialogView directly,
 * then looks up the other five by ID in a fixed order. It builds the holder only when every lookup
 * succeeds and otherwise throws with the first missing ID. inflate builds the tree and delegates
 * to bind.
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
import com.lordetor.rmcontrol.loading.view.LVCircularRing;
import com.lordetor.rmcontrol.loading.view.LoadCircleView;
import com.lordetor.rmcontrol.loading.view.RightDiaView;
import com.lordetor.rmcontrol.loading.view.WrongDiaView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final LoadCircleView lcvCircleload;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LVCircularRing lvCircularring;

  @NonNull
  public final RightDiaView rdvRight;

  @NonNull
  public final WrongDiaView wvWrong;

  /**
   * Receives the root twice, once as rootView and once as dialogView; bind passes the same object
   * for both.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull LoadCircleView lcvCircleload,
      @NonNull TextView loadingText, @NonNull LVCircularRing lvCircularring,
      @NonNull RightDiaView rdvRight, @NonNull WrongDiaView wvWrong) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.lcvCircleload = lcvCircleload;
    this.loadingText = loadingText;
    this.lvCircularring = lvCircularring;
    this.rdvRight = rdvRight;
    this.wvWrong = wvWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so a non-null parent only supplies layout params; with attachToParent
    // true the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // dialogView is the root itself, cast rather than looked up, so it can never take the
      // missing-ID path. A root that is not a LinearLayout fails here with ClassCastException
      // before any lookup runs.
      LinearLayout dialogView = (LinearLayout) rootView;

      // The five lookups are all required; a layout missing any one of them cannot be bound,
      // whichever the caller intends to show.
      id = R.id.lcv_circleload;
      LoadCircleView lcvCircleload = ViewBindings.findChildViewById(rootView, id);
      if (lcvCircleload == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lv_circularring;
      // Typed as LVCircularRing; a different view class under this ID fails with
      // ClassCastException at this assignment rather than with the missing-ID message.
      LVCircularRing lvCircularring = ViewBindings.findChildViewById(rootView, id);
      if (lvCircularring == null) {
        break missingId;
      }

      id = R.id.rdv_right;
      RightDiaView rdvRight = ViewBindings.findChildViewById(rootView, id);
      if (rdvRight == null) {
        break missingId;
      }

      id = R.id.wv_wrong;
      WrongDiaView wvWrong = ViewBindings.findChildViewById(rootView, id);
      if (wvWrong == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as dialogView.
      return new DialogLoadingBinding((LinearLayout) rootView, dialogView, lcvCircleload,
          loadingText, lvCircularring, rdvRight, wvWrong);
    }
    // Example: if rdv_right is absent, the three lookups before it pass, id holds rdv_right's ID,
    // and the message names it even if wv_wrong is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
