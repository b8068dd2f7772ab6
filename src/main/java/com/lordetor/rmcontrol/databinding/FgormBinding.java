/*
 * Binds R.layout.fgorm, a LinearLayout root with child LinearLayout llTop and TextViews tvMode1,
 * tvMode2 and tvMode3, all exposed as public fields. inflate hands the root to bind, which builds
 * the binding only after finding all four children, in that order, under the root. Otherwise it
 * throws, naming the first id it failed to find. The private constructor means every instance
 * comes through bind, so every field is non-null.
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

public final class FgormBinding implements ViewBinding {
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

  private FgormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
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
  public static FgormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only uses parent for layout params because attach is false. addView then
    // attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fgorm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgormBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block to the error code below, and id still holds
    // the id that was not found.
    missingId: {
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

      // Lookup order sets the reported id. If tvMode2 and tvMode3 are both absent, the loop stops
      // at tvMode2, so tvMode3 is never checked.
      id = R.id.tvMode3;
      TextView tvMode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMode3 == null) {
        break missingId;
      }

      // Runs only when all four lookups found views. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FgormBinding((LinearLayout) rootView, llTop, tvMode1, tvMode2, tvMode3);
    }
    // getResourceName turns the int id into its package:type/entry text. For example, a missing
    // tvMode3 gives a message ending in id/tvMode3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
