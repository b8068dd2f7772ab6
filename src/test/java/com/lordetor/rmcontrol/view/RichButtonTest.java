package com.lordetor.rmcontrol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;

import com.lordetor.rmcontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RichButtonTest {

    private static RichButton button(Robolectric.AttributeSetBuilder attrs) {
        return new RichButton(RuntimeEnvironment.getApplication(), attrs.build());
    }

    @Test
    public void attributesReachTheirGettersAndAbsentOnesGiveUsableDefaults() {
        RichButton btn = button(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.press_short, "2E")
                .addAttribute(R.attr.press_long, "3A")
                .addAttribute(R.attr.press_long_time, "2000")
                .addAttribute(R.attr.press_status, "4")
                .addAttribute(R.attr.show_type, "2")
                .addAttribute(R.attr.extra, "combination")
                .addAttribute(R.attr.alarm_clock, "31"));
        assertEquals("2E", btn.getPressShort());
        assertEquals("3A", btn.getPressLong());
        assertEquals("2000", btn.getPressLongTime());
        assertEquals(4, btn.getPressStatus());
        assertEquals(2, btn.getShowType());
        assertEquals("combination", btn.getExtra());
        assertEquals("31", btn.getAlarmClock());
        btn.setPressStatus("7");
        assertEquals(7, btn.getPressStatus());

        RichButton plain = button(Robolectric.buildAttributeSet());
        assertEquals(-1, plain.getPressStatus());
        Integer.parseInt(plain.getPressLongTime());
        assertNull(plain.getAlarmClock());
        assertNull(plain.getExtra());
    }

    @Test
    public void showsResPressWhileTouchedAndResNormOtherwise() {
        RichButton btn = button(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.res_norm, "@android:color/white")
                .addAttribute(R.attr.res_press, "@android:color/black"));
        assertEquals(Color.WHITE, ((ColorDrawable) btn.getBackground().getCurrent()).getColor());
        btn.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(Color.BLACK, ((ColorDrawable) btn.getBackground().getCurrent()).getColor());
        btn.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 5, 5, 0));
        assertEquals(Color.WHITE, ((ColorDrawable) btn.getBackground().getCurrent()).getColor());
    }
}
