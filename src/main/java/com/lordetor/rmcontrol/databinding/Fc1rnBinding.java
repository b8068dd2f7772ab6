/*
 * Wraps a layout resource whose root is a GridLayout and gives typed access to that root; both
 * inflate overloads build the view tree and hand it to bind, which checks the root and casts it.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;

import com.lordetor.rmcontrol.R;

public final class Fc1rnBinding implements ViewBinding {
    private final GridLayout rootView;

    private Fc1rnBinding(GridLayout rootView) {
        this.rootView = rootView;
    }

    public GridLayout getRoot() {
        return this.rootView;
    }

    public static Fc1rnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Fc1rnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching the view, while a non-null parent
        // still supplies its layout parameters; attaching happens once, below, and only on
        // request.
        View root = inflater.inflate(R.layout.fc1rn, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, so asking for attachment requires
            // a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static Fc1rnBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a GridLayout.
        return new Fc1rnBinding((GridLayout) rootView);
    }
}
