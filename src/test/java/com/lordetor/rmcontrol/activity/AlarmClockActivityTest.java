package com.lordetor.rmcontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.CheckBox;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.adapter.ListViewAdapter;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.bean.AlarmFunBean;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.SpDataUtil;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AlarmClockActivityTest {

    @After
    public void forgetTheLink() {
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void bothAlarmScreensTakeTheBoxsUpperCaseReplies() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        new ControlBox("BRRM-0001", "alarm");
        Utils utils = Utils.getInstance();
        utils.mBaseReclerViewAdapter = new ListViewAdapter(new ArrayList<>());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.scanLeDevice(true);
        main.getServices(0);
        shadowOf(Looper.getMainLooper()).idle();
        String address = Utils.bleDevice.device.getAddress();
        String m1 = main.getString(R.string.k_m1_back);
        utils.alarmCommandList.add(m1);

        for (Class<? extends Activity> screen : new Class[]{AlarmClockActivity.class, NewAlarmClockActivity.class}) {
            Activity alarm = Robolectric.buildActivity(screen).setup().get();
            CheckBox cbM1 = alarm.findViewById(R.id.cb_m1);
            cbM1.setChecked(true);
            alarm.findViewById(R.id.btn_set_alarm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            HashMap<String, AlarmFunBean> stored = SpDataUtil.getHashMapData(alarm, "ALARM_CLOCK", address, AlarmFunBean.class);
            assertEquals(m1, stored.get(m1).getTag());

            alarm.findViewById(R.id.btn_cancel_alarm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(cbM1.isChecked());
            assertNull(SpDataUtil.getHashMapData(alarm, "ALARM_CLOCK", address, AlarmFunBean.class));
        }
    }
}
