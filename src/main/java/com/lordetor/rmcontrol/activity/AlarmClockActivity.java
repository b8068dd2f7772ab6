/*
 * Sets a timed wake-up on a Bluetooth bed control box: the user picks a time on a TimePicker, one
 * bed function and up to three massage options, and the activity sends two short frames to the
 * box. The first frame carries one byte of the minute delay until the chosen time, and the second
 * carries another byte of that delay plus a function code taken from the tag string of the
 * selected option. The box replies through onUpdate; on the set reply the checked options are
 * saved per device address, and on the cancel reply the saved options are deleted and the boxes
 * unchecked. On start, initData shows only the option rows named in utils.alarmCommandList and
 * restores the saved checks.
 */
package com.lordetor.rmcontrol.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.bean.AlarmFunBean;
import com.lordetor.rmcontrol.databinding.ActivityAlarmClockBinding;
import com.lordetor.rmcontrol.tools.SpDataUtil;
import com.lordetor.rmcontrol.tools.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Listens to every option checkbox so that the bed options act as a single-choice group while the
 * massage options stay independent.
 */
public class AlarmClockActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private TimePicker time_picker;

    private CheckBox cb_all_on, cb_head_on, cb_foot_on;
    private CheckBox cb_m1, cb_m2, cb_m3, cb_buzzer;


    private CheckBox cb_zg, cb_zg2;
    private LinearLayout llAllOn, llHeadOn, llFootOn;
    private LinearLayout llM1, llM2, llM3, llM4, llM5, llLounge, llFlatSleep, llBuzzer;
    private LinearLayout llMode1, llMode2;
    private LinearLayout llTv;
    private LinearLayout llRead;
    private LinearLayout llAntiSnore;
    private LinearLayout ll_zg, ll_zg2;

    private LinearLayout llWakeup;
    private CheckBox cbMode1;
    private CheckBox cbMode2;
    private CheckBox cbTv;
    private CheckBox cbRead;
    private CheckBox cb_snore, cb_lounge, cbFlatSleep;
    private CheckBox cb_m4, cb_m5;
    private CheckBox cbWakeup;

    private Button btn_icon;
    /**
     * Filled in initData with only the checkboxes whose rows are shown, in the order of
     * utils.alarmCommandList; both lists are null until then.
     */
    private List<CheckBox> bedCheckBoxeList;
    private List<CheckBox> masCheckBoxeList;
    /**
     * Storage key passed to SpDataUtil together with the connected device's address, so each
     * control box keeps its own saved alarm options.
     */
    private static final String ALARM_CLOCK = "ALARM_CLOCK";
    /**
     * 1440 minutes, one full day; used as the delay when no time was picked or the picked time
     * equals the current time.
     */
    private static final int TOTAL_MINS = 24 * 60;

    /**
     * Compared in onUpdate against the whole reply string from the box: the first marks a
     * successful set, the second a successful cancel.
     */
    private final String RX_ALARM_CLOCK_SET = "6E07010177";
    private final String RX_ALARM_CLOCK_CANCEL = "6E07010278";

    /**
     * Stay at -1 until the picker's change listener fires, which marks that the user has not
     * picked a time since the activity started.
     */
    private int mHour = -1;
    private int mMinute = -1;

    private ActivityAlarmClockBinding binding;
    /**
     * Inflates the view binding and makes its root the content view; onClick reads buttons from
     * the same binding.
     */
    private int onSubLayout() {
        binding = ActivityAlarmClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return binding.getRoot().getId();
    }
    @Override
    public void onDestroy() {
        // Drops the binding reference so the destroyed view tree is no longer held by the
        // activity.
        binding = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initData reads time_picker and the checkbox fields that initView assigns,
        // and onCheckedChanged needs the lists created in initData.
        onSubLayout();
        initView();
        initData();
    }

    /**
     * view
     */
    public void initView() {
        btn_icon = findViewById(R.id.btn_icon);
        // The activity itself handles these clicks; onClick tells the buttons apart through the
        // binding.
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_set_alarm).setOnClickListener(this);
        findViewById(R.id.btn_cancel_alarm).setOnClickListener(this);
        time_picker = findViewById(R.id.time_picker);

        // Every checkbox gets the same listener, but onCheckedChanged only acts on boxes that are
        // in bedCheckBoxeList.
        cbMode1 = findViewById(R.id.cbMode1);
        cbMode1.setOnCheckedChangeListener(this);

        cbMode2 = findViewById(R.id.cbMode2);
        cbMode2.setOnCheckedChangeListener(this);

        cbTv = findViewById(R.id.cb_tv);
        cbTv.setOnCheckedChangeListener(this);

        cbRead = findViewById(R.id.cb_read);
        cbRead.setOnCheckedChangeListener(this);

        cb_snore = findViewById(R.id.cb_snore);
        cb_snore.setOnCheckedChangeListener(this);

        cb_zg = findViewById(R.id.cb_zg);
        cb_zg.setOnCheckedChangeListener(this);

        cb_zg2 = findViewById(R.id.cbZg2);
        cb_zg2.setOnCheckedChangeListener(this);

        cb_lounge = findViewById(R.id.cb_lounge);
        cb_lounge.setOnCheckedChangeListener(this);

        cbFlatSleep =findViewById(R.id.cbFlatSleep);
        cbFlatSleep.setOnCheckedChangeListener(this);

        cb_m1 = findViewById(R.id.cb_m1);
        cb_m1.setOnCheckedChangeListener(this);
        cb_m2 = findViewById(R.id.cb_m2);
        cb_m2.setOnCheckedChangeListener(this);
        cb_m3 = findViewById(R.id.cb_m3);
        cb_m3.setOnCheckedChangeListener(this);
        cb_m4 = findViewById(R.id.cb_m4);
        cb_m4.setOnCheckedChangeListener(this);
        cb_m5 = findViewById(R.id.cb_m5);
        cb_m5.setOnCheckedChangeListener(this);
        cb_buzzer = findViewById(R.id.cb_buzzer);
        cb_buzzer.setOnCheckedChangeListener(this);
        cb_all_on = findViewById(R.id.cb_all_on);
        cb_all_on.setOnCheckedChangeListener(this);

        cb_head_on = findViewById(R.id.cb_head_on);
        cb_head_on.setOnCheckedChangeListener(this);
        cb_foot_on = findViewById(R.id.cb_foot_on);
        cb_foot_on.setOnCheckedChangeListener(this);

        cbWakeup = findViewById(R.id.cbWakeup);
        cbWakeup.setOnCheckedChangeListener(this);

        // Relabels rows for specific interface codes, compared without case; only the first
        // matching branch runs, and any other code keeps the layout's default texts.
        if (utils.localInterfaceNo.equalsIgnoreCase("wjrm")) {
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_reading_mode));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("y6rm")) {
            findViewById(R.id.llParent).setBackgroundResource(R.drawable.mengbaihe_bg);
        } else if(utils.localInterfaceNo.equalsIgnoreCase("dbrm")){
            ((TextView) findViewById(R.id.tvMemory2)).setText(getString(R.string.f_yoga));
        }else if(utils.localInterfaceNo.equalsIgnoreCase("cmrm")){
            ((TextView) findViewById(R.id.tvMemory3)).setText(getString(R.string.f_get_up_on_time));
        }else if(utils.localInterfaceNo.equalsIgnoreCase("e5rm")){
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_relieve_stress));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_snore2));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_zg2));
            ((TextView) findViewById(R.id.tvHeadMassager)).setText(getString(R.string.f_head_massager));
            ((TextView) findViewById(R.id.tvFootMassager)).setText(getString(R.string.f_foot_massager));
        }else if (utils.localInterfaceNo.equalsIgnoreCase("gjrm")){
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_movie));
        }else if(utils.localInterfaceNo.equalsIgnoreCase("h8rm")){
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_reading_mode));
            ((TextView) findViewById(R.id.tvMemory1)).setText(getString(R.string.f_assist_mode));
            ((TextView) findViewById(R.id.tvMemory2)).setText(getString(R.string.f_memory_mode));
        }else if(utils.localInterfaceNo.equalsIgnoreCase("hzrm")){
            ((TextView) findViewById(R.id.tvLounge)).setText(getString(R.string.f_lounge2));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_snore3));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_zg3));
        }else if(utils.localInterfaceNo.equalsIgnoreCase("jrrm")){
            ((TextView) findViewById(R.id.tvMemory1)).setText(getString(R.string.f_help_sleep));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_deep_sleep));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_decompression));
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_relax));
            ((TextView) findViewById(R.id.tvMemory2)).setText(getString(R.string.f_memory));
        }else if(utils.localInterfaceNo.equalsIgnoreCase("jwrm")){
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_relieve_stress));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_snore2));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_zg2));
        }else if(utils.localInterfaceNo.equalsIgnoreCase("fdrm")
                || utils.localInterfaceNo.equalsIgnoreCase("l3rm")
        || utils.localInterfaceNo.equalsIgnoreCase("lcrm")){
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_movie_mode));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_zg_2));
            ((TextView) findViewById(R.id.tvZg2)).setText(getString(R.string.f_yoga_mode));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_snoring_intervention));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("ajrn")) {
            ((TextView) findViewById(R.id.tvLounge)).setText(getString(R.string.f_lounge_mode));
            ((TextView) findViewById(R.id.tvRead)).setText(getString(R.string.f_reading_mode));
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_tv_mode));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_zg_mode));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_snore_mode));
        }else if (utils.localInterfaceNo.equalsIgnoreCase("aurn")){
            ((TextView) findViewById(R.id.tvMemory1)).setText(getString(R.string.f_help_sleep));
            ((TextView) findViewById(R.id.tvLounge)).setText(getString(R.string.f_lounge));
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_relax));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_decompression));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_deep_sleep));
        }else if(utils.localInterfaceNo.equalsIgnoreCase("lqrm")
                || utils.localInterfaceNo.equalsIgnoreCase("lrrm")
                || utils.localInterfaceNo.equalsIgnoreCase("a4rn")
        || utils.localInterfaceNo.equalsIgnoreCase("lsrm")){

            // Unlike the branches above, these lookups are null-checked, so a layout without one
            // of these ids still gets the other labels.
            TextView tvWakeup = findViewById(R.id.tvWakeup);
            if (tvWakeup != null) {
                tvWakeup.setText(getString(R.string.f_wakeup_mode));
            }

            TextView tvMemory5 = findViewById(R.id.tvMemory5);
            if (tvMemory5 != null) {
                tvMemory5.setText(getString(R.string.f_sleep_mode));
            }

            TextView tvAntiSnore = findViewById(R.id.tvAntiSnore);
            if (tvAntiSnore != null) {
                tvAntiSnore.setText(getString(R.string.f_snore_mode));
            }

            TextView tvMemory3 = findViewById(R.id.tvMemory3);
            if (tvMemory3 != null) {
                tvMemory3.setText(getString(R.string.f_assist_mode));
            }

            TextView tvTv = findViewById(R.id.tvTv);
            if (tvTv != null) {
                tvTv.setText(getString(R.string.f_movie_mode));
            }

            TextView tvLounge = findViewById(R.id.tvLounge);
            if (tvLounge != null) {
                tvLounge.setText(getString(R.string.f_reading_mode));
            }

            TextView tvMemory2 = findViewById(R.id.tvMemory2);
            if (tvMemory2 != null) {
                tvMemory2.setText(getString(R.string.f_yoga_mode));
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Calls super.onClick first, then matches the clicked view against the bound buttons.
        if (binding.btnBack.equals(view)) {
            utils.backWithoutDisconnect(this);
        } else if (binding.btnSetAlarm.equals(view)) {
            // Without a Bluetooth connection nothing is sent; checkBluetoothStatus is called and
            // the click ends here.
            if (!utils.getBluetoothStatus()) {
                checkBluetoothStatus();
                return;
            }
            setDataToControlBox();
        } else if (binding.btnCancelAlarm.equals(view)) {
            if (!utils.getBluetoothStatus()) {
                checkBluetoothStatus();
                return;

            }
            // The saved options for this device are removed before the cancel frames go out,
            // regardless of whether the box answers.
            SpDataUtil.deleteHashMapData(AlarmClockActivity.this, ALARM_CLOCK, Utils.bleDevice.device.getAddress());
            cancelAlarmToControlBox();
        }
    }

    /**
     * 删除控制盒闹钟
     */
    private boolean cancelAlarmToControlBox() {
        // Cancelling sends the same two frame types as setting, but with zero in both data bytes,
        // followed by the same 300 ms pause after each frame.
        utils.sendBytesData(new Byte[]{0x6e, 0x05, 0x00, 0x00});//发时间
        utils.threadSleep(300);
        utils.sendBytesData(new Byte[]{0x6e, 0x06, 0x00, 0x00});//发功能指令
        utils.threadSleep(300);
        return true;
    }

    /**
     * 设置信息到控制盒
     */
    private void setDataToControlBox() {
        // Precomputed full-day delay, used as the fallback in the two cases below.
        byte[] totalMins = utils.intToBytes(TOTAL_MINS);

        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMin = Calendar.getInstance().get(Calendar.MINUTE);

        String msgBed = null;
        // Takes the first checked bed box that has a tag; onCheckedChanged keeps at most one bed
        // box checked, so this is normally the only one.
        for (int i = 0; i < bedCheckBoxeList.size(); i++) {
            if (bedCheckBoxeList.get(i).isChecked()) {
                if (bedCheckBoxeList.get(i).getTag() != null) {
                    msgBed = bedCheckBoxeList.get(i).getTag().toString();
                    break;
                }
            }
        }

        String msgMas = null;
        int masCount = 0;
        // Keeps the tag of the last checked massage box and counts how many are checked.
        for (int i = 0; i < masCheckBoxeList.size(); i++) {
            if (masCheckBoxeList.get(i).isChecked()) {
                if (masCheckBoxeList.get(i).getTag() != null) {
                    msgMas = masCheckBoxeList.get(i).getTag().toString();
                    masCount++;
                }
            }
        }

        // Two checked massage options are sent as the all-on command; with one checked, its own
        // tag is used. For example, head and foot both checked gives masCount 2 and msgMas becomes
        // the com_msg_on string.
        if (masCount == 2)
            msgMas = getString(R.string.com_msg_on);

        // With no tagged bed or massage option checked there is no function to send, so an error
        // message is shown and nothing goes out.
        if (msgBed == null && msgMas == null) {
            showMessage(getString(R.string.m_error_alarm_clock_command));
            return;
        }

        // Turns the picked time into minutes from now, always moving forward to the next
        // occurrence of that time, so the result runs from 1 to 1439.
        if (this.mHour != -1 && this.mMinute != -1) {
            int varHour = 0;
            int varMin = 0;
            // A picked time equal to the current minute means a full day from now, so the 1440
            // fallback is sent.
            if (mHour - currentHour == 0 && mMinute - currentMin == 0) {
                combineCommand(totalMins, msgBed, msgMas);
                return;
            }
            // Minutes do not need a borrow here; a target hour earlier than the current hour is
            // moved to tomorrow by adding 24. Example: target 08:50 at 06:20 gives (8 - 6) * 60 +
            // 30 = 150; target 05:50 at 06:20 gives (29 - 6) * 60 + 30 = 1410.
            if (mMinute - currentMin >= 0) {
                if (mHour - currentHour < 0) {
                    varHour = mHour + 24;
                } else {
                    varHour = mHour;
                }
                varHour = varHour - currentHour;
                varMin = mMinute - currentMin;
                varHour = varHour * 60;
                varHour = varHour + varMin;
            } else {

                // Target minute is below the current minute, so one hour is borrowed as 60
                // minutes. A later target hour just loses that hour; otherwise the target moves to
                // tomorrow as +24 - 1 = +23. Example: target 07:30 at 22:45 gives varHour 30 - 22
                // = 8 and varMin 30 + 60 - 45 = 45, so 8 * 60 + 45 = 525.
                if (mHour - currentHour > 0) {
                    varHour = mHour - 1;
                } else {
                    varHour = mHour + 23;
                }
                varHour = varHour - currentHour;
                varMin = mMinute + 60;
                varMin = varMin - currentMin;

                varHour = varHour * 60;
                varHour = varHour + varMin;
            }
            // varHour now holds the total delay in minutes, not hours.
            combineCommand(utils.intToBytes(varHour), msgBed, msgMas);
            return;
        }
        // No time was picked since the activity opened, so the alarm is set a full day ahead.
        combineCommand(totalMins, msgBed, msgMas);
        // Moves the picker to the current time so it shows the time the full-day alarm will fire.
        time_picker.setHour(currentHour);
        time_picker.setMinute(currentMin);
    }


    /**
     * Chooses the single function code to send: a bed or massage option alone is sent as is; when
     * both are present, known bed and massage pairs map to a combined string resource. If both are
     * present and no branch below matches, nothing is sent.
     */
    private void combineCommand(byte[] byts, String msgBed, String msgMas) {

        //只有一个指令时直接发送。
        if (msgMas == null) {
            sendData(byts, msgBed);
            return;
        }
        if (msgBed == null) {
            sendData(byts, msgMas);
            return;
        }
        //床位和按摩都有指令，组合成一条指令。
        if (msgBed.equals(getString(R.string.k_tv_back))) {
            if (msgMas.equals(getString(R.string.com_msg_on))) {
                sendData(byts, getString(R.string.com_tv_all_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg1_intensity_inc))) {
                sendData(byts, getString(R.string.com_tv_head_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg2_intensity_inc))) {
                sendData(byts, getString(R.string.com_tv_foot_on));
                return;
            }
        } else if (msgBed.equals(getString(R.string.k_snore_back))) {
            if (msgMas.equals(getString(R.string.com_msg_on))) {
                sendData(byts, getString(R.string.com_snore_all_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg1_intensity_inc))) {
                sendData(byts, getString(R.string.com_snore_head_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg2_intensity_inc))) {
                sendData(byts, getString(R.string.com_snore_foot_on));
                return;
            }
        } else if (msgBed.equals(getString(R.string.k_zg_back))) {
            if (msgMas.equals(getString(R.string.com_msg_on))) {
                sendData(byts, getString(R.string.com_zg_all_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg1_intensity_inc))) {
                sendData(byts, getString(R.string.com_zg_head_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg2_intensity_inc))) {
                sendData(byts, getString(R.string.com_zg_foot_on));
                return;
            }
        } else if (msgBed.equals(getString(R.string.com_buzzer))) {
            sendData(byts, getString(R.string.com_buzzer));
            return;
        } else if (msgBed.equals(getString(R.string.k_lounge_back))) {
            if (msgMas.equals(getString(R.string.com_msg_on))) {
                sendData(byts, getString(R.string.lounge_all_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg1_intensity_inc))) {
                sendData(byts, getString(R.string.lounge_head_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg2_intensity_inc))) {
                sendData(byts, getString(R.string.lounge_foot_on));
                return;
            }
        } else if (msgBed.equals(getString(R.string.k_m1_back))) {
            if (msgMas.equals(getString(R.string.com_msg_on))) {
                sendData(byts, getString(R.string.com_m1_all_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg1_intensity_inc))) {
                sendData(byts, getString(R.string.com_m1_head_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg2_intensity_inc))) {
                sendData(byts, getString(R.string.com_m1_foot_on));
                return;
            }
        } else if (msgBed.equals(getString(R.string.k_m2_back))) {
            if (msgMas.equals(getString(R.string.com_msg_on))) {
                sendData(byts, getString(R.string.com_m2_all_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg1_intensity_inc))) {
                sendData(byts, getString(R.string.com_m2_head_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg2_intensity_inc))) {
                sendData(byts, getString(R.string.com_m2_foot_on));
                return;
            }
        } else if (msgBed.equals(getString(R.string.k_m3_back))) {
            if (msgMas.equals(getString(R.string.com_msg_on))) {
                sendData(byts, getString(R.string.m3_all_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg1_intensity_inc))) {
                sendData(byts, getString(R.string.m3_head_on));
                return;
            } else if (msgMas.equals(getString(R.string.com_msg2_intensity_inc))) {
                sendData(byts, getString(R.string.m3_foot_on));
                return;
            }
        }
    }

    /**
     * Sends the two frames: the time frame with the fourth element of the delay array, then the
     * function frame with the third element and the first byte decoded from the function's hex
     * tag. The array from intToBytes must hold at least four elements, and only these two of them
     * reach the box.
     */
    private void sendData(byte[] by, String funName) {
        Utils.sendBytesData(new Byte[]{0x6e, 0x05, by[3], 0x00});
        this.utils.threadSleep(300);
        // Only the first decoded byte of funName is sent, so a tag longer than one byte loses the
        // rest.
        Utils.sendBytesData(new Byte[]{0x6e, 0x06, by[2], utils.hexStringToBytes(funName)[0]});
        this.utils.threadSleep(300);
    }


    @Override
    public void onUpdate(final String dataValue) {
        super.onUpdate(dataValue);
        // The reply may arrive off the UI thread; the checkbox and icon updates below are posted
        // to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A successful set is saved as a map from each checked box's tag to an
                // AlarmFunBean, built from all checked boxes in both lists, and the alarm icon is
                // shown.
                if (dataValue.equals(RX_ALARM_CLOCK_SET)) {
                    HashMap<String, AlarmFunBean> hashMap = new HashMap<>();
                    for (int i = 0; i < bedCheckBoxeList.size(); i++) {
                        if (bedCheckBoxeList.get(i).isChecked()) {
                            hashMap.put(bedCheckBoxeList.get(i).getTag().toString(), new AlarmFunBean(bedCheckBoxeList.get(i).getTag().toString()));
                        }
                    }
                    for (int i = 0; i < masCheckBoxeList.size(); i++) {
                        if (masCheckBoxeList.get(i).isChecked()) {
                            hashMap.put(masCheckBoxeList.get(i).getTag().toString(), new AlarmFunBean(masCheckBoxeList.get(i).getTag().toString()));
                        }
                    }
                    // Replaces whatever was stored for this device address under ALARM_CLOCK;
                    // initData reads this map back on the next start.
                    SpDataUtil.putHashMapData(AlarmClockActivity.this, ALARM_CLOCK, Utils.bleDevice.device.getAddress(), hashMap);
                    btn_icon.setBackgroundResource(R.drawable.alarm_clock);
                    showMessage(getString(R.string.m_set_alarm_clock_success));
                } else if (dataValue.equals(RX_ALARM_CLOCK_CANCEL)) {
                    // The reset of icon and checkboxes only happens when SpDataUtil reports that
                    // it deleted the stored entry.
                    if (SpDataUtil.deleteHashMapData(AlarmClockActivity.this, ALARM_CLOCK, Utils.bleDevice.device.getAddress())) {
                        btn_icon.setBackgroundResource(0);
                        for (int i = 0; i < bedCheckBoxeList.size(); i++) {
                            bedCheckBoxeList.get(i).setChecked(false);
                        }
                        for (int i = 0; i < masCheckBoxeList.size(); i++) {
                            masCheckBoxeList.get(i).setChecked(false);
                        }
                        showMessage(getString(R.string.m_cancel_alarm_clock_success));
                    }
                }
            }
        });
    }


    public void initData() {
        // Created here rather than in initView, so they exist before any checkbox can be checked
        // by the restore step below.
        bedCheckBoxeList = new ArrayList<>();
        masCheckBoxeList = new ArrayList<>();

        // Records every picker change; setDataToControlBox treats both fields still at -1 as no
        // time picked.
        time_picker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker v, int hourOfDay, int minute) {
                mHour = hourOfDay;
                mMinute = minute;
            }
        });


        // Every option row starts hidden, and the loop below shows only the rows the command list
        // names.
        llMode1 = findViewById(R.id.llMode1);
        llMode1.setVisibility(View.GONE);

        llMode2 = findViewById(R.id.llMode2);
        llMode2.setVisibility(View.GONE);

        llTv = findViewById(R.id.llTv);
        llTv.setVisibility(View.GONE);

        llRead = findViewById(R.id.llRead);
        llRead.setVisibility(View.GONE);

        llAntiSnore = findViewById(R.id.llAntiSnore);
        llAntiSnore.setVisibility(View.GONE);

        ll_zg = findViewById(R.id.ll_zg);
        ll_zg.setVisibility(View.GONE);

        ll_zg2 = findViewById(R.id.ll_zg2);
        ll_zg2.setVisibility(View.GONE);

        llLounge = findViewById(R.id.llLounge);
        llLounge.setVisibility(View.GONE);

        llFlatSleep = findViewById(R.id.llFlatSleep);
        llFlatSleep.setVisibility(View.GONE);

        llM1 = findViewById(R.id.ll_m1);
        llM1.setVisibility(View.GONE);
        llM2 = findViewById(R.id.ll_m2);
        llM2.setVisibility(View.GONE);
        llM3 = findViewById(R.id.ll_m3);
        llM3.setVisibility(View.GONE);
        llM4 = findViewById(R.id.ll_m4);
        llM4.setVisibility(View.GONE);
        llM5 = findViewById(R.id.ll_m5);
        llM5.setVisibility(View.GONE);
        llBuzzer = findViewById(R.id.ll_buzzer);
        llBuzzer.setVisibility(View.GONE);
        llAllOn = findViewById(R.id.ll_all_on);
        llAllOn.setVisibility(View.GONE);
        llHeadOn = findViewById(R.id.ll_head_on);
        llHeadOn.setVisibility(View.GONE);
        llFootOn = findViewById(R.id.ll_foot_on);
        llFootOn.setVisibility(View.GONE);
        llWakeup = findViewById(R.id.llWakeup);
        llWakeup.setVisibility(View.GONE);

        // Each entry of utils.alarmCommandList is matched against a string resource to show its
        // row and register its checkbox. The massage options (all on, head, foot) go to
        // masCheckBoxeList; every other match, including the buzzer and wake-up, goes to the bed
        // list. Entries that match no resource are skipped, and a repeated entry adds the same
        // checkbox twice.
        for (int i = 0; i < utils.alarmCommandList.size(); i++) {
            if (utils.alarmCommandList.get(i).equals(getString(R.string.alarm_mode1))) {
                llMode1.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cbMode1);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.alarm_mode2))) {
                llMode2.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cbMode2);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_tv_back))) {
                llTv.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cbTv);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_read_back))) {
                llRead.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cbRead);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_snore_back))) {
                llAntiSnore.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_snore);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_zg_back))) {
                ll_zg.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_zg);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_zg2_return))) {
                ll_zg2.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_zg2);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_lounge_back))) {
                llLounge.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_lounge);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_flat_sleep_back))){
                llFlatSleep.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cbFlatSleep);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_m1_back))) {
                llM1.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_m1);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_m2_back))) {
                llM2.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_m2);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_m3_back))) {
                llM3.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_m3);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_m4_back))) {
                llM4.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_m4);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_m5_back))) {
                llM5.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_m5);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.com_buzzer))) {
                llBuzzer.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cb_buzzer);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.com_msg_on))) {
                llAllOn.setVisibility(View.VISIBLE);
                masCheckBoxeList.add(cb_all_on);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.com_msg1_intensity_inc))) {
                llHeadOn.setVisibility(View.VISIBLE);
                masCheckBoxeList.add(cb_head_on);
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.com_msg2_intensity_inc))) {
                llFootOn.setVisibility(View.VISIBLE);
                masCheckBoxeList.add(cb_foot_on);
            }else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_wakeup_mode))){
                llWakeup.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cbWakeup);
            }
        }

        // Restores the options saved for this device; without a saved map the boxes stay unchecked
        // and the icon stays unset.
        HashMap<String, AlarmFunBean> hashMap = SpDataUtil.getHashMapData(AlarmClockActivity.this, ALARM_CLOCK, Utils.bleDevice.device.getAddress(), AlarmFunBean.class);
        if (hashMap == null) {
            return;
        }
        for (int i = 0; i < bedCheckBoxeList.size(); i++) {
            String tag = (String) bedCheckBoxeList.get(i).getTag();
            if (tag == null)
                continue;
            // Checking a bed box here fires onCheckedChanged, which unchecks the other bed boxes,
            // so when several saved tags match, only the last matching bed box stays checked.
            if (hashMap.get(tag) != null) {
                bedCheckBoxeList.get(i).setChecked(true);
                btn_icon.setBackgroundResource(R.drawable.alarm_clock);
            }
        }
        for (int i = 0; i < masCheckBoxeList.size(); i++) {
            String tag = (String) masCheckBoxeList.get(i).getTag();
            if (tag == null)
                continue;
            if (hashMap.get(tag) != null) {
                masCheckBoxeList.get(i).setChecked(true);
                btn_icon.setBackgroundResource(R.drawable.alarm_clock);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Makes the bed options single-choice: checking one unchecks all others, matched by view
        // id. Unchecking fires this again with isChecked false and does nothing, and massage boxes
        // are not in the list, so they never trigger this.
        if (isChecked && bedCheckBoxeList.contains(compoundButton)) {
            for (int i = 0; i < bedCheckBoxeList.size(); i++) {
                if (compoundButton.getId() == bedCheckBoxeList.get(i).getId()) {
                    bedCheckBoxeList.get(i).setChecked(true);
                } else {
                    bedCheckBoxeList.get(i).setChecked(false);
                }
            }
        }
    }
}
