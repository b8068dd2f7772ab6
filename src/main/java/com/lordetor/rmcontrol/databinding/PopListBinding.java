/*
 * Wraps the pop_list layout in an object with one typed field per view. The root is a GridLayout
 * that holds four RichButton children. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view to bind. Both paths end in bind, which resolves every
 * child by id and stops at the first one that is absent.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.view.RichButton;

public final class PopListBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final RichButton rb15Min;

  @NonNull
  public final RichButton rb30Min;

  @NonNull
  public final RichButton rb45Min;

  @NonNull
  public final RichButton rbOnOff;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for
   * it.
   */
  @NonNull
  public final GridLayout rlParent;

  private PopListBinding(@NonNull GridLayout rootView, @NonNull RichButton rb15Min,
      @NonNull RichButton rb30Min, @NonNull RichButton rb45Min, @NonNull RichButton rbOnOff,
      @NonNull GridLayout rlParent) {
    this.rootView = rootView;
    this.rb15Min = rb15Min;
    this.rb30Min = rb30Min;
    this.rb45Min = rb45Min;
    this.rbOnOff = rbOnOff;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the root still takes layout parameters from parent but
   * is added by hand afterwards. When attachToParent is true, parent must be non-null or addView
   * throws.
   */
  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing child in
    // the exception.
    int id;
    missingId: {
      id = R.id.rb15Min;
      RichButton rb15Min = ViewBindings.findChildViewById(rootView, id);
      if (rb15Min == null) {
        break missingId;
      }

      id = R.id.rb30Min;
      RichButton rb30Min = ViewBindings.findChildViewById(rootView, id);
      if (rb30Min == null) {
        break missingId;
      }

      id = R.id.rb45Min;
      RichButton rb45Min = ViewBindings.findChildViewById(rootView, id);
      if (rb45Min == null) {
        break missingId;
      }

      id = R.id.rbOnOff;
      RichButton rbOnOff = ViewBindings.findChildViewById(rootView, id);
      if (rbOnOff == null) {
        break missingId;
      }

      // Cast rather than looked up, because ViewBindings.findChildViewById searches below the root
      // and never matches the root itself. A root that is not a GridLayout throws
      // ClassCastException here.
      GridLayout rlParent = (GridLayout) rootView;

      return new PopListBinding((GridLayout) rootView, rb15Min, rb30Min, rb45Min, rbOnOff, rlParent);
    }
    // getResourceName returns the qualified name of the failed id, for example package:id/rb30Min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
