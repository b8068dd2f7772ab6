/*
 * Brings the app to a chosen box the way a user would. It turns Bluetooth on and grants its
 * permissions, then makes the ControlBox. Next it builds BaseActivity over a fresh device list,
 * scans and asks for the services of row 0. Last, it drains the main looper so posted callbacks
 * have run before the box is handed back.
 */
package com.lordetor.rmcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.lordetor.rmcontrol.adapter.ListViewAdapter;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Connects the app to a control box the way the device list does. */
public final class Connect {

    private Connect() {
    }

    /**
     * Turns Bluetooth on and grants its permissions, lets a box of that name advertise, then scans
     * and taps the list's first row.
     */
    public static ControlBox to(String name, String... features) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        ControlBox box = new ControlBox(name, features);
        // This is set before the activity is built, so the scan fills an empty adapter and nothing
        // from an earlier test sits at row 0.
        Utils.getInstance().mBaseReclerViewAdapter = new ListViewAdapter(new ArrayList<>());
        BaseActivity list = Robolectric.buildActivity(BaseActivity.class).setup().get();
        list.scanLeDevice(true);
        list.getServices(0);
        shadowOf(Looper.getMainLooper()).idle();
        return box;
    }
}
