/*
 * Draws a vertical scale and a marker line, mapping values to y positions linearly and back again.
 * The range and padding setters change that mapping and redraw, and setLinePosition keeps the
 * value clamped inside the range. During a drag, onTouchEvent shifts the marker by the finger's
 * movement since the previous event, using mLastY, which it carries between events. It notifies
 * the listener on every move and once more on lift. onDraw uses the same mapping for the ticks and
 * the marker.
 */
package com.lordetor.rmcontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical ruler over [min, max]: max at topPadding, min at height - bottomPadding, a tick per
 * unit and a number every ten. A marker line stands at the current value; while the ruler is
 * scrollable, dragging moves the line, reports its y (px) and value while moving, and the value
 * once more when the finger lifts.
 */
public class RulerView extends View {
    private float mMin = 0;
    private float mMax = 100;
    /**
     * Kept within [mMin, mMax] by setLinePosition and by the pixel clamp used while dragging.
     */
    private float mValue;
    private float mTopPadding;
    private float mBottomPadding;
    private boolean mScrollable = true;
    /**
     * The previous event's y, so a drag moves the line by the finger's movement rather than
     * jumping it to the finger.
     */
    private float mLastY;
    /**
     * Lets ACTION_UP report only after a move, so a plain tap sends no final value.
     */
    private boolean mDragged;
    private final Paint mScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnScaleValueChangeListener mListener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScalePaint.setColor(Color.GRAY);
        mScalePaint.setStrokeWidth(dp(1));
        mScalePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.RED);
        mLinePaint.setStrokeWidth(dp(2));
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Moves the marker line to value (clamped to the range). Reports nothing.
     */
    public void setLinePosition(float value) {
        // Range 0..100 and value 120 give 100; value -5 gives 0.
        mValue = Math.max(mMin, Math.min(mMax, value));
        invalidate();
    }

    public void setNumRange(float min, float max) {
        mMin = min;
        mMax = max;
        // Re-clamps the current value to the new range: a value of 80 with a new range of 0..50
        // becomes 50.
        setLinePosition(mValue);
    }

    public void setTopPadding(float topPadding) {
        mTopPadding = topPadding;
        invalidate();
    }

    public void setBottomPadding(float bottomPadding) {
        mBottomPadding = bottomPadding;
        invalidate();
    }

    /**
     * @return the value at the marker line
     */
    public float getPositionMm() {
        return mValue;
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    public void setOnScaleValueChangeListener(OnScaleValueChangeListener listener) {
        mListener = listener;
    }

    private float scaleLength() {
        // Pixel height that the range min..max is spread over.
        return getHeight() - mTopPadding - mBottomPadding;
    }

    private float valueToPx(float value) {
        // Height 220 with both paddings 10 gives length 200; in range 0..100, value 25 maps to 10
        // + 75/100*200 = 160, so larger values sit higher.
        return mTopPadding + (mMax - value) / (mMax - mMin) * scaleLength();
    }

    private float pxToValue(float px) {
        // Inverse of valueToPx: px 160 gives 100 - 150/200*100 = 25.
        return mMax - (px - mTopPadding) / scaleLength() * (mMax - mMin);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to other views, and these checks also keep the
        // mapping from dividing by zero.
        if (!mScrollable || scaleLength() <= 0 || mMax <= mMin) {
            return false;
        }
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops an enclosing scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                mDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The marker at px 160 (value 25) with the finger 20 px lower gives px 180, value
                // 15; px is held between the scale's top and bottom ends.
                float px = Math.max(mTopPadding, Math.min(mTopPadding + scaleLength(), valueToPx(mValue) + y - mLastY));
                mValue = pxToValue(px);
                mDragged = true;
                if (mListener != null) {
                    mListener.onScaleValueChangePx(px);
                    mListener.onScaleValueChangeMm(mValue);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (mDragged && mListener != null) {
                    mListener.onScaleValueLastChange(mValue);
                }
                break;
        }
        // Updated on every action, ACTION_DOWN included, so the first move is measured from the
        // touch-down point.
        mLastY = y;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scaleLength() <= 0 || mMax <= mMin) {
            return;
        }
        float right = getWidth() - getPaddingRight();
        // Ticks fall only on whole values, starting at the first integer at or above mMin.
        for (int n = (int) Math.ceil(mMin); n <= mMax; n++) {
            float y = valueToPx(n);
            // Multiples of 10 get 24 dp ticks, other multiples of 5 get 16 dp, and all remaining
            // values get 8 dp; negative multiples also give a remainder of 0.
            float length = n % 10 == 0 ? dp(24) : n % 5 == 0 ? dp(16) : dp(8);
            canvas.drawLine(right - length, y, right, y, mScalePaint);
            if (n % 10 == 0) {
                String text = String.valueOf(n);
                // The label ends 28 dp left of the right edge, clear of the longest tick, and is
                // shifted down a third of the text size to sit roughly centred on its tick.
                canvas.drawText(text, right - dp(28) - mScalePaint.measureText(text), y + mScalePaint.getTextSize() / 3, mScalePaint);
            }
        }
        float lineY = valueToPx(mValue);
        canvas.drawLine(getPaddingLeft(), lineY, right, lineY, mLinePaint);
    }

    public interface OnScaleValueChangeListener {
        /**
         * @param px the marker line's y in this view
         */
        void onScaleValueChangePx(float px);

        void onScaleValueChangeMm(float mm);

        /**
         * The value where a drag ended.
         */
        void onScaleValueLastChange(float mm);
    }
}
