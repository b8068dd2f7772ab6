/*
 * Animates a two-stroke mark by redrawing itself each frame. progress runs from 0 to 100: the
 * first stroke grows over 0 to 50 and the second over 50 to 100. Subclasses change only the stroke
 * coordinates and the default colour.
 */
package com.lordetor.rmcontrol.loading.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lordetor.rmcontrol.R;

/**
 * The loading dialog's success mark: a tick, drawn stroke by stroke at speed percent a frame, in strokeColor.
 * WrongDiaView draws its cross the same way.
 */
public class RightDiaView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int speed;
    /**
     * Only rises, from 0 to 100, so the animation runs once for each view.
     */
    private int progress;

    public RightDiaView(Context context, AttributeSet attrs) {
        this(context, attrs, Color.GREEN);
    }

    /** RightDiaView and WrongDiaView share their two attrs (speed, strokeColor) and their indices. */
    protected RightDiaView(Context context, AttributeSet attrs, int defaultColor) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RightDiaView);
        // Attributes missing from the XML fall back to speed 5 and the colour passed to the
        // constructor.
        speed = a.getInt(R.styleable.RightDiaView_speed, 5);
        paint.setColor(a.getColor(R.styleable.RightDiaView_strokeColor, defaultColor));
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] s = strokes(getWidth(), getHeight());
        // With speed 5 the whole mark takes 20 frames. After 10 frames the first fraction reaches
        // 1 while the second is still at or below 0, so the second stroke starts only once the
        // first is complete.
        drawPart(canvas, s[0], s[1], s[2], s[3], progress / 50f);
        drawPart(canvas, s[4], s[5], s[6], s[7], (progress - 50) / 50f);
        if (progress < 100) {
            progress = Math.min(100, progress + speed);
            // Asks for another frame until progress reaches 100. Math.min keeps a speed such as 30
            // from overshooting: 90 + 30 gives 100.
            postInvalidateOnAnimation();
        }
    }

    /**
     * The mark's two strokes in a w x h view, each as x0, y0, x1, y1.
     */
    protected float[] strokes(float w, float h) {
        // A tick: the first stroke ends at (0.45w, 0.7h), which is where the second starts, so the
        // two meet at the bottom.
        return new float[]{0.25f * w, 0.5f * h, 0.45f * w, 0.7f * h, 0.45f * w, 0.7f * h, 0.75f * w, 0.3f * h};
    }

    /**
     * Draws the given fraction (0..1) of the line from (x0, y0) to (x1, y1).
     */
    private void drawPart(Canvas canvas, float x0, float y0, float x1, float y1, float fraction) {
        // Nothing is drawn for a stroke whose turn has not come yet (fraction at or below zero).
        if (fraction <= 0) {
            return;
        }
        fraction = Math.min(1, fraction);
        canvas.drawLine(x0, y0, x0 + (x1 - x0) * fraction, y0 + (y1 - y0) * fraction, paint);
    }
}
