/*
 * Checks that the fan dialog on a ZR00 box's remote page stores its time and volume settings
 * locally on confirm and sends them as frames. openFan taps a child of the remote fragment's root
 * view with a down and an up touch. It then idles the main looper so the dialog fragment is
 * committed, and returns its Dialog by the tag FanDialog. The tear-down clears both static Utils
 * fields, so the next test connects afresh.
 */
package com.lordetor.rmcontrol.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.activity.RemoteActivity;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FanDialogTest {

    @After
    public void forgetTheLink() {
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
        ReflectionHelpers.setStaticField(Utils.class, "bleDevice", null);
    }

    /**
     * Both events share one timestamp and sit at y=5, near the view's top; the caller chooses x.
     */
    private static void touch(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 5, 0));
    }

    /** Taps the fan button at that place on the remote page and gives the dialog it opens. */
    private static Dialog openFan(RemoteActivity remote, int child) {
        // Child 5 is the head fan and child 6 the foot fan, by their order in the remote
        // fragment's root view.
        View fan = ((ViewGroup) remote.getSupportFragmentManager().findFragmentById(R.id.fl_remote).getView()).getChildAt(child);
        touch(fan, MotionEvent.ACTION_DOWN, 5);
        touch(fan, MotionEvent.ACTION_UP, 5);
        // Fragment transactions from show run only when the main looper is idled, so the tag
        // lookup needs this step first.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) remote.getSupportFragmentManager().findFragmentByTag("FanDialog")).getDialog();
    }

    @Test
    public void confirmStoresTheFanSettingsAndSendsThem() {
        ControlBox box = Connect.to("ZR00-0001");
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // head fan: both bars to their ends, 6 hours and 100 %
        Dialog head = openFan(remote, 5);
        for (int bar : new int[]{R.id.sign_seek_bar_time, R.id.sign_seek_bar_volume}) {
            View seek = head.findViewById(bar);
            // A touch at twice the bar's width is past its right end, so each bar takes its
            // maximum: 6 hours and 100 %, as the stored values below confirm.
            touch(seek, MotionEvent.ACTION_DOWN, seek.getWidth() * 2);
            touch(seek, MotionEvent.ACTION_UP, seek.getWidth() * 2);
        }
        head.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // These two frames, time then volume, are everything sent since the box connected.
        assertEquals(List.of("6E01D60045", "6E01DC004B"), box.frames());
        assertEquals("6", Utils.readValueFromLocal("HEAD_FAN", "TIME", null));
        assertEquals("100", Utils.readValueFromLocal("HEAD_FAN", "VOLUME", null));

        // foot fan at its start values: its time code, then its volume code
        openFan(remote, 6).findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The foot fan's two frames follow the head fan's at indices 2 and 3, and its untouched
        // time bar is stored as "0".
        assertEquals(List.of("6E0101D040", "6E0101D747"), box.frames().subList(2, 4));
        assertEquals("0", Utils.readValueFromLocal("FOOT_FAN", "TIME", null));
    }
}
