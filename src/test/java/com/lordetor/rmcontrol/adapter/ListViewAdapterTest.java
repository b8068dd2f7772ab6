/*
 * Checks ListViewAdapter's list of scanned boxes: entries merged by address keeping the latest
 * signal, a display name and icon that follow the address into a later adapter with default
 * restore, and the check box shown only in the mesh mode. Devices come from the default adapter's
 * remote devices, so the same address yields equal BluetoothDevice objects. Rows are made with
 * createViewHolder and bindViewHolder directly, with no RecyclerView.
 */
package com.lordetor.rmcontrol.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.lordetor.rmcontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ListViewAdapterTest {

    /**
     * getRemoteDevice gives a device for the address; the same address gives an equal device, and
     * the adapter merges entries on that equality.
     */
    private static ListViewAdapter.BleDevice box(String address, String name, int rssi) {
        return new ListViewAdapter.BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), name, rssi);
    }

    @Test
    public void aDeviceSeenTwiceIsListedOnceWithItsLatestSignal() {
        ListViewAdapter adapter = new ListViewAdapter(new ArrayList<>());
        adapter.addDevice(box("00:11:22:33:44:01", "BRRM-0001", -70));
        adapter.addDevice(box("00:11:22:33:44:02", "YFRM-0002", -60));
        // Same address as the first entry at -50: the list keeps its two rows, and row 0 takes the
        // new rssi instead of a third row being added.
        adapter.addDevice(box("00:11:22:33:44:01", "BRRM-0001", -50));
        assertEquals(2, adapter.getList().size());
        assertEquals(-50, adapter.getList().get(0).rssi);
    }

    @Test
    public void nameAndIconAreKeptPerAddressAndRestoreGivesTheDefaults() {
        ListViewAdapter adapter = new ListViewAdapter(new ArrayList<>());
        adapter.addDevice(box("00:11:22:33:44:01", "BRRM-0001", -70));
        adapter.addDevice(box("00:11:22:33:44:02", "YFRM-0002", -60));
        // Taken before any icon is set, so later default icons can be compared to it by width.
        Bitmap defaultIcon = adapter.getDeviceIcon(0);
        adapter.setDisplayName(0, "Bedroom");
        adapter.setDeviceIcon(0, Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888));

        // A later scan lists the same box at another position.
        ListViewAdapter later = new ListViewAdapter(new ArrayList<>());
        later.addDevice(box("00:11:22:33:44:02", "YFRM-0002", -60));
        later.addDevice(box("00:11:22:33:44:01", "BRRM-0001", -70));
        // A fresh adapter finds the name and the 7x5 icon at the box's new position, so they are
        // stored by address outside the adapter. The other box keeps its scanned name and the
        // default icon.
        assertEquals("Bedroom", later.getDisplayName(1));
        assertEquals(7, later.getDeviceIcon(1).getWidth());
        assertEquals("YFRM-0002", later.getDisplayName(0));
        assertEquals(defaultIcon.getWidth(), later.getDeviceIcon(0).getWidth());

        // The restore calls give back the advertised name and the default icon for that row.
        assertEquals("BRRM-0001", later.restoreDisplayName(1));
        assertEquals(defaultIcon.getWidth(), later.restoreIcon(1).getWidth());
    }

    @Test
    public void checkBoxShowsOnlyInMeshModeAndARowClickTogglesIt() {
        ListViewAdapter adapter = new ListViewAdapter(new ArrayList<>());
        adapter.addDevice(box("00:11:22:33:44:01", "BRRM-0001", -70));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ListViewAdapter.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        CheckBox cb = holder.itemView.findViewById(R.id.cb_select);
        assertEquals(View.GONE, cb.getVisibility());

        // refreshList(1) switches the adapter to the mode that shows check boxes; the holder must
        // be bound again before its row reflects the switch.
        adapter.refreshList(1);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, cb.getVisibility());
        // setCheckStatus flips both the model's isChecked and the row's CheckBox; a second call
        // flips both back.
        adapter.setCheckStatus(holder.itemView, 0);
        assertTrue(adapter.getList().get(0).isChecked);
        assertTrue(cb.isChecked());
        adapter.setCheckStatus(holder.itemView, 0);
        assertFalse(adapter.getList().get(0).isChecked);
        assertFalse(cb.isChecked());
    }
}
