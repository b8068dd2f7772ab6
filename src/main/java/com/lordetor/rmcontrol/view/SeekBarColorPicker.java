/*
 * Adapts SweepView's change callbacks to a listener typed for this picker. The setter wraps the
 * caller's listener in a SweepViewChangeListener that forwards both events, putting this picker in
 * place of the SweepView argument.
 */
package com.lordetor.rmcontrol.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The LED lamp's colour picker: a SweepView whose listener names this picker.
 */
public class SeekBarColorPicker extends SweepView {

    public SeekBarColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is only used when an event arrives. A null listener therefore throws
     * NullPointerException at the first callback rather than here.
     */
    public void setSeekBarColorPickerChangeListener(final SeekBarColorPickerChangeListener listener) {
        setSweepViewChangeListener(new SweepViewChangeListener() {
            @Override
            public void onProgressChange(SweepView sweepView, int progress, String text) {
                // The sweepView argument is dropped, so the caller always receives this picker;
                // progress and text pass through unchanged.
                listener.onProgressChange(SeekBarColorPicker.this, progress, text);
            }

            @Override
            public void onSmallCircleClick(String color) {
                listener.onSmallCircleClick(color);
            }
        });
    }

    /**
     * rgb is six hex digits, without a leading sign.
     */
    public interface SeekBarColorPickerChangeListener {
        void onProgressChange(SeekBarColorPicker seekBarColorPicker, int progress, String rgb);

        void onSmallCircleClick(String rgb);
    }
}
