/*
 * A custom seek bar that keeps a float progress in [min, max] and derives all of its geometry from
 * it. valueToX maps a value onto the track between trackLeft and trackRight, and a touch is mapped
 * back the other way. A press moves the thumb straight to the touched point and reports each
 * change. On release the listener gets the release value first, then the optional snap to a mark,
 * then the settled value. SignConfigBuilder's setters write the bar's fields directly, and build()
 * clamps and redraws.
 */
package com.lordetor.rmcontrol.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal seek bar over [min, max] split into sectionCount sections. Each section mark has
 * its value as text, and a sign above the thumb shows the progress with the unit. The int progress
 * handed to listeners is the float progress rounded. seekBySection lets the thumb stop only on
 * marks; autoAdjustSectionMark moves it to the nearest mark when the finger lifts.
 */
public class SignSeekBar extends View {
    private static final int TEXT_POSITION_BELOW_SECTION_MARK = 2;
    private float min = 0;
    private float max = 100;
    /**
     * Set by touch, setProgress or the builder; it is drawn and reported rounded, so 33.6 shows as
     * 34.
     */
    private float progress;
    /**
     * Number of intervals, so there are sectionCount + 1 marks: with the defaults, 10 gives marks
     * at 0, 10, ..., 100.
     */
    private int sectionCount = 10;
    private int thumbColor = 0xFF3F51B5;
    private int sectionTextColor = Color.GRAY;
    /**
     * In pixels; it also sizes the end margins and the space above and below the track.
     */
    private float sectionTextSize;
    private int sectionTextPosition;
    private boolean seekBySection;
    private boolean autoAdjustSectionMark;
    private String unit = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListener listener;

    public SignSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only sizes are set here. The bar reads no custom XML attributes, so its values come from
        // the field defaults and the builder.
        sectionTextSize = sp(14);
    }

    private float sp(float sp) {
        // Scales with both the density and the user's font-size setting, unlike dp below.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public SignConfigBuilder getConfigBuilder() {
        return new SignConfigBuilder();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the progress (clamped to [min, max]) as a change not made by the user.
     */
    public void setProgress(float progress) {
        // The value is clamped but not snapped to a mark, even with seekBySection. Both callbacks
        // fire with fromUser false: onProgressChanged first, then getProgressOnFinally.
        this.progress = clamp(progress);
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, Math.round(this.progress), this.progress, false);
            listener.getProgressOnFinally(this, Math.round(this.progress), this.progress, false);
        }
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float sectionValue(int i) {
        // Value of mark i: with min 20, max 80 and 6 sections, mark 2 is 20 + 60 * 2 / 6 = 40.
        return min + (max - min) * i / sectionCount;
    }

    private float nearestSection(float value) {
        // Rounds to the closest mark index. With 0..100 in 10 sections, 34 goes to index 3 (30)
        // and 35 to index 4 (40), since Math.round rounds halves up.
        return sectionValue(Math.round((value - min) / (max - min) * sectionCount));
    }

    private float thumbRadius() {
        return dp(8);
    }

    /**
     * Room at each end of the track, enough for the thumb and the end texts.
     */
    private float trackLeft() {
        // For example, at density 3 with 14 sp text and font scale 1 (42 px), the margin is
        // max(24, 63) = 63 px plus padding.
        return getPaddingLeft() + Math.max(thumbRadius(), sectionTextSize * 1.5f);
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - Math.max(thumbRadius(), sectionTextSize * 1.5f);
    }

    private float trackY() {
        // The track sits below a band of 1.5 text heights, which holds the sign, plus one thumb
        // radius.
        return getPaddingTop() + sectionTextSize * 1.5f + thumbRadius();
    }

    private float valueToX(float value) {
        // A linear map. max must exceed min, which onTouchEvent and onDraw check before calling
        // it.
        return trackLeft() + (value - min) / (max - min) * (trackRight() - trackLeft());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is computed, not taken from XML: the sign band, a thumb radius above and
        // below the track, two text heights for the mark labels, and padding. resolveSize lets an
        // exact or smaller limit from the parent win.
        int height = Math.round(trackY() + thumbRadius() + sectionTextSize * 2 + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for a disabled bar, a zero-width track or an empty range leaves the
        // touch to other views.
        if (!isEnabled() || trackRight() <= trackLeft() || max <= min) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking over the drag. There is no break, so the
                // down event also sets progress, just as a move does.
                getParent().requestDisallowInterceptTouchEvent(true);
            case MotionEvent.ACTION_MOVE:
                // Maps the finger's x back to a value and clamps it, so dragging past either end
                // pins the thumb at min or max.
                float value = clamp(min + (event.getX() - trackLeft()) / (trackRight() - trackLeft()) * (max - min));
                // With seekBySection the thumb only ever rests on marks.
                progress = seekBySection ? nearestSection(value) : value;
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(this, Math.round(progress), progress, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    // Reported first, with the value where the finger left, before any snap.
                    listener.getProgressOnActionUp(this, Math.round(progress), progress);
                }
                // Snaps only when the thumb is not already on a mark, and fires one more
                // onProgressChanged for the moved value.
                if (autoAdjustSectionMark && progress != nearestSection(progress)) {
                    progress = nearestSection(progress);
                    invalidate();
                    if (listener != null) {
                        listener.onProgressChanged(this, Math.round(progress), progress, true);
                    }
                }
                if (listener != null) {
                    // Always the last callback of a gesture, carrying the settled value.
                    listener.getProgressOnFinally(this, Math.round(progress), progress, true);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the view is wide enough and the range is not empty.
        if (trackRight() <= trackLeft() || max <= min) {
            return;
        }
        float y = trackY();
        float thumbX = valueToX(progress);
        paint.setStrokeWidth(dp(2));
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(trackLeft(), y, trackRight(), y, paint);
        paint.setColor(thumbColor);
        // Over the grey track, the part from the start to the thumb is redrawn in thumbColor.
        canvas.drawLine(trackLeft(), y, thumbX, y, paint);
        paint.setTextSize(sectionTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= sectionCount; i++) {
            float x = valueToX(sectionValue(i));
            // Marks at or left of the thumb take the thumb colour.
            paint.setColor(x <= thumbX ? thumbColor : Color.LTGRAY);
            canvas.drawCircle(x, y, dp(3), paint);
            // Both end marks always get a label; inner marks get one only with position 2.
            if (sectionTextPosition == TEXT_POSITION_BELOW_SECTION_MARK || i == 0 || i == sectionCount) {
                paint.setColor(sectionTextColor);
                // Labels show each mark's value rounded to an int, so 33.3 shows as 33.
                canvas.drawText(String.valueOf(Math.round(sectionValue(i))), x, y + thumbRadius() + sectionTextSize * 1.2f, paint);
            }
        }
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, y, thumbRadius(), paint);
        // The sign: the rounded progress plus the unit, centred just above the thumb. The text
        // align is still CENTER from the marks loop.
        canvas.drawText(Math.round(progress) + unit, thumbX, y - thumbRadius() - sectionTextSize * 0.4f, paint);
    }

    /**
     * Configures the bar; each call returns the builder, and build() applies the result.
     */
    public class SignConfigBuilder {

        /**
         * min must stay below max, or onDraw and onTouchEvent ignore the bar.
         */
        public SignConfigBuilder min(float min) {
            SignSeekBar.this.min = min;
            return this;
        }

        public SignConfigBuilder max(float max) {
            SignSeekBar.this.max = max;
            return this;
        }

        /**
         * Stored unclamped until build().
         */
        public SignConfigBuilder progress(float progress) {
            SignSeekBar.this.progress = progress;
            return this;
        }

        public SignConfigBuilder sectionCount(int sectionCount) {
            SignSeekBar.this.sectionCount = sectionCount;
            return this;
        }

        public SignConfigBuilder thumbColor(int color) {
            thumbColor = color;
            return this;
        }

        public SignConfigBuilder sectionTextColor(int color) {
            sectionTextColor = color;
            return this;
        }

        /**
         * @param size in sp
         */
        public SignConfigBuilder sectionTextSize(int size) {
            // Converted to pixels at once, using the font scale at the time of the call.
            sectionTextSize = sp(size);
            return this;
        }

        /**
         * @param position 2 puts a text under every section mark; otherwise only the two ends
         *                 have one
         */
        public SignConfigBuilder sectionTextPosition(int position) {
            sectionTextPosition = position;
            return this;
        }

        public SignConfigBuilder seekBySection() {
            // These two flags can only be switched on through the builder, never off.
            seekBySection = true;
            return this;
        }

        public SignConfigBuilder autoAdjustSectionMark() {
            autoAdjustSectionMark = true;
            return this;
        }

        public SignConfigBuilder setUnit(String unit) {
            SignSeekBar.this.unit = unit;
            return this;
        }

        public void build() {
            // requestLayout is needed because the text size changes the measured height. progress
            // is clamped to the range as it now stands, and listeners are not told.
            progress = clamp(progress);
            requestLayout();
            invalidate();
        }
    }

    public interface OnProgressChangedListener {

        /**
         * fromUser is true only for changes made by touch.
         */
        void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);

        /**
         * The finger left the bar; progress is where it was let go.
         */
        void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat);

        /**
         * The bar has settled (after any move to a section mark).
         */
        void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
