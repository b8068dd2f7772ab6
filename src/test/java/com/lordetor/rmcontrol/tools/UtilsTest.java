package com.lordetor.rmcontrol.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.stub.ControlBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private ControlBox box;
    private Utils utils;

    @Before
    public void connect() {
        box = Connect.to("BRRM-0001");
        utils = Utils.getInstance();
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
