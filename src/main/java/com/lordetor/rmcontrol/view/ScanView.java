/*
 * Draws one stroked circle centred in the view. The paint is set up once in the constructor and
 * reused by every onDraw.
 */
package com.lordetor.rmcontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The Wi-Fi scan dialog's radar: a ring in the middle of the view.
 */
public class ScanView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(2, 212, 254));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side minus one stroke width. For a 200 x 300 view at
        // density 2, the stroke is 6 px and the radius is 100 - 6 = 94. The stroke is centred on
        // the path, so its outer edge lies at 97, inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
