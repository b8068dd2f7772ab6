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
 * The loading dialog's failure mark: a cross, drawn stroke by stroke at speed percent a frame, in strokeColor.
 */
public class WrongDiaView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int speed;
    private int progress;

    public WrongDiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WrongDiaView);
        speed = a.getInt(R.styleable.WrongDiaView_speed, 5);
        paint.setColor(a.getColor(R.styleable.WrongDiaView_strokeColor, Color.RED));
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        drawPart(canvas, 0.3f * w, 0.3f * h, 0.7f * w, 0.7f * h, progress / 50f);
        drawPart(canvas, 0.7f * w, 0.3f * h, 0.3f * w, 0.7f * h, (progress - 50) / 50f);
        if (progress < 100) {
            progress = Math.min(100, progress + speed);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Draws the given fraction (0..1) of the line from (x0, y0) to (x1, y1).
     */
    private void drawPart(Canvas canvas, float x0, float y0, float x1, float y1, float fraction) {
        if (fraction <= 0) {
            return;
        }
        fraction = Math.min(1, fraction);
        canvas.drawLine(x0, y0, x0 + (x1 - x0) * fraction, y0 + (y1 - y0) * fraction, paint);
    }
}
