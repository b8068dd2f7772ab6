/*
 * Typed access to the GridLayout root of a layout resource. The inflate overloads lead to bind,
 * which rejects null and casts the root.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;

import com.lordetor.rmcontrol.R;

public final class Fc9rnBinding implements ViewBinding {
    private final GridLayout rootView;

    private Fc9rnBinding(GridLayout rootView) {
        this.rootView = rootView;
    }

    public GridLayout getRoot() {
        return this.rootView;
    }

    public static Fc9rnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Fc9rnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater leaves the view unattached, and a given parent only
        // supplies layout parameters. Attaching is done once, below.
        View root = inflater.inflate(R.layout.fc9rn, parent, false);
        if (attachToParent) {
            // Fails when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static Fc9rnBinding bind(View rootView) {
        if (rootView != null) {
            // A root that is not a GridLayout makes this cast throw ClassCastException.
            return new Fc9rnBinding((GridLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
