/*
 * Binds a GridLayout-rooted layout to thirteen RichButton children, so callers reach each button
 * through a public final field instead of looking it up. The two inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id in a fixed order and builds the binding
 * only when every lookup succeeds. Any missing child ends in a NullPointerException naming the
 * first absent id, so the lookup order decides which name is reported.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.view.RichButton;

public final class Fc2rmBinding implements ViewBinding {
    /**
     * Each button field is non-null once a binding exists, because bind calls the constructor only
     * after all lookups returned a view.
     */
    public final RichButton btnFlat;
    public final RichButton btnHold;
    public final RichButton btnM1;
    public final RichButton btnM1Long;
    public final RichButton btnM2;
    public final RichButton btnM2Long;
    public final RichButton btnRelease;
    public final RichButton btnSnore;
    public final RichButton btnSnoreLong;
    public final RichButton btnTv;
    public final RichButton btnTvLong;
    public final RichButton btnZg;
    public final RichButton btnZgLong;
    /**
     * Root of the inflated tree, returned by getRoot.
     */
    private final GridLayout rootView;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check.
     */
    private Fc2rmBinding(GridLayout rootView, RichButton btnFlat, RichButton btnHold, RichButton btnM1, RichButton btnM1Long, RichButton btnM2, RichButton btnM2Long, RichButton btnRelease, RichButton btnSnore, RichButton btnSnoreLong, RichButton btnTv, RichButton btnTvLong, RichButton btnZg, RichButton btnZgLong) {
        this.rootView = rootView;
        this.btnFlat = btnFlat;
        this.btnHold = btnHold;
        this.btnM1 = btnM1;
        this.btnM1Long = btnM1Long;
        this.btnM2 = btnM2;
        this.btnM2Long = btnM2Long;
        this.btnRelease = btnRelease;
        this.btnSnore = btnSnore;
        this.btnSnoreLong = btnSnoreLong;
        this.btnTv = btnTv;
        this.btnTvLong = btnTvLong;
        this.btnZg = btnZg;
        this.btnZgLong = btnZgLong;
    }

    public GridLayout getRoot() {
        return this.rootView;
    }

    public static Fc2rmBinding inflate(LayoutInflater inflater) {
        // Supplies no parent, so the root gets no layout parameters from one and is left detached.
        return inflate(inflater, null, false);
    }

    public static Fc2rmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given; the parent then only supplies layout
        // parameters, and any attaching is done once, below.
        View root = inflater.inflate(R.layout.fc2rm, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static Fc2rmBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id that
        // was missing, and the final throw can name it.
        int id = R.id.btnFlat;
        // findChildViewById searches below rootView. A view found under this id but of another
        // class makes the cast throw ClassCastException instead of reporting a missing view.
        RichButton btnFlat = (RichButton) ViewBindings.findChildViewById(rootView, id);
        if (btnFlat != null) {
            id = R.id.btnHold;
            RichButton btnHold = (RichButton) ViewBindings.findChildViewById(rootView, id);
            if (btnHold != null) {
                id = R.id.btnM1;
                RichButton btnM1 = (RichButton) ViewBindings.findChildViewById(rootView, id);
                if (btnM1 != null) {
                    id = R.id.btnM1Long;
                    RichButton btnM1Long = (RichButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnM1Long != null) {
                        id = R.id.btnM2;
                        RichButton btnM2 = (RichButton) ViewBindings.findChildViewById(rootView, id);
                        if (btnM2 != null) {
                            id = R.id.btnM2Long;
                            RichButton btnM2Long = (RichButton) ViewBindings.findChildViewById(rootView, id);
                            if (btnM2Long != null) {
                                id = R.id.btnRelease;
                                RichButton btnRelease = (RichButton) ViewBindings.findChildViewById(rootView, id);
                                if (btnRelease != null) {
                                    id = R.id.btnSnore;
                                    RichButton btnSnore = (RichButton) ViewBindings.findChildViewById(rootView, id);
                                    if (btnSnore != null) {
                                        id = R.id.btnSnoreLong;
                                        RichButton btnSnoreLong = (RichButton) ViewBindings.findChildViewById(rootView, id);
                                        if (btnSnoreLong != null) {
                                            id = R.id.btnTv;
                                            RichButton btnTv = (RichButton) ViewBindings.findChildViewById(rootView, id);
                                            if (btnTv != null) {
                                                id = R.id.btnTvLong;
                                                RichButton btnTvLong = (RichButton) ViewBindings.findChildViewById(rootView, id);
                                                if (btnTvLong != null) {
                                                    id = R.id.btnZg;
                                                    RichButton btnZg = (RichButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (btnZg != null) {
                                                        id = R.id.btnZgLong;
                                                        RichButton btnZgLong = (RichButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (btnZgLong != null) {
                                                            // Reached only when all thirteen lookups returned a
                                                            // view. The root cast throws ClassCastException if
                                                            // the layout's root is not a GridLayout.
                                                            Fc2rmBinding fc2rmBinding = new Fc2rmBinding((GridLayout) rootView, btnFlat, btnHold, btnM1, btnM1Long, btnM2, btnM2Long, btnRelease, btnSnore, btnSnoreLong, btnTv, btnTvLong, btnZg, btnZgLong);
                                                            return fc2rmBinding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. For example, if btnFlat through btnM1 are
        // found but btnM1Long is not, id still holds R.id.btnM1Long and the message ends with that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
