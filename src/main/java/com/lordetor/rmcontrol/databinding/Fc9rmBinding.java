/*
 * Binds a GridLayout-rooted layout to thirteen RichButton children exposed as public final fields.
 * Both inflate overloads produce the view tree and pass it to bind. bind looks up the buttons one
 * by one in a fixed order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was not found.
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

public final class Fc9rmBinding implements ViewBinding {
    /**
     * None of these fields can be null, since the constructor runs only after every lookup in bind
     * succeeded.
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
     * The inflated root, handed back by getRoot.
     */
    private final GridLayout rootView;

    /**
     * Reachable only from bind, after all thirteen buttons were found, so no argument is null.
     */
    private Fc9rmBinding(GridLayout rootView, RichButton btnFlat, RichButton btnHold, RichButton btnM1, RichButton btnM1Long, RichButton btnM2, RichButton btnM2Long, RichButton btnRelease, RichButton btnSnore, RichButton btnSnoreLong, RichButton btnTv, RichButton btnTvLong, RichButton btnZg, RichButton btnZgLong) {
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

    public static Fc9rmBinding inflate(LayoutInflater inflater) {
        // Gives no parent, so the root receives no parent layout parameters and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static Fc9rmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the addView below is the single point of attachment.
        // A given parent only lends its layout parameters.
        View root = inflater.inflate(R.layout.fc9rm, parent, false);
        if (attachToParent) {
            // Throws if a null parent is passed with attachToParent true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static Fc9rmBinding bind(View rootView) {
        // id tracks the lookup in progress. When a check fails, it still names the missing view
        // for the message thrown at the end.
        int id = R.id.btnFlat;
        // findChildViewById searches beneath rootView. A match of a class other than RichButton
        // throws ClassCastException here rather than being reported as missing.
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
                                                            // Only reached when all lookups succeeded. The
                                                            // GridLayout cast throws ClassCastException if the
                                                            // root is of another class.
                                                            Fc9rmBinding fc9rmBinding = new Fc9rmBinding((GridLayout) rootView, btnFlat, btnHold, btnM1, btnM1Long, btnM2, btnM2Long, btnRelease, btnSnore, btnSnoreLong, btnTv, btnTvLong, btnZg, btnZgLong);
                                                            return fc9rmBinding;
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
        // Any null lookup ends here. For example, if the buttons from btnFlat to btnTv are found
        // but btnTvLong is not, id holds R.id.btnTvLong and the message gives that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
