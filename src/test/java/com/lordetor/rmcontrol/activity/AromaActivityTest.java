package com.lordetor.rmcontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.adapter.ListViewAdapter;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.seekbar.SignSeekBar;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AromaActivityTest {

    @After
    public void forgetTheLink() {
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void theBoxsTwoByteTimeReportMovesItsBar() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        new ControlBox("BRRM-0001", "aroma");
        Utils.getInstance().mBaseReclerViewAdapter = new ListViewAdapter(new ArrayList<>());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.scanLeDevice(true);
        main.getServices(0);
        shadowOf(Looper.getMainLooper()).idle();

        AromaActivity aroma = Robolectric.buildActivity(AromaActivity.class).setup().get();
        SignSeekBar bar = aroma.findViewById(R.id.sb_mode2_startup_time);
        // The thumb is let go at 42 (the bar itself stays where it was) and saved to the box.
        aroma.getProgressOnActionUp(bar, 42, 42f);
        aroma.findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, (float) ReflectionHelpers.getField(bar, "progress"), 0f);

        // Asked for its settings, the box reports 6E10 002A: the bar shows 42.
        Utils.getInstance().readDataFromControlBox();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42f, (float) ReflectionHelpers.getField(bar, "progress"), 0f);
    }
}
