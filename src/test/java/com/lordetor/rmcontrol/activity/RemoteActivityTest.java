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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetor.rmcontrol.MainActivity;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RemoteActivityTest {
    private Utils utils;

    @Before
    public void bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void forgetTheLink() {
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
        ReflectionHelpers.setStaticField(Utils.class, "bleDevice", null);
    }

    /** Opens the device list and taps its first row once the scan has listed it. */
    private MainActivity tapFirstRow() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_list);
        // The list starts its scan from a worker thread after 300 ms.
        for (int i = 0; i < 60 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        utils = Utils.getInstance();
        return main;
    }

    private static String lastMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void tappingAListedBoxConnectsAndOpensItsRemote() throws InterruptedException {
        ControlBox box = new ControlBox("BRRM-0001");
        MainActivity main = tapFirstRow();
        assertTrue(utils.isConnected);
        assertEquals(box.device, Utils.bleDevice.device);
        assertEquals(0, utils.blePosition);
        assertEquals("BRRM-0001", utils.bleAvName);
        assertEquals("brrm", utils.localInterfaceNo);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), opened.getComponent().getClassName());

        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BRRM-0001", ((TextView) remote.findViewById(R.id.tv_device_name)).getText().toString());
        // fl_remote holds the fbrrm remote
        assertNotNull(remote.findViewById(R.id.fl_remote).findViewById(R.id.btnSnoreLong));
    }

    @Test
    public void aBoxThatDoesNotConnectOrOffersNoKnownServiceIsReported() throws InterruptedException {
        ControlBox box = new ControlBox("BRRM-0001");
        box.connectable = false;
        MainActivity main = tapFirstRow();
        assertEquals(main.getString(R.string.m_connect_failure), lastMessage());
        assertNull(utils.loadingDialog);

        box.connectable = true;
        box.offersKnownService = false;
        ((RecyclerView) main.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.m_get_service_failed), lastMessage());
        assertFalse(utils.isConnected);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theTitleRowLeavesDisconnectedOrOpensSettingsAndVideo() throws InterruptedException {
        new ControlBox("YFRM-0001");
        tapFirstRow();
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        remote.findViewById(R.id.btn_settting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());
        remote.findViewById(R.id.ivVideo).performClick();
        assertEquals(VideoActivity.class.getName(), shadowOf(remote).getNextStartedActivity().getComponent().getClassName());

        remote.findViewById(R.id.btn_back).performClick();
        assertTrue(remote.isFinishing());
        assertFalse(utils.isConnected);
        assertNull(utils.bleGatt);
    }

    @Test
    public void anInterfaceWithNoRemoteLayoutSaysSo() throws InterruptedException {
        new ControlBox("QQQQ-0001");
        tapFirstRow();
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(remote.getString(R.string.m_error_no_interface), lastMessage());
        assertNull(remote.getSupportFragmentManager().findFragmentById(R.id.fl_remote));
    }
}
