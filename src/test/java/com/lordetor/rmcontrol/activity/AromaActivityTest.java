/*
 * Checks the aroma settings screen against a box linked with the aroma feature. Save sends the
 * three mode times as frames, keeps the pause time in a preference file named after the box, and
 * shows the box's answer. A time report from the box moves the matching bar. Answers and reports
 * are handled on the main looper, so each check on them follows an idle().
 */
package com.lordetor.rmcontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.seekbar.SignSeekBar;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AromaActivityTest {

    @After
    public void forgetTheLink() {
        // Clears Utils's static instance so this test's link does not reach the next one.
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    /**
     * Reads the text of the most recently shown dialog, where the screen puts the box's answer.
     */
    private static String lastMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theBoxsTwoByteTimeReportMovesItsBar() {
        Connect.to("BRRM-0001", "aroma");
        AromaActivity aroma = Robolectric.buildActivity(AromaActivity.class).setup().get();
        SignSeekBar bar = aroma.findViewById(R.id.sb_mode2_startup_time);
        // The thumb is let go at 42 (the bar itself stays where it was) and saved to the box.
        aroma.getProgressOnActionUp(bar, 42, 42f);
        aroma.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bar's progress is read through reflection. It is still 1 after the save.
        assertEquals(1f, (float) ReflectionHelpers.getField(bar, "progress"), 0f);

        // Asked for its settings, the box reports 6E10 002A: the bar shows 42.
        Utils.getInstance().readDataFromControlBox();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42f, (float) ReflectionHelpers.getField(bar, "progress"), 0f);
    }

    @Test
    public void saveSendsTheThreeTimesAndTheBoxsAnswerIsShown() {
        ControlBox box = Connect.to("BRRM-0001", "aroma");
        AromaActivity aroma = Robolectric.buildActivity(AromaActivity.class).setup().get();
        View pause = aroma.findViewById(R.id.sb_mode3_pause_time);
        // A press and release at the right edge of the pause bar picks the value at that end,
        // which is saved as 12.
        pause.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, pause.getWidth(), 20, 0));
        pause.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, pause.getWidth(), 20, 0));
        aroma.findViewById(R.id.btn_save).performClick();
        List<String> frames = box.frames();
        // Only the last three frames are compared, one per time, with the pause last carrying
        // 0x0C, which is 12.
        assertEquals(List.of("6E1B00018A", "6E1C00018B", "6E1D000C97"), frames.subList(frames.size() - 3, frames.size()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(aroma.getString(R.string.m_save_success), lastMessage());
        // The file name is the box address followed by AROMA, so each box keeps its own times.
        SharedPreferences stored = aroma.getSharedPreferences(Utils.bleDevice.device.getAddress() + "AROMA", Context.MODE_PRIVATE);
        assertEquals("12", stored.getString("MODE3_PAUSE_TIME", null));

        // The box refuses a pause of 13 hours.
        Utils.sendBytesData(new Byte[]{0x6E, 0x1D, 0x00, 0x0D});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(aroma.getString(R.string.m_save_failure), lastMessage());
    }
}
