package com.lordetor.rmcontrol.view;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeekBarColorPickerTest {

    @Test
    public void touchOnTheRingAndHtmlColourReportSixHexDigits() {
        SeekBarColorPicker picker = new SeekBarColorPicker(RuntimeEnvironment.getApplication(), null);
        final List<String> colours = new ArrayList<>();
        picker.setSeekBarColorPickerChangeListener(new SeekBarColorPicker.SeekBarColorPickerChangeListener() {
            @Override
            public void onProgressChange(SeekBarColorPicker seekBarColorPicker, int progress, String rgb) {
                colours.add("progress " + rgb);
            }

            @Override
            public void onSmallCircleClick(String rgb) {
                colours.add(rgb);
            }
        });
        picker.measure(0, 0);
        // The centre is (325, 325); 260 px out at 157.5 degrees clockwise from twelve o'clock is
        // in the green sector (135..180).
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 424.5f, 565.2f, 0));
        // The ring's inner part, 150 px right of the centre, is orange (45..90).
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 475f, 325f, 0));
        // Inside the middle: no colour.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 340f, 300f, 0));
        picker.setColorByhtmlRGB("#ff4444");
        assertEquals(List.of("00FF00", "FE9902", "FF4444"), colours);
    }
}
