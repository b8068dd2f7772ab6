/*
 * Exposes the dialog_fan layout's views as final fields: cancel and confirm buttons, the llList
 * container, two SignSeekBar controls for time and volume, and a title TextView. Every instance
 * comes from bind, which resolves the six views one at a time under the labeled block. The holder
 * is built only after all are found, so callers never see a partly bound instance. The inflate
 * overloads differ only in whether a parent supplies layout params and receives the view.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.seekbar.SignSeekBar;

public final class DialogFanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final SignSeekBar signSeekBarTime;

  @NonNull
  public final SignSeekBar signSeekBarVolume;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus six views in the same order bind resolves them; the fields are final and
   * set only here.
   */
  private DialogFanBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout llList,
      @NonNull SignSeekBar signSeekBarTime, @NonNull SignSeekBar signSeekBarVolume,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llList = llList;
    this.signSeekBarTime = signSeekBarTime;
    this.signSeekBarVolume = signSeekBarVolume;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here; the actual attach happens below when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // btn_cancel and llList are IDs that other dialog layouts also use; the search is confined
      // to this rootView's children, so views of another dialog are never matched.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // The result is assigned as SignSeekBar, so a different widget class under this ID fails
      // with ClassCastException at this line, not through the missing-ID path.
      id = R.id.sign_seek_bar_time;
      SignSeekBar signSeekBarTime = ViewBindings.findChildViewById(rootView, id);
      if (signSeekBarTime == null) {
        break missingId;
      }

      id = R.id.sign_seek_bar_volume;
      SignSeekBar signSeekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (signSeekBarVolume == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFanBinding((LinearLayout) rootView, btnCancel, btnConfirm, llList,
          signSeekBarTime, signSeekBarVolume, tvTitle);
    }
    // Example: with sign_seek_bar_volume absent, the five earlier lookups succeed, id holds that
    // ID, and the message names sign_seek_bar_volume even if tvTitle is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
