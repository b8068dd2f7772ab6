/*
 * Checks the LED lamp screen for a box linked with the led feature. Touching the colour ring or a
 * preset button sends two colour frames. The timer bar sends its time or a keep-on value, and save
 * stores the time and colour in a preference file named after the box. Frames are written by the
 * screen's colour writer on its own thread, so checks wait for a known last frame through
 * lastFrames. close() destroys the screen to end that thread before it clears the shared Utils
 * state.
 */
package com.lordetor.rmcontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LedLampActivityTest {
    /**
     * These fields are made fresh by open() before each test and ended by close().
     */
    private ControlBox box;
    private ActivityController<LedLampActivity> controller;
    private LedLampActivity led;

    @Before
    public void open() {
        box = Connect.to("BRRM-0001", "led");
        // The screen is kept as a controller so close() can destroy it.
        controller = Robolectric.buildActivity(LedLampActivity.class).setup();
        led = controller.get();
    }

    @After
    public void close() {
        controller.destroy();// ends the colour writer's loop
        // Clears Utils's static instance only after the writer's loop has been ended by destroy().
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    /**
     * Sends a press and then a release at one point, 10 ms apart, so a view that acts on touch
     * events sees a tap.
     */
    private static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The last frames the box got, waiting (at most 2 s) for the colour writer's thread. */
    private List<String> lastFrames(int count, String last) throws InterruptedException {
        // Polls every 20 ms, at most 100 times, until the expected last frame has arrived. If it
        // times out, it still returns what is there, so the assertion shows the frames.
        for (int i = 0; i < 100 && !box.frames().contains(last); i++) {
            Thread.sleep(20);
        }
        List<String> frames = box.frames();
        // Math.max keeps the start at 0 when fewer than count frames came in.
        return frames.subList(Math.max(0, frames.size() - count), frames.size());
    }

    /**
     * Finds a preset button by its text among the direct children of the screen's top layout. If
     * none matches, the test fails with that word.
     */
    private Button preset(String word) {
        // Goes up from a known view to the content frame; its first child is the screen's own
        // layout.
        ViewGroup root = led.findViewById(R.id.btn_save).getRootView().findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) root.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof Button && word.equals(((Button) layout.getChildAt(i)).getText().toString())) {
                return (Button) layout.getChildAt(i);
            }
        }
        throw new AssertionError(word);
    }

    @Test
    public void aColourTouchAndAPresetSendTheTwoColourFrames() throws InterruptedException {
        // The bottom of the ring is green: red in 0x0C (after FF), green and blue in 0x0D.
        touch(led.findViewById(R.id.seekBarColorPicker), 325, 640);
        assertEquals(List.of("6E0CFF0079", "6E0DFF007A"), lastFrames(2, "6E0DFF007A"));

        Thread.sleep(300);// the writer takes no colour for 150 ms after one
        preset("Blue").performClick();
        // The Blue preset sends both colour frames again, now carrying that preset's colour.
        assertEquals(List.of("6E0CFF017A", "6E0DDDFF57"), lastFrames(2, "6E0DDDFF57"));
    }

    @Test
    public void theTimerBarSendsItsTimeInSecondsOrKeepOnAndSaveStoresIt() throws InterruptedException {
        View bar = led.findViewById(R.id.sign_seek_bar);
        // A tap at the right edge shows 15 and sends 0x0384, which is 900, that is 15 × 60
        // seconds.
        touch(bar, bar.getWidth(), 20);
        assertEquals("15", ((TextView) led.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(List.of("6E0B038400"), lastFrames(1, "6E0B038400"));

        // A tap at the left edge selects keep-on: the time text is hidden and the frame carries
        // FFFF instead of a time.
        touch(bar, 0, 20);
        assertEquals(led.getString(R.string.f_led_keep_on), ((TextView) led.findViewById(R.id.tv_led_setting)).getText().toString());
        assertEquals(View.GONE, led.findViewById(R.id.tv_time).getVisibility());
        assertEquals(List.of("6E0BFFFF77"), lastFrames(1, "6E0BFFFF77"));

        preset("Red").performClick();
        // Waits for the Red preset's last frame, so that save sees the new colour.
        lastFrames(1, "6E0D444403");
        led.findViewById(R.id.btn_save).performClick();
        assertEquals(led.getString(R.string.m_save_success), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        SharedPreferences stored = led.getSharedPreferences(Utils.bleDevice.device.getAddress() + "LED_LAMP", Context.MODE_PRIVATE);
        // Keep-on is stored as STARTUP_TIME "0", while its frame carries FFFF. The colour is
        // stored as six hex digits.
        assertEquals("0", stored.getString("STARTUP_TIME", null));
        assertEquals("FF4444", stored.getString("RGB", null));
        // Save also sends the timer again, still as keep-on.
        assertTrue(box.frames().get(box.frames().size() - 1).startsWith("6E0BFFFF"));
    }
}
