/*
 * Reads two drawables from its XML attributes once, at construction. The first becomes the
 * background, and both stay available through getters so the owner can swap the background itself.
 */
package com.lordetor.rmcontrol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lordetor.rmcontrol.R;

/**
 * The dual-control selector: shows res_n, and its owner switches it to res_p while it is armed.
 */
public class SelectView extends View {
    private final Drawable resNorm;
    private final Drawable resPress;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectView);
        resNorm = a.getDrawable(R.styleable.SelectView_res_n);
        resPress = a.getDrawable(R.styleable.SelectView_res_p);
        // The TypedArray is recycled only after both drawables are read, because it must not be
        // read once recycled.
        a.recycle();
        // Without res_n, the view keeps whatever background View's own constructor took from the
        // XML.
        if (resNorm != null) {
            setBackground(resNorm);
        }
    }

    public Drawable getResNorm() {
        return resNorm;
    }

    public Drawable getResPress() {
        return resPress;
    }
}
