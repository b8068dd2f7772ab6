/*
 * The cross form of the animated mark: it keeps the drawing and the animation, and supplies red
 * and two diagonals.
 */
package com.lordetor.rmcontrol.loading.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The loading dialog's failure mark: a cross, drawn stroke by stroke at speed percent a frame, in strokeColor.
 */
public class WrongDiaView extends RightDiaView {

    public WrongDiaView(Context context, AttributeSet attrs) {
        super(context, attrs, Color.RED);
    }

    @Override
    protected float[] strokes(float w, float h) {
        // Top-left to bottom-right, then top-right to bottom-left, both spanning the middle 40% of
        // each axis.
        return new float[]{0.3f * w, 0.3f * h, 0.7f * w, 0.7f * h, 0.7f * w, 0.3f * h, 0.3f * w, 0.7f * h};
    }
}
