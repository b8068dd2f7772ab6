/*
 * Binds the item_lang layout, a LinearLayout holding an ImageView and a TextView, and gives
 * callers typed fields for both. The views are looked up in a fixed order, and the first one that
 * is missing ends bind with an exception naming its id, so a binding never holds a null view.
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

public final class ItemLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvName;

  private ItemLangBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.ivCode;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // the id is absent.
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemLangBinding((LinearLayout) rootView, ivCode, tvName);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing tvName is
    // reported with id/tvName at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
