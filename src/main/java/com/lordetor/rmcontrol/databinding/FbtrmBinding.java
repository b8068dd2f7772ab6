/*
 * Binds the LinearLayout root of R.layout.fbtrm together with the child LinearLayout llTop and the
 * TextViews tvMode1 to tvMode3. inflate builds the tree without letting the inflater attach it,
 * adds it to parent itself when asked, and passes it to bind. bind looks the four children up in
 * order and builds an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FbtrmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvMode1;

  @NonNull
  public final TextView tvMode2;

  @NonNull
  public final TextView tvMode3;

  private FbtrmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvMode1, @NonNull TextView tvMode2, @NonNull TextView tvMode3) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvMode1 = tvMode1;
    this.tvMode2 = tvMode2;
    this.tvMode3 = tvMode3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbtrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbtrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fbtrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbtrmBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // llTop is checked first, so a tree lacking every child reports llTop. A view found with
      // this id but of another type fails with ClassCastException at the assignment, not with the
      // missing-id message.
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvMode1;
      TextView tvMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode1 == null) {
        break missingId;
      }

      id = R.id.tvMode2;
      TextView tvMode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode2 == null) {
        break missingId;
      }

      id = R.id.tvMode3;
      TextView tvMode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode3 == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout throws ClassCastException even
      // when all four children exist.
      return new FbtrmBinding((LinearLayout) rootView, llTop, tvMode1, tvMode2, tvMode3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
