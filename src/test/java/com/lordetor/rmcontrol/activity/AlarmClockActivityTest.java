/*
 * Checks both alarm screens against a linked box. Ticking a command and pressing set sends two
 * frames and stores the alarm under the box address. Cancel sends zeroed frames and removes that
 * store. The box's replies change the icon and show a message dialog. Those replies are handled on
 * the main looper, so each check of what they do follows an idle(). Each test links through
 * connect() before building a screen. Choosing nothing, or having Bluetooth off, keeps frames from
 * going out.
 */
package com.lordetor.rmcontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmClockActivityTest {

    /**
     * Links to BRRM-0001 with the alarm feature and adds k_m1_back to the shared alarm command
     * list. Callers add any further commands before they build a screen.
     */
    private static ControlBox connect() {
        ControlBox box = Connect.to("BRRM-0001", "alarm");
        Utils.getInstance().alarmCommandList.add(RuntimeEnvironment.getApplication().getString(R.string.k_m1_back));
        return box;
    }

    /**
     * Reads the text of the most recently shown dialog, which is how the screens report success or
     * failure.
     */
    private static String lastMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @After
    public void forgetTheLink() {
        // Clears Utils's static instance so the link and the command list built by connect() do
        // not reach the next test.
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void bothAlarmScreensTakeTheBoxsUpperCaseReplies() {
        connect();
        String address = Utils.bleDevice.device.getAddress();
        String m1 = RuntimeEnvironment.getApplication().getString(R.string.k_m1_back);

        // The same steps run on both screens, so both must use the same view ids and the same
        // ALARM_CLOCK store keyed by box address.
        for (Class<? extends Activity> screen : new Class[]{AlarmClockActivity.class, NewAlarmClockActivity.class}) {
            Activity alarm = Robolectric.buildActivity(screen).setup().get();
            CheckBox cbM1 = alarm.findViewById(R.id.cb_m1);
            cbM1.setChecked(true);
            alarm.findViewById(R.id.btn_set_alarm).performClick();
            // The box's reply is only handled once the main looper is idled, so the stored map is
            // read after idle().
            shadowOf(Looper.getMainLooper()).idle();
            HashMap<String, AlarmFunBean> stored = SpDataUtil.getHashMapData(alarm, "ALARM_CLOCK", address, AlarmFunBean.class);
            // The map is keyed by the command text, and the entry for k_m1_back carries that same
            // text as its tag.
            assertEquals(m1, stored.get(m1).getTag());

            alarm.findViewById(R.id.btn_cancel_alarm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(cbM1.isChecked());
            // Cancel removes the whole stored map, so reading it back gives null, not an empty
            // map.
            assertNull(SpDataUtil.getHashMapData(alarm, "ALARM_CLOCK", address, AlarmFunBean.class));
        }
    }

    @Test
    public void aTimeAMinuteAgoIsSetForTomorrowAndTheBoxsRepliesShowAndClearTheAlarm() {
        ControlBox box = connect();
        AlarmClockActivity alarm = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
        ((CheckBox) alarm.findViewById(R.id.cb_m1)).setChecked(true);
        TimePicker picker = alarm.findViewById(R.id.time_picker);
        int minute;
        do {// again if the clock turns a minute meanwhile
            Calendar time = Calendar.getInstance();
            minute = time.get(Calendar.MINUTE);
            // A time one minute before now has already passed today, so the screen has to schedule
            // it for the next day.
            time.add(Calendar.MINUTE, -1);
            picker.setHour(time.get(Calendar.HOUR_OF_DAY));
            picker.setMinute(time.get(Calendar.MINUTE));
            alarm.findViewById(R.id.btn_set_alarm).performClick();
        } while (Calendar.getInstance().get(Calendar.MINUTE) != minute);
        // Earlier frames in the list are ignored; only the two from the last click are compared.
        List<String> frames = box.frames();
        // 23 h 59 min = 0x059F: the low byte with 0x05, the high byte before M1's key with 0x06.
        assertEquals(List.of("6E059F0012", "6E06052EA7"), frames.subList(frames.size() - 2, frames.size()));
        // Idling lets the box's reply reach the screen, which then sets the alarm_clock background
        // and shows the success dialog.
        shadowOf(Looper.getMainLooper()).idle();
        View icon = alarm.findViewById(R.id.btn_icon);
        assertEquals(R.drawable.alarm_clock, shadowOf(icon.getBackground()).getCreatedFromResId());
        assertEquals(alarm.getString(R.string.m_set_alarm_clock_success), lastMessage());

        // Cancel sends the same two frames with their data zeroed.
        alarm.findViewById(R.id.btn_cancel_alarm).performClick();
        frames = box.frames();
        assertEquals(List.of("6E05000073", "6E06000074"), frames.subList(frames.size() - 2, frames.size()));
        shadowOf(Looper.getMainLooper()).idle();
        // After the cancel reply the icon's background is removed rather than replaced.
        assertNull(icon.getBackground());
        assertEquals(alarm.getString(R.string.m_cancel_alarm_clock_success), lastMessage());
    }

    @Test
    public void aBedModeAndAMassageChosenTogetherSendTheirCombinedCommand() {
        ControlBox box = connect();
        // These commands are added before the screen is built, as connect() does for M1.
        Utils.getInstance().alarmCommandList.add(RuntimeEnvironment.getApplication().getString(R.string.k_tv_back));
        Utils.getInstance().alarmCommandList.add(RuntimeEnvironment.getApplication().getString(R.string.com_msg_on));
        NewAlarmClockActivity alarm = Robolectric.buildActivity(NewAlarmClockActivity.class).setup().get();
        CheckBox tv = alarm.findViewById(R.id.cb_tv);
        tv.setChecked(true);
        ((CheckBox) alarm.findViewById(R.id.cb_all_on)).setChecked(true);
        // Ticking cb_all_on must leave cb_tv ticked, since a bed mode and a massage may be chosen
        // together.
        assertTrue(tv.isChecked());
        alarm.findViewById(R.id.btn_set_alarm).performClick();
        List<String> frames = box.frames();
        // The second frame carries com_tv_all_on (0x16) in its fourth byte.
        assertEquals(alarm.getString(R.string.com_tv_all_on), frames.get(frames.size() - 1).substring(6, 8));
    }

    @Test
    public void nothingChosenOrBluetoothOffSendsNothing() {
        ControlBox box = connect();
        AlarmClockActivity alarm = Robolectric.buildActivity(AlarmClockActivity.class).setup().get();
        // This is the frame count before either click, and neither click may add to it.
        int sent = box.frames().size();
        alarm.findViewById(R.id.btn_set_alarm).performClick();
        // With no command ticked, set only shows the command error dialog.
        assertEquals(alarm.getString(R.string.m_error_alarm_clock_command), lastMessage());

        ((CheckBox) alarm.findViewById(R.id.cb_m1)).setChecked(true);
        // With Bluetooth off, set asks for it to be enabled instead of sending.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        alarm.findViewById(R.id.btn_set_alarm).performClick();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(alarm).getNextStartedActivity().getAction());
        assertEquals(sent, box.frames().size());
    }
}
