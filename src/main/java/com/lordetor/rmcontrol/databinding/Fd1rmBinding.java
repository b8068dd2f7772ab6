/*
 * Binds layout fd1rm: a GridLayout root and one required SignSeekBar child, sign_seek_bar, exposed
 * as a public final field. Both inflate overloads end in bind, which looks the child up and throws
 * a NullPointerException naming the id when it is absent.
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
import com.lordetor.rmcontrol.seekbar.SignSeekBar;

public final class Fd1rmBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final SignSeekBar signSeekBar;

  private Fd1rmBinding(@NonNull GridLayout rootView, @NonNull SignSeekBar signSeekBar) {
    this.rootView = rootView;
    this.signSeekBar = signSeekBar;
  }

  @NonNull
  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fd1rmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fd1rmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params without attaching, so the inflated root, not parent, reaches
    // bind; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.fd1rm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fd1rmBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being tried, so a break reaches the error path knowing which view was
    // missing.
    missingId: {
      id = R.id.sign_seek_bar;
      SignSeekBar signSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (signSeekBar == null) {
        break missingId;
      }

      return new Fd1rmBinding((GridLayout) rootView, signSeekBar);
    }
    // getResourceName turns the numeric id into its full name, so the message reads Missing
    // required view with ID: com.lordetor.rmcontrol:id/sign_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
