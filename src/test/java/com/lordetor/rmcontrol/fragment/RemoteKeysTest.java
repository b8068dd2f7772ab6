/*
 * Presses the keys of RemoteActivity for boxes of several names and checks the hex frames each box
 * records, in order. A short press writes its key and the release writes END; a held key repeats
 * from a worker thread and sends its long key once. Hold, memory, mode and selector states change
 * what later presses send, and phone-state broadcasts, a dropped link, the torch, the alarm, the
 * fan timer bar, the page tags and the popup are each tested through the same helpers. Teardown
 * resets the Utils instance that open() took, then clears the static fields of Utils so nothing
 * carries into the next test.
 */
package com.lordetor.rmcontrol.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.activity.AlarmClockActivity;
import com.lordetor.rmcontrol.activity.RemoteActivity;
import com.lordetor.rmcontrol.popupwindow.PopWindow;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RemoteKeysTest {
    /**
     * Five-byte hex frames whose last byte is the low byte of the sum of the rest: for FLAT, 0x6E
     * + 0x01 + 0x00 + 0x31 = 0xA0.
     */
    private static final String FLAT = "6E010031A0", END = "6E01006EDD", M1 = "6E01002E9D", M1_SAVE = "6E01001D8C";
    private ControlBox box;
    private Utils utils;
    private RemoteActivity remote;

    @After
    public void forgetTheLink() {
        // Acts on the instance open() took, before the static fields let go of it.
        utils.setComMode(-1);
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
        // Also clears the static device, so no linked device remains for the next test.
        ReflectionHelpers.setStaticField(Utils.class, "bleDevice", null);
    }

    /** Connects to a box of that name and opens its remote, as the device list does. */
    private void open(String name) {
        box = Connect.to(name);
        // Taken after Connect.to, so it is the instance that holds the link.
        utils = Utils.getInstance();
        remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of the remote page without an id, by its place in the layout. */
    private View page(int child) {
        // Finds views by child index in the root of the fragment in fl_remote, so any change to
        // the layout order moves what these tests press.
        return ((ViewGroup) remote.getSupportFragmentManager().findFragmentById(R.id.fl_remote).getView()).getChildAt(child);
    }

    private static void touch(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; y stays at 5, and x varies so a test can move off
        // a key.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 5, 0));
    }

    private static void press(View v) {
        touch(v, MotionEvent.ACTION_DOWN, 5);
        touch(v, MotionEvent.ACTION_UP, 5);
    }

    /** Held keys are repeated from a worker thread every 100 ms. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 60 rounds of 50 ms, about 3 s, idling the looper each round; the assertion after
        // the loop turns a timeout into a failure.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private List<String> framesAfter(int from) {
        List<String> frames = box.frames();
        return frames.subList(from, frames.size());
    }

    @Test
    public void aShortPressWritesItsKeyAndTheReleaseTheEndFrame() {
        open("BRRM-0001");
        press(remote.findViewById(R.id.btnFlat));
        assertEquals(List.of(FLAT, END), box.frames());
    }

    @Test
    public void aHeldKeyRepeatsSendsItsLongKeyOncePastItsLongTimeAndEndsOnRelease() throws InterruptedException {
        open("BRRM-0001");
        View m1 = remote.findViewById(R.id.btnM1);
        touch(m1, MotionEvent.ACTION_DOWN, 5);
        waitFor(() -> box.frames().size() >= 3);
        // Moves looper time forward 3 s to pass the key's long time, while the repeats keep coming
        // from the worker thread in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        waitFor(() -> box.frames().contains(M1_SAVE));
        Thread.sleep(250);
        touch(m1, MotionEvent.ACTION_UP, 5);
        List<String> frames = box.frames();
        // Every frame before the last two is M1, so the long key is sent once and no repeat
        // follows it before release.
        assertEquals(Collections.nCopies(frames.size() - 2, M1), frames.subList(0, frames.size() - 2));
        assertEquals(List.of(M1_SAVE, END), frames.subList(frames.size() - 2, frames.size()));
    }

    @Test
    public void inHoldModeAReleaseSendsNoEndAndTheNextPressEndsTheKey() throws InterruptedException {
        open("BRRM-0001");
        remote.findViewById(R.id.btnHold).performClick();
        // Hold mode shows the long-key buttons.
        assertEquals(View.VISIBLE, remote.findViewById(R.id.btnM1Long).getVisibility());
        View m1 = remote.findViewById(R.id.btnM1);
        press(m1);
        waitFor(() -> box.frames().size() >= 3);
        // In hold mode the key keeps repeating after release, and no END is sent.
        assertFalse(box.frames().contains(END));
        press(m1);
        int sent = box.frames().size();
        Thread.sleep(250);
        assertEquals(sent, box.frames().size());
        // The second press stops the repeats within 250 ms, and END is its last frame.
        assertEquals(END, box.frames().get(sent - 1));
    }

    @Test
    public void movingOffAHeldKeyStopsIt() throws InterruptedException {
        open("BRRM-0001");
        View m1 = remote.findViewById(R.id.btnM1);
        touch(m1, MotionEvent.ACTION_DOWN, 5);
        waitFor(() -> box.frames().size() >= 2);
        // Moving 100 px past the right edge leaves the key.
        touch(m1, MotionEvent.ACTION_MOVE, m1.getWidth() + 100);
        Thread.sleep(150);
        int sent = box.frames().size();
        Thread.sleep(250);
        touch(m1, MotionEvent.ACTION_UP, m1.getWidth() + 100);
        // No frame arrives during 250 ms, and the release off the key sends no END either.
        assertEquals(sent, box.frames().size());
        assertFalse(box.frames().contains(END));
    }

    @Test
    public void memoryModeHoldsTheKeyUntilItsShortLongTimeOrSavesAtOnceWhenArmed() throws InterruptedException {
        open("ZR00-0001");
        TextView mem = remote.findViewById(R.id.tvMem);
        View m1 = page(1);
        // not armed: the key repeats, its long key follows once held 150 ms, no end frame
        touch(m1, MotionEvent.ACTION_DOWN, 5);
        waitFor(() -> box.frames().size() >= 2);
        // 150 ms of looper time is the short long time in memory mode.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        waitFor(() -> box.frames().contains(M1_SAVE));
        touch(m1, MotionEvent.ACTION_UP, 5);
        List<String> frames = box.frames();
        assertEquals(M1, frames.get(0));
        // The run starts with M1 and ends on M1_SAVE, with no END.
        assertEquals(M1_SAVE, frames.get(frames.size() - 1));
        // armed: the long key at once, one press only
        mem.performClick();
        assertEquals("1", mem.getTag());
        int sent = box.frames().size();
        press(m1);
        Thread.sleep(250);
        assertEquals(List.of(M1_SAVE), framesAfter(sent));
        // One press sends only M1_SAVE and disarms memory mode, so the tag goes back to "0".
        assertEquals("0", mem.getTag());
    }

    @Test
    public void theChosenMassageModeIsTheKeysSecondByte() {
        open("BTRM-0001");
        remote.findViewById(R.id.tvMode2).performClick();
        press(page(1));
        remote.findViewById(R.id.tvMode3).performClick();
        press(page(1));
        // The byte after 6E 01 is 01 for mode 2 and 02 for mode 3, and the checksums are 0x80 and
        // 0x81.
        assertEquals(List.of("6E01011080", END, "6E01021081", END), box.frames());
    }

    @Test
    public void anArmedSelectorSendsTheNextDualKeyToBothSidesOnce() {
        open("GXRM-0001");
        remote.findViewById(R.id.selectView).performClick();
        press(page(1));
        press(page(1));
        // The armed press sends 6E 01 03 31 in place of FLAT's 6E 01 00 31; the next press is
        // plain FLAT again.
        assertEquals(List.of("6E010331A3", END, FLAT, END), box.frames());
    }

    @Test
    public void sideKeysGoToTheHeadUntilTheFootIsChosen() {
        open("GVRM-0001");
        View massage = page(2);
        press(massage);
        press(remote.findViewById(R.id.btn_foot));
        press(massage);
        // The same key sends 01 after 6E 01 for the head and 02 once the foot is chosen.
        assertEquals(List.of("6E01011080", END, "6E01021081", END), box.frames());
    }

    @Test
    public void aRingingPhoneBlocksTouchesUntilItIsIdle() {
        open("BRRM-0001");
        View flat = remote.findViewById(R.id.btnFlat);
        for (String state : new String[]{TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE}) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
            idle();
            press(flat);
        }
        // Only the press after IDLE reaches the box; the presses during RINGING and OFFHOOK are
        // dropped.
        assertEquals(List.of(FLAT, END), box.frames());
    }

    @Test
    public void aTouchWithTheLinkDownShowsReconnectingAndStartsOneReconnection() throws InterruptedException {
        open("BRRM-0001");
        box.dropLink();
        idle();
        View flat = remote.findViewById(R.id.btnFlat);
        press(flat);
        press(flat);
        // Both presses with the link down leave the reconnecting dialog showing.
        assertTrue(utils.loadingDialog.isShow());
        assertEquals(remote.getString(R.string.m_reconnecting), ((TextView) utils.loadingDialog.findViewById(R.id.loading_text)).getText().toString());
        waitFor(() -> utils.isConnected);
        Thread.sleep(200);
        idle();
        // Two GATT connections, the first link and one reconnection, show that the second press
        // did not start another.
        assertEquals(2, shadowOf(box.device).getBluetoothGatts().size());
        assertNull(utils.loadingDialog);
        // The presses made while the link was down are not sent later.
        assertTrue(box.frames().isEmpty());
        press(flat);
        assertEquals(List.of(FLAT, END), box.frames());
    }

    @Test
    public void theTorchButtonTurnsTheTorchOnAndOff() {
        open("ZR00-0001");
        CameraManager camera = (CameraManager) remote.getSystemService(Context.CAMERA_SERVICE);
        // Robolectric has no camera until one is added, so the torch needs camera "0".
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        press(page(3));
        assertTrue(shadowOf(camera).getTorchMode("0"));
        press(page(3));
        assertFalse(shadowOf(camera).getTorchMode("0"));
        // The torch key sends nothing to the box.
        assertTrue(box.frames().isEmpty());
    }

    @Test
    public void theAlarmButtonOpensTheAlarmClock() {
        open("ZR00-0001");
        press(page(4));
        assertEquals(AlarmClockActivity.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFanTimerBarSendsAndStoresWhereItSettles() {
        open("D1RM-0001");
        View bar = remote.findViewById(R.id.sign_seek_bar);
        // x at twice the width is past the bar's end, so it settles on the last position.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * 2);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 2);
        // position 5 of 0..5 sends com_msg_30min
        assertEquals(List.of("6E01000D7C"), box.frames());
        // Where the bar settles is stored as "5.0" and read back through
        // Utils.readStringFromLocal.
        assertEquals("5.0", Utils.readStringFromLocal("FAN_HOUR", null, "TIME"));
    }

    @Test
    public void aPageTagSwapsInThatRemoteLayout() {
        open("ZR00-0001");
        press(page(7));
        idle();
        assertNotNull(remote.findViewById(R.id.fl_remote).findViewById(R.id.btnRelease));
        assertNull(remote.findViewById(R.id.tvMem));
        // Pressing the page tag changes the interface number to "aprm" and swaps in a layout that
        // has btnRelease but no tvMem.
        assertEquals("aprm", utils.mOriginalInterfaceNo);
    }

    @Test
    public void theMassageTimeKeyOpensThePopupOfTimes() {
        open("ZR00-0001");
        press(page(2));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof PopWindow && popup.isShowing());
        // Opening the popup sends nothing to the box.
        assertTrue(box.frames().isEmpty());
    }
}
