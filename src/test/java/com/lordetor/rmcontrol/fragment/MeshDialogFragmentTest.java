/*
 * Checks the mesh dialog opened from MainActivity's More menu: checked boxes joining a group under
 * a typed name or leaving it, the refusals, a box that fails being passed over, and the 12 s
 * timeout. Boxes a and b advertise a group before MainActivity is built. openMesh waits until both
 * are listed, keeps MainActivity's item listener and opens the dialog. The group work runs on a
 * worker thread that sleeps between steps, so until polls in real time while idling the main
 * looper, and shown reads the latest dialog's message. Bluetooth is turned on and its permissions
 * granted before each test; the links, MESH_STATUS and the static Utils instance are reset after
 * it.
 */
package com.lordetor.rmcontrol.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lordetor.rmcontrol.MainActivity;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.adapter.ListViewAdapter;
import com.lordetor.rmcontrol.base.BaseReclerViewAdapter;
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

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MeshDialogFragmentTest {
    /**
     * Fresh boxes for each test; the first test also makes a third one.
     */
    private final ControlBox a = new ControlBox("BRRM-0001");
    private final ControlBox b = new ControlBox("BRRM-0002");
    private MainActivity main;
    private View dialog;
    /**
     * MainActivity's own item listener from before the mesh dialog takes over, compared after
     * back.
     */
    private BaseReclerViewAdapter.OnItemClickListener mainClicks;

    @Before
    public void bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void forgetTheLinks() {
        // Drops the open links through the current instance before that instance is cleared.
        Utils.getInstance().disconnectDevices();
        // Static status the tests wait on, reset to 0 so the next test starts clean.
        Utils.MESH_STATUS = 0;
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void checkedBoxesJoinTheGroupNamed() {
        openMesh("ROOM");
        // The dialog's window spans the full screen width.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels, dialog.getRootView().getWidth());
        // A box that starts advertising now is listed after a pull; left unchecked, it is sent nothing.
        ControlBox c = new ControlBox("BRRM-0003");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(dialog.findViewById(R.id.srl_refresh1), "mListener")).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Three rows: a, b and the newly advertising c.
        assertEquals(3, list().size());
        tap(a);
        tap(b);
        create("BEDS");
        until(() -> shown().equals(main.getString(R.string.m_john_group)));
        assertEquals("BEDS", a.group);
        assertEquals("BEDS", b.group);
        // c was listed but left unchecked, so it received no frame.
        assertTrue(c.frames().isEmpty());
        // A null loadingDialog after success means the loading dialog was closed and the field
        // cleared.
        assertNull(Utils.getInstance().loadingDialog);
        // The list is scanned again and shows the new group.
        assertEquals("BEDS", row(a).device_group);
    }

    @Test
    public void checkedBoxesLeaveTheGroupAndBackGivesTheListBack() {
        openMesh("BEDS");
        tap(a);
        tap(b);
        dialog.findViewById(R.id.btn_remove_group).performClick();
        until(() -> shown().equals(main.getString(R.string.m_exit_group)));
        // Leaving sets each checked box's group to the empty string.
        assertEquals("", a.group);
        assertEquals("", b.group);
        assertEquals("6E320000A0", a.frames().get(0));

        dialog.findViewById(R.id.btn_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Back puts MainActivity's own item listener and mode 0 back on the shared adapter.
        assertSame(mainClicks, Utils.getInstance().mBaseReclerViewAdapter.getOnItemClickListener());
        assertEquals(0, (int) ReflectionHelpers.getField(Utils.getInstance().mBaseReclerViewAdapter, "mMode"));
        // Every GATT link opened to a during the test is closed.
        for (BluetoothGatt link : shadowOf(a.device).getBluetoothGatts()) {
            assertTrue(shadowOf(link).isClosed());
        }
        assertNull(main.getSupportFragmentManager().findFragmentByTag("mesh"));
    }

    @Test
    public void noGroupedBoxAShortNameOrNoCheckedBoxIsRefused() {
        openMesh("");
        // With the boxes advertising an empty group the menu refuses with this message and opens
        // no dialog, so dialog is null.
        assertEquals(main.getString(R.string.m_can_not_group), shown());
        assertNull(dialog);
        // The first scan runs out, then the boxes are grouped and the list opened afresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        openMesh("ROOM");
        tap(a);
        create("BED");
        // BED, three letters, is refused; BEDS passes in the other tests.
        assertEquals(main.getString(R.string.m_error_group_name_error), shown());
        // A second tap unchecks a, so BEDS then fails for having no checked box, and remove gives
        // the same refusal.
        tap(a);
        create("BEDS");
        assertEquals(main.getString(R.string.m_select_device), shown());
        dialog.findViewById(R.id.btn_remove_group).performClick();
        assertEquals(main.getString(R.string.m_select_device), shown());
        // None of the refusals started loading or sent a frame.
        assertNull(Utils.getInstance().loadingDialog);
        assertTrue(a.frames().isEmpty());
    }

    @Test
    public void aBoxThatFailsIsPassedOverAndTheRestAreSent() {
        openMesh("ROOM");
        // The box listed first is the one made to fail, so another box is still sent after it; the
        // failing box keeps ROOM while the second moves to BEDS.
        ControlBox first = list().get(0).device.equals(a.device) ? a : b;
        ControlBox second = first == a ? b : a;
        first.connectable = false;
        tap(a);
        tap(b);
        create("BEDS");
        until(() -> shown().equals(main.getString(R.string.m_john_group)));
        assertEquals("ROOM", first.group);
        assertEquals("BEDS", second.group);
    }

    @Test
    public void whenTheLastBoxFailsThe12sTimeoutClosesTheLoadingAndReportsIt() throws InterruptedException {
        openMesh("ROOM");
        a.connectable = false;
        tap(a);
        create("BEDS");
        until(() -> Utils.MESH_STATUS == 3);
        // The mesh loop polls every 500 ms: give it time to end before the clock moves.
        Thread.sleep(700);
        // After 11 s the loading dialog is still up, so the timeout has not fired yet. 3 s more
        // makes 14 s, past 12 s, and it closes with the over-time message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(Utils.getInstance().loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(Utils.getInstance().loadingDialog);
        assertEquals(main.getString(R.string.m_connect_over_time), shown());
    }

    /** The boxes advertise the group; MainActivity lists them and its More menu's Mesh item opens the dialog. */
    private void openMesh(String group) {
        a.group = group;
        b.group = group;
        a.advertise();
        b.advertise();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both boxes must be on the shared list before the menu is used, since the dialog works on
        // the same adapter.
        until(() -> list().size() == 2);
        mainClicks = Utils.getInstance().mBaseReclerViewAdapter.getOnItemClickListener();
        main.findViewById(R.id.iv_more).performClick();
        // The Mesh item sits in the More popup's content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_mesh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MeshDialogFragment mesh = (MeshDialogFragment) main.getSupportFragmentManager().findFragmentByTag("mesh");
        // The fragment is absent when the menu refused, and the refusal test checks this through
        // dialog being null.
        dialog = mesh == null ? null : mesh.getView();
    }

    private void create(String name) {
        ((EditText) dialog.findViewById(R.id.et_group)).setText(name);
        dialog.findViewById(R.id.btn_create_group).performClick();
    }

    private ListViewAdapter.BleDevice row(ControlBox box) {
        for (ListViewAdapter.BleDevice device : list()) {
            if (device.device.equals(box.device)) {
                return device;
            }
        }
        // Fails the test when the box is not on the shared list.
        throw new AssertionError(box.name + " not listed");
    }

    private List<ListViewAdapter.BleDevice> list() {
        return Utils.getInstance().mBaseReclerViewAdapter.getList();
    }

    private void tap(ControlBox box) {
        RecyclerView rows = dialog.findViewById(R.id.rv_list1);
        int position = list().indexOf(row(box));
        // A row view exists only once it is scrolled into view and laid out, hence the scroll and
        // idle before the click.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private String shown() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Empty when the latest dialog has no message view.
        return message == null ? "" : message.getText().toString();
    }

    /** Runs the main looper until done, for at most 10 s: the mesh loop sleeps on a worker thread. */
    private void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // Fails with "timed out" instead of hanging. Each pass runs the due main-looper work,
            // then sleeps 20 ms so the worker can make progress.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
