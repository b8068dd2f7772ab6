/*
 * Draws a fixed light-grey circle outline, 4 dp wide, centred in whatever size the layout gives
 * it.
 */
package com.lordetor.rmcontrol.loading.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading dialog's ring.
 */
public class LVCircularRing extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.LTGRAY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke straddles the circle's path, so taking a full stroke width off half the
        // shorter side keeps the ring inside the view. For example, a 100 x 80 view at density 2
        // has an 8 px stroke and a radius of 40 - 8 = 32.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
