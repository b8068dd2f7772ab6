/*
 * Draws a square outline centred in the view, with each side two thirds of the view's shorter
 * side. A 3 dp stroke is set up once in the constructor and reused on every draw.
 */
package com.lordetor.rmcontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The mask over the code scanner's preview: a square frame in the middle of the view.
 */
public class ScannerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.GREEN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // half is a third of the shorter side. A 300 x 600 view gives half 100, centre (150, 300)
        // and a rectangle from (50, 200) to (250, 400).
        float half = Math.min(getWidth(), getHeight()) / 3f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
    }
}
