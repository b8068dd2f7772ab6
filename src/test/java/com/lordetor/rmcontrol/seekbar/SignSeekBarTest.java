/*
 * Builds a SignSeekBar from its config builder, lays it out 1000 px wide, feeds it touch events
 * and records each listener callback as a string. The inset of the track follows the section text
 * size: 1.5 × 10 = 15 px, so the track runs from 15 to 985, 970 px long. Tests compare the whole
 * call sequence: changes while dragging, the value at release, then the final value after
 * settling.
 */
package com.lordetor.rmcontrol.seekbar;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's default screen is mdpi, so the track of a 1000 px bar runs from 1.5 section text
 * sizes (in px) in from each end.
 */
@RunWith(RobolectricTestRunner.class)
public class SignSeekBarTest {
    /**
     * Each test gets a new instance from JUnit, so the record starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    private SignSeekBar bar() {
        SignSeekBar bar = new SignSeekBar(RuntimeEnvironment.getApplication(), null);
        // The bar is given a parent, and each test calls layout itself.
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(bar);
        bar.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                // progressFloat is rounded to two places so float noise does not break the string
                // match.
                calls.add("changed " + progress + " " + Math.round(progressFloat * 100) / 100f + " " + fromUser);
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                calls.add("up " + progress + " " + Math.round(progressFloat * 100) / 100f);
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                calls.add("finally " + progress + " " + Math.round(progressFloat * 100) / 100f + " " + fromUser);
            }
        });
        return bar;
    }

    private static void touch(SignSeekBar bar, int action, float x) {
        // y 40 lies within the 100 px height.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 40, 0));
    }

    @Test
    public void dragStaysInRangeAndReleaseSettlesOnTheNearestSectionMark() {
        // FanDialog's volume bar; the track runs from x 15 to 985.
        SignSeekBar bar = bar();
        // progress 120 is above max 100; five sections over 0..100 put the marks every 20.
        bar.getConfigBuilder().min(0).max(100).progress(120).sectionCount(5).sectionTextSize(10)
                .sectionTextPosition(2).autoAdjustSectionMark().setUnit("%").build();
        bar.layout(0, 0, 1000, 100);
        // A touch down past the end clamps to 100.
        touch(bar, MotionEvent.ACTION_DOWN, 2000);
        // 15 + 0.37 × 970 = 373.9 px, which is 37 on the track.
        touch(bar, MotionEvent.ACTION_MOVE, 15 + 0.37f * 970);
        touch(bar, MotionEvent.ACTION_UP, 15 + 0.37f * 970);
        // At release, 37 settles on the nearest mark, 40, which is reported as changed and then as
        // finally.
        assertEquals(List.of("changed 100 100.0 true", "changed 37 37.0 true", "up 37 37.0",
                "changed 40 40.0 true", "finally 40 40.0 true"), calls);
    }

    @Test
    public void seekBySectionMovesOnlyBetweenMarks() {
        // AromaActivity's pause bar: 1..12 in 11 sections; the track runs from x 18 to 982.
        SignSeekBar bar = bar();
        // Text size 12 gives an 18 px inset, so the track is 964 px long with 11 sections of one
        // step each.
        bar.getConfigBuilder().min(1).max(12).progress(1).sectionCount(11).sectionTextSize(12)
                .seekBySection().sectionTextPosition(2).build();
        bar.layout(0, 0, 1000, 100);
        // 18 + 4.4 / 11 × 964 = 403.6 px is 4.4 sections past 1, and with seekBySection it lands
        // straight on the mark for 5.
        touch(bar, MotionEvent.ACTION_DOWN, 18 + 4.4f / 11 * 964);
        touch(bar, MotionEvent.ACTION_UP, 18 + 4.4f / 11 * 964);
        assertEquals(List.of("changed 5 5.0 true", "up 5 5.0", "finally 5 5.0 true"), calls);
    }
}
