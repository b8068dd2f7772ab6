/*
 * Draws a fixed white open arc, 4 dp wide, inside the view's bounds; nothing here animates it.
 */
package com.lordetor.rmcontrol.loading.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading dialog's busy mark: three quarters of a circle.
 */
public class LoadCircleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        // The oval is inset by one stroke width on every side so the stroke is not clipped. The
        // arc starts at the top (-90°) and sweeps 270° clockwise, which leaves the upper-left
        // quarter empty, and false keeps it from joining the centre.
        canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, -90, 270, false, paint);
    }
}
