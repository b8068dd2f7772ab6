/*
 * Drives MainActivity under Robolectric through scanning, pull-to-refresh, the more menu, the
 * phone button and the permission and Bluetooth prompts. Each test starts with Bluetooth on, scan
 * and connect granted and a ControlBox made, and ends by clearing the static Utils instance that
 * carries the scanning flag. MainActivity does part of its work on a worker thread, so tests poll
 * with until, which waits in real time and drains the main looper. idleFor instead moves
 * Robolectric's clock to fire delayed work.
 */
package com.lordetor.rmcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetor.rmcontrol.dialog.PhoneDialog;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
// MainActivity reads System.currentTimeMillis(): instrumented, it reads Robolectric's clock, which idleFor moves.
@Config(instrumentedPackages = "com.lordetor.rmcontrol.MainActivity")
@DoNotInstrument
public class MainActivityTest {
    /**
     * A new box is made before every test. Only the first test sets its group and advertises it,
     * while the refresh test counts it among the two listed boxes.
     */
    private ControlBox box;

    /**
     * Location is left ungranted here, so each test chooses, through grantLocation, whether
     * MainActivity must ask for it.
     */
    @Before
    public void bedInRange() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        box = new ControlBox("BRRM-0001");
    }

    @After
    public void forgetTheList() {
        // Clears the static field that Utils.getInstance() serves, so the scanning flag kept on
        // the old instance is not what the next test reads.
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    private static void grantLocation() {
        // Grants both fine and coarse location, matching the two-entry results the denial test
        // passes back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** MainActivity's checks run on the main thread after a 300 ms wait on a worker thread. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // The test class is not instrumented, so nanoTime and Thread.sleep use the real clock. The
        // loop polls about every 20 ms for up to 5 s, and assertTrue fails the test once the
        // deadline passes.
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue(System.nanoTime() < deadline);
            // The sleep gives the worker thread time to post. idle then runs what it posted before
            // the condition is checked again.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static MainActivity scanning() throws InterruptedException {
        grantLocation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> Utils.getInstance().isScanning());
        // One more drain runs anything posted alongside the flag, so list updates are in place
        // before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String latestMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is dismissed. Otherwise it is the text
        // of android.R.id.message, the message view of the platform alert layout.
        return dialog == null || !dialog.isShowing() ? null : text(dialog.getWindow().getDecorView(), android.R.id.message);
    }

    @Test
    public void theScanListsTheBoxAndTheSpinnerHidesWhenItEnds() throws InterruptedException {
        box.group = "Bedroom";
        box.advertise();
        MainActivity main = scanning();
        View loading = main.findViewById(R.id.pb_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        RecyclerView list = main.findViewById(R.id.rv_list);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("BRRM-0001", text(row, R.id.tv_device_name));
        assertEquals(box.device.getAddress(), text(row, R.id.tv_device_address));
        // RSSI shows as a negative whole number followed by dBm, such as -60dBm.
        assertTrue(text(row, R.id.tv_device_rssi).matches("-\\d+dBm"));
        assertEquals("Bedroom", text(row, R.id.tv_device_group));

        // Moving the looper clock 10 s runs the delayed work due in that time, which includes the
        // end of the scan period.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, loading.getVisibility());
        assertFalse(Utils.getInstance().isScanning());
    }

    @Test
    public void pullingToRefreshRescansAndListsEachBoxOnce() throws InterruptedException {
        MainActivity main = scanning();
        // The first scan runs to its end before the second box appears, so only the refresh can
        // find it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        new ControlBox("YFRM-0002");
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_refresh);
        long t = SystemClock.uptimeMillis();
        // Down at y 10, then twenty moves in 20 px steps from 30 to 410, then up at 410. That 400
        // px pull is long enough to start refreshing, as the next assertion checks.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 410; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 410, 0));
        assertTrue(refresh.isRefreshing());
        // SwipeRefreshLayout calls its listener when its spinner view's animation ends, in View.onAnimationEnd,
        // which a drawn frame calls and Robolectric's animations do not: called here once the animation is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The spinner is whichever child is not the RecyclerView, so the lookup does not depend on
        // the order the children were added.
        View spinner = refresh.getChildAt(0) instanceof RecyclerView ? refresh.getChildAt(1) : refresh.getChildAt(0);
        ReflectionHelpers.callInstanceMethod(spinner, "onAnimationEnd");
        // The rescan is awaited by polling the scanning flag, like the first scan.
        until(() -> Utils.getInstance().isScanning());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.pb_loading).getVisibility());
        RecyclerView list = main.findViewById(R.id.rv_list);
        // Two items, not three: the box listed by the first scan is not added again beside
        // YFRM-0002.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theMoreMenuShowsTheVersionAndOpensThePhoneDialog() {
        grantLocation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_more).performClick();
        // The popup is fetched once and the later clicks reuse this object, so the test relies on
        // iv_more showing the same PopupWindow each time.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(more.isShowing());
        // The revive items only close the menu.
        more.getContentView().findViewById(R.id.tvRevive3).performClick();
        assertFalse(more.isShowing());
        assertNull(ShadowDialog.getLatestDialog());

        main.findViewById(R.id.iv_more).performClick();
        more.getContentView().findViewById(R.id.tvVersion).performClick();
        assertFalse(more.isShowing());
        assertEquals("Version: 1.0", latestMessage());

        main.findViewById(R.id.iv_more).performClick();
        more.getContentView().findViewById(R.id.tvPhone).performClick();
        // Showing a DialogFragment commits a fragment transaction that runs on the main looper, so
        // the tag is found only after idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("PhoneDialog"));
    }

    @Test
    public void thePhoneButtonAsksForANumberThenCallsItOnceCallingIsAllowed() {
        grantLocation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A ready SIM lets the button open the phone dialog instead of the no-card message.
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        View fab = main.findViewById(R.id.fabPhone);
        fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment phone = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PhoneDialog");
        View confirm = phone.getView().findViewById(R.id.tv_confirm);
        // With the number field empty, confirm shows an alert asking for a number and leaves the
        // dialog added.
        confirm.performClick();
        assertEquals(main.getString(R.string.m_input_phone_number), latestMessage());
        assertTrue(phone.isAdded());

        ((EditText) phone.getView().findViewById(R.id.et_phone_number)).setText("5550100");
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(phone.isAdded());

        fab.performClick();
        // This tap finds CALL_PHONE ungranted and requests it with code 2. Robolectric only
        // records the request, so the test grants the permission and delivers the result itself.
        // After that, the call intent carries tel: plus the typed number.
        assertEquals(2, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(2, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5550100", call.getDataString());
    }

    @Test
    public void withoutASimCardThePhoneButtonSaysSo() {
        grantLocation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        main.findViewById(R.id.fabPhone).performClick();
        assertEquals(main.getString(R.string.m_no_phone_card), latestMessage());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("PhoneDialog"));
    }

    @Test
    public void aDeniedLocationPermissionScansNothingUntilItIsGranted() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without location granted, MainActivity asks for it from its delayed check, so the test
        // waits for the request to be recorded.
        until(() -> shadowOf(main).getLastRequestedPermission() != null);
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        String[] location = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        main.onRequestPermissionsResult(1, location, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.m_request_permission), latestMessage());
        // 400 ms outlasts the 300 ms worker wait, so a scan started by that path would have had
        // time to set the flag.
        Thread.sleep(400);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Utils.getInstance().isScanning());

        grantLocation();
        main.onRequestPermissionsResult(1, location, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        until(() -> Utils.getInstance().isScanning());
    }

    @Test
    public void allowingBluetoothOnAFreshInstallGoesOnToLocationAndListsTheBox() throws InterruptedException {
        // This overrides the grant from bedInRange, so MainActivity's first request is for
        // Bluetooth, with code 6.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> shadowOf(main).getLastRequestedPermission() != null);
        assertEquals(6, shadowOf(main).getLastRequestedPermission().requestCode);
        String[] bluetooth = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(bluetooth);
        main.onRequestPermissionsResult(6, bluetooth, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once Bluetooth is granted, the next recorded request is for location, with code 1.
        until(() -> shadowOf(main).getLastRequestedPermission().requestCode == 1);

        grantLocation();
        main.onRequestPermissionsResult(1, shadowOf(main).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        until(() -> ((RecyclerView) main.findViewById(R.id.rv_list)).getChildCount() == 1);
    }

    @Test
    public void bluetoothOffAsksToTurnItOnAndScansOnceItIs() throws InterruptedException {
        grantLocation();
        // Bluetooth is off while every permission is granted, so the first thing MainActivity
        // starts is the enable request.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // peek leaves the started intent in place for the get on the next line.
        until(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        // The adapter is turned on before RESULT_OK arrives, matching the state that accepting the
        // system prompt leaves.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(main).receiveResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Activity.RESULT_OK, null);
        until(() -> Utils.getInstance().isScanning());
    }

    @Test
    public void backLeavesOnlyWhenPressedAgainWithinTwoSeconds() {
        grantLocation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's clock starts near 0; a phone's is far past 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, ShadowToast.shownToastCount());
        // After 2001 ms the two-second window has passed, so this press counts as a first one
        // again: a second toast and no finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // The second press within the window finishes and ends the process (System.exit, caught here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        // The current manager, possibly null, is saved and put back in finally, so later tests run
        // without NoExit.
        SecurityManager host = System.getSecurityManager();
        System.setSecurityManager(new NoExit());
        try {
            main.onKeyUp(KeyEvent.KEYCODE_BACK, back);
            fail();
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(host);
        }
        // finish has already run by the time exit is called, so the activity is marked finishing
        // even though onKeyUp ended in the exception.
        assertTrue(main.isFinishing());
    }

    /** Turns System.exit into an exception, leaving everything else allowed. */
    @DoNotInstrument
    private static class NoExit extends SecurityManager {
        /**
         * This is empty so that putting the previous manager back, which asks the installed one,
         * is not refused.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // The status goes into the message so the test can check that the exit code was 0.
            throw new SecurityException("exit " + status);
        }
    }
}
