/*
 * Binds the fy6rm layout: a GridLayout root plus two required children, llTop and viewMiddle.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when every lookup succeeds; otherwise it throws, naming the
 * missing id.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class Fy6rmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View viewMiddle;

  private Fy6rmBinding(@NonNull GridLayout rootView, @NonNull LinearLayout llTop,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fy6rmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fy6rmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, but attaching is done separately below and only on
    // request.
    View root = inflater.inflate(R.layout.fy6rm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fy6rmBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and its id is reported.
    int id;
    // Each failed lookup jumps here with id still holding the id that failed. If llTop is found
    // but viewMiddle is not, id equals R.id.viewMiddle when the break lands.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.viewMiddle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // This is reached only after both lookups returned non-null. The cast throws
      // ClassCastException for any root other than a GridLayout.
      return new Fy6rmBinding((GridLayout) rootView, llTop, viewMiddle);
    }
    // This turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
