/*
 * Checks the remote screen that opens for a linked box, and the path to it from the device list.
 * The remote shows a RemoteFragment in fl_remote for the box's interface, which is taken from the
 * advertised name. Touches on that page, and on the massage-time popup, send frames that the box
 * records. Leaving by the back button or the back key drops the link. The last two tests go
 * through MainActivity: they grant permissions, turn Bluetooth on, wait for the scan to list the
 * box and tap it. They then check that the link is made and the remote is opened, or that a
 * failure is shown.
 */
package com.lordetor.rmcontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.MainActivity;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.fragment.RemoteFragment;
import com.lordetor.rmcontrol.popupwindow.PopWindow;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteActivityTest {

    @After
    public void forgetTheLink() {
        // Clears Utils's static instance so the link from one test does not reach the next.
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void theRemoteOfTheInterfaceIsShownAndBackLeavesDisconnected() {
        ControlBox box = Connect.to("BRRM-0001");
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        assertEquals("BRRM-0001", ((TextView) remote.findViewById(R.id.tv_device_name)).getText().toString());
        // The fragment must be attached in fl_remote and must carry the page that has btnFlat.
        RemoteFragment fragment = (RemoteFragment) remote.getSupportFragmentManager().findFragmentById(R.id.fl_remote);
        assertNotNull(fragment.getRootView().findViewById(R.id.btnFlat));

        // The massage-time popup's buttons go through the same remote page.
        View rb15Min = new PopWindow(remote).getContentView().findViewById(R.id.rb15Min);
        // Press and release share one uptime base, 50 ms apart. The frame only shows up after the
        // looper is idled.
        long t = SystemClock.uptimeMillis();
        rb15Min.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        rb15Min.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> frames = box.frames();
        // The frame list doubles as the failure message, so a miss prints what was sent.
        assertTrue(frames.toString(), frames.contains("6E01003BAA"));

        remote.findViewById(R.id.btn_back).performClick();
        // Back drops the link on the shared Utils before the screen finishes.
        assertFalse(Utils.getInstance().isConnected);
        assertTrue(remote.isFinishing());
    }

    @Test
    public void afterATurnTheSamePageIsBackAndItsKeysSend() {
        ControlBox box = Connect.to("BRRM-0001");
        ActivityController<RemoteActivity> controller = Robolectric.buildActivity(RemoteActivity.class).setup();
        // recreate() rebuilds the screen the way a configuration change would, and the restored
        // page must still send.
        controller.recreate();
        // The key is looked up inside fl_remote of the rebuilt screen, so it is the new fragment
        // that gets touched.
        View flat = controller.get().findViewById(R.id.fl_remote).findViewById(R.id.btnFlat);
        long t = SystemClock.uptimeMillis();
        flat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        flat.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box.frames().toString(), box.frames().contains("6E010031A0"));
    }

    @Test
    public void theSystemBackKeyLeavesDisconnected() {
        Connect.to("BRRM-0001");
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        // A down and then an up of KEYCODE_BACK reach the screen through dispatchKeyEvent, just as
        // a key press would.
        remote.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        remote.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(Utils.getInstance().isConnected);
        assertTrue(remote.isFinishing());
    }

    @Test
    public void anInterfaceWithNoRemoteLayoutIsReported() {
        Connect.to("QQQQ-0001");
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no remote layout for this interface, no fragment is added and the no-interface
        // error shows after idle.
        assertNull(remote.getSupportFragmentManager().findFragmentById(R.id.fl_remote));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(remote.getString(R.string.m_error_no_interface), message.getText().toString());
    }

    /** Opens the device list and taps its first row once the scan has listed it. */
    private static MainActivity tapFirstRow() throws InterruptedException {
        // All four permissions are granted before the list opens, so it can scan without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_list);
        // The list starts its scan from a worker thread after 300 ms.
        for (int i = 0; i < 60 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Row 0 is the first box found, and each test creates only one box.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static String lastMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void tappingAListedBoxConnectsAndOpensItsRemote() throws InterruptedException {
        // The box is created before the list opens so the scan can list it. The link itself comes
        // from the tap.
        ControlBox box = new ControlBox("YFRM-0001");
        MainActivity main = tapFirstRow();
        Utils utils = Utils.getInstance();
        assertTrue(utils.isConnected);
        assertEquals(box.device, Utils.bleDevice.device);
        assertEquals(0, utils.blePosition);
        assertEquals("YFRM-0001", utils.bleAvName);
        // The interface code comes from the advertised name: here, YFRM-0001 gives yfrm.
        assertEquals("yfrm", utils.localInterfaceNo);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), opened.getComponent().getClassName());
        // The remote is built from the very intent the list started, so it reads whatever the list
        // put into it.
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, opened).setup().get();
        // btnM2Long shows that the yfrm page was loaded.
        assertNotNull(remote.findViewById(R.id.fl_remote).findViewById(R.id.btnM2Long));

        remote.findViewById(R.id.btn_settting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBoxThatDoesNotConnectOrOffersNoKnownServiceIsReported() throws InterruptedException {
        ControlBox box = new ControlBox("BRRM-0001");
        box.connectable = false;
        MainActivity main = tapFirstRow();
        assertEquals(main.getString(R.string.m_connect_failure), lastMessage());
        // After a failed connect, the loading dialog has been removed from Utils.
        assertNull(Utils.getInstance().loadingDialog);

        box.connectable = true;
        // The second tap connects, but the box offers no known service, so the link is dropped and
        // no remote opens.
        box.offersKnownService = false;
        ((RecyclerView) main.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.m_get_service_failed), lastMessage());
        assertFalse(Utils.getInstance().isConnected);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
