package com.lordetor.rmcontrol.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.lordetor.rmcontrol.adapter.ListViewAdapter;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.stub.ControlBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private ControlBox box;
    private Utils utils;

    @Before
    public void connect() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        box = new ControlBox("BRRM-0001");
        utils = Utils.getInstance();
        utils.mBaseReclerViewAdapter = new ListViewAdapter(new ArrayList<>());
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.scanLeDevice(true);
        activity.getServices(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void forgetTheLink() {
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void aConnectThroughTheBoxSetsTheInterfaceAndAKeyFrameReachesIt() {
        assertTrue(utils.isConnected);
        assertSame(box.device, Utils.bleDevice.device);
        assertEquals("brrm", utils.localInterfaceNo);
        utils.sendData(0, Utils.hexStringToBytes("31"));
        List<String> frames = box.frames();
        assertEquals("6E010031A0", frames.get(frames.size() - 1));
    }

    @Test
    public void theChecksumKeepsTheLowEightBitsOfTheSum() {
        Utils.sendBytesData(new Byte[]{0x6E, (byte) 0x96, 0x00, 0x40});
        List<String> frames = box.frames();
        assertEquals("6E96004044", frames.get(frames.size() - 1));
    }

    @Test
    public void hexParsingTakesBothLetterCases() {
        byte[] code = {0x6E, 0x01, 0x00, 0x3F, (byte) 0xAE};
        assertArrayEquals(code, Utils.hexStringToBytes("6e01003fae"));
        assertArrayEquals(code, Utils.hexStringToBytes("6E01003FAE"));
    }
}
