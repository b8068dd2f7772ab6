package com.lordetor.rmcontrol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulerViewTest {
    private final List<String> reports = new ArrayList<>();

    /**
     * RemoteFragment's set-up: 60..125 between y 80 and y 980 (height 1080, bottom padding 100),
     * so one unit is 900 / 65 px.
     */
    private RulerView ruler() {
        RulerView ruler = new RulerView(RuntimeEnvironment.getApplication(), null);
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(ruler);
        ruler.setTopPadding(80);
        ruler.setNumRange(60f, 125f);
        ruler.setBottomPadding(100f);
        ruler.layout(0, 0, 200, 1080);
        ruler.setOnScaleValueChangeListener(new RulerView.OnScaleValueChangeListener() {
            @Override
            public void onScaleValueChangePx(float px) {
                reports.add("px " + px);
            }

            @Override
            public void onScaleValueChangeMm(float mm) {
                reports.add("mm " + mm);
            }

            @Override
            public void onScaleValueLastChange(float mm) {
                reports.add("last " + mm);
            }
        });
        return ruler;
    }

    private static boolean touch(RulerView ruler, int action, float y) {
        return ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
    }

    @Test
    public void dragMovesTheLineByPxReportsValueAndTheLastOneOnRelease() {
        RulerView ruler = ruler();
        assertEquals(60f, ruler.getPositionMm(), 0f);
        touch(ruler, MotionEvent.ACTION_DOWN, 600);
        touch(ruler, MotionEvent.ACTION_MOVE, 150);
        assertEquals(92.5f, ruler.getPositionMm(), 0.001f);
        touch(ruler, MotionEvent.ACTION_MOVE, -500);
        touch(ruler, MotionEvent.ACTION_UP, -500);
        assertEquals(List.of("px 530.0", "mm 92.5", "px 80.0", "mm 125.0", "last 125.0"), reports);
    }

    @Test
    public void lockedRulerIgnoresDragsAndRangeKeepsTheLineInside() {
        RulerView ruler = ruler();
        ruler.setScrollable(false);
        assertFalse(touch(ruler, MotionEvent.ACTION_DOWN, 600));
        touch(ruler, MotionEvent.ACTION_MOVE, 150);
        touch(ruler, MotionEvent.ACTION_UP, 150);
        assertEquals(List.of(), reports);
        ruler.setLinePosition(140f);
        assertEquals(125f, ruler.getPositionMm(), 0f);
        ruler.setNumRange(70f, 110f);
        assertEquals(110f, ruler.getPositionMm(), 0f);
    }
}
