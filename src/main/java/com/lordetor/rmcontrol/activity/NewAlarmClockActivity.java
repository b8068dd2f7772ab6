/*
 * Schedules an alarm on a Bluetooth LE control box and remembers the chosen functions for each
 * connected device. initView binds the check boxes and relabels some rows by interface code.
 * initData then shows only the commands in utils.alarmCommandList, sorts their boxes into a bed
 * list and a massage list, and restores any saved selection. A tap on set goes through
 * setDataToControlBox, then combineCommand, then sendData: it turns the picked time into a delay
 * in minutes and sends it with one function code. onUpdate reacts to the box's replies by saving
 * or clearing the selection through SpDataUtil, keyed by device address under ALARM_CLOCK.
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
import com.lordetor.rmcontrol.databinding.ActivityNewAlarmClockBinding;
import com.lordetor.rmcontrol.tools.SpDataUtil;
import com.lordetor.rmcontrol.tools.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class NewAlarmClockActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Name of the SpDataUtil map that holds the saved selection. Entries are keyed by the
     * Bluetooth device address, so each box keeps its own alarm.
     */
    private static final String ALARM_CLOCK = "ALARM_CLOCK";
    private ActivityNewAlarmClockBinding binding;
    /**
     * Reply strings that onUpdate compares verbatim with incoming data. A match on the first saves
     * the selection, and a match on the second clears it.
     */
    private final String RX_ALARM_CLOCK_SET = "6E07010177";
    private final String RX_ALARM_CLOCK_CANCEL = "6E07010278";
    private LinearLayout llMode1;
    private LinearLayout llMode2;
    private LinearLayout llTv;
    private LinearLayout llAntiSnore;
    private LinearLayout ll_zg;
    private LinearLayout ll_zg2;
    private LinearLayout llLounge;
    private LinearLayout llFlatSleep;
    private LinearLayout llM1;
    private LinearLayout llM2;
    private LinearLayout llM3;
    private LinearLayout llM4;
    private LinearLayout llM5;
    private LinearLayout llBuzzer;
    private LinearLayout llAllOn;
    private LinearLayout llHeadOn;
    private LinearLayout llFootOn;

    private CheckBox cbMode1;
    private CheckBox cbMode2;
    private CheckBox cbTv;
    private CheckBox cb_snore;
    private CheckBox cb_zg;
    private CheckBox cb_zg2;
    private CheckBox cb_lounge;
    private CheckBox cbFlatSleep;
    private CheckBox cb_m1;
    private CheckBox cb_m2;
    private CheckBox cb_m3;
    private CheckBox cb_m4;
    private CheckBox cb_m5;
    private CheckBox cb_buzzer;
    private CheckBox cb_all_on;
    private CheckBox cb_head_on;
    private CheckBox cb_foot_on;


    private TimePicker time_picker;
    private Button btn_icon;
    /**
     * -1 means the picker has not fired onTimeChanged since the screen opened. In that case
     * setDataToControlBox sends the full-day delay instead of computing one.
     */
    private int mHour = -1;
    private int mMinute = -1;

    /**
     * Both lists are filled in initData in the order of utils.alarmCommandList. Only bed boxes
     * take part in the one-checked-at-a-time rule of onCheckedChanged.
     */
    private List<CheckBox> bedCheckBoxeList;
    private List<CheckBox> masCheckBoxeList;

    private LinearLayout llWakeup;
    private CheckBox cbWakeup;

    /**
     * 1440 minutes, one full day. It is the delay sent when no time was picked or the picked time
     * equals the current minute.
     */
    private static final int TOTAL_MINS = 24 * 60;


    /**
     * Inflates the view binding and makes its root the content view. onClick relies on binding to
     * identify the buttons, so this must run before any click can arrive. The returned id is not
     * used by onCreate.
     */
    private int onSubLayout() {
        binding = ActivityNewAlarmClockBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return binding.getRoot().getId();
    }

    @Override
    public void onDestroy() {
        // Drops the binding reference so the inflated view tree is not held after the activity is
        // gone.
        binding = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. initData reads time_picker and the check boxes that initView looks
        // up, and its restore step relies on the listeners initView installs.
        onSubLayout();
        initView();
        initData();
    }

    /**
     * Looks up each check box and routes its changes to onCheckedChanged. It then replaces some
     * row labels or the background depending on utils.localInterfaceNo. Codes not matched below
     * keep the layout's default text.
     */
    public void initView() {
        btn_icon = findViewById(R.id.btn_icon);

        // The activity itself is the click listener. onClick tells the buttons apart by comparing
        // the view with the binding fields.
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_set_alarm).setOnClickListener(this);
        findViewById(R.id.btn_cancel_alarm).setOnClickListener(this);

        time_picker = findViewById(R.id.time_picker);
        cbMode1 = findViewById(R.id.cbMode1);
        cbMode1.setOnCheckedChangeListener(this);

        cbMode2 = findViewById(R.id.cbMode2);
        cbMode2.setOnCheckedChangeListener(this);

        cbTv = findViewById(R.id.cb_tv);
        cbTv.setOnCheckedChangeListener(this);

        cb_snore = findViewById(R.id.cb_snore);
        cb_snore.setOnCheckedChangeListener(this);

        cb_zg = findViewById(R.id.cb_zg);
        cb_zg.setOnCheckedChangeListener(this);

        cb_zg2 = findViewById(R.id.cbZg2);
        cb_zg2.setOnCheckedChangeListener(this);

        cb_lounge = findViewById(R.id.cb_lounge);
        cb_lounge.setOnCheckedChangeListener(this);
        cbFlatSleep = findViewById(R.id.cbFlatSleep);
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


        // Each interface code is compared ignoring case. Only the first matching branch runs, and
        // each branch only changes labels or a background, not which rows are shown.
        if (utils.localInterfaceNo.equalsIgnoreCase("wjrm")) {
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_reading_mode));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("y6rm")) {
            // This code swaps the screen background instead of renaming any row.
            findViewById(R.id.llParent).setBackgroundResource(R.drawable.mengbaihe_bg);
        } else if (utils.localInterfaceNo.equalsIgnoreCase("dbrm")) {
            ((TextView) findViewById(R.id.tvMemory2)).setText(getString(R.string.f_yoga));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("cmrm")) {
            ((TextView) findViewById(R.id.tvMemory3)).setText(getString(R.string.f_get_up_on_time));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("e5rm")) {
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_relieve_stress));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_snore2));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_zg2));
            ((TextView) findViewById(R.id.tvHeadMassager)).setText(getString(R.string.f_head_massager));
            ((TextView) findViewById(R.id.tvFootMassager)).setText(getString(R.string.f_foot_massager));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("gjrm")) {
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_movie));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("h8rm")) {
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_reading_mode));
            ((TextView) findViewById(R.id.tvMemory1)).setText(getString(R.string.f_assist_mode));
            ((TextView) findViewById(R.id.tvMemory2)).setText(getString(R.string.f_memory_mode));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("hzrm")) {
            ((TextView) findViewById(R.id.tvLounge)).setText(getString(R.string.f_lounge2));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_snore3));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_zg3));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("jrrm")) {
            ((TextView) findViewById(R.id.tvMemory1)).setText(getString(R.string.f_help_sleep));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_deep_sleep));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_decompression));
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_relax));
            ((TextView) findViewById(R.id.tvMemory2)).setText(getString(R.string.f_memory));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("jwrm")) {
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_relieve_stress));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_snore2));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_zg2));
        } else if (utils.localInterfaceNo.equalsIgnoreCase("fdrm") ||
                utils.localInterfaceNo.equalsIgnoreCase("l3rm") ||
                utils.localInterfaceNo.equalsIgnoreCase("lcrm")
        ) {
            ((TextView) findViewById(R.id.tvTv)).setText(getString(R.string.f_movie_mode));
            ((TextView) findViewById(R.id.tvZg)).setText(getString(R.string.f_zg_2));
            ((TextView) findViewById(R.id.tvZg2)).setText(getString(R.string.f_yoga_mode));
            ((TextView) findViewById(R.id.tvAntiSnore)).setText(getString(R.string.f_snoring_intervention));

        } else if (
                utils.localInterfaceNo.equalsIgnoreCase("lqrm")
                        || utils.localInterfaceNo.equalsIgnoreCase("lrrm")
                        || utils.localInterfaceNo.equalsIgnoreCase("lsrm")
        ) {
            // These lookups are null-checked, so a layout lacking one of these label views still
            // opens; the branches above assume every view exists.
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
        // super.onClick runs first for any shared handling; then exactly one of the three buttons
        // is matched. Back leaves without dropping the Bluetooth link.
        if (binding.btnBack.equals(view)) {
            utils.backWithoutDisconnect(NewAlarmClockActivity.this);
        } else if (binding.btnSetAlarm.equals(view)) {
            // If Bluetooth is not connected, nothing is sent and the inherited
            // checkBluetoothStatus handles the prompt. The same guard protects cancel.
            if (!utils.getBluetoothStatus()) {
                checkBluetoothStatus();
                return;
            } else {
                setDataToControlBox();
            }
        } else if (binding.btnCancelAlarm.equals(view)) {
            if (!utils.getBluetoothStatus()) {
                checkBluetoothStatus();
                return;
            } else {
                // The stored selection for this device is removed before the cancel packets go
                // out. It therefore disappears locally even if the box never replies.
                SpDataUtil.deleteHashMapData(this, ALARM_CLOCK, utils.bleDevice.device.getAddress());
                cancelAlarmToControlBox();
            }
        }
    }

    /**
     * Sends the same two-packet layout as sendData, with zero in every payload byte, so both the
     * delay and the function code are zero.
     */
    private boolean cancelAlarmToControlBox() {
        utils.sendBytesData(new Byte[]{
                (byte) 0x6E, (byte) 0x05, (byte) 0x00, (byte) 0x00
        });
        // Waits the same 300 ms between packets as sendData does.
        utils.threadSleep(300);
        utils.sendBytesData(new Byte[]{
                (byte) 0x6E, (byte) 0x06, (byte) 0x00, (byte) 0x00
        });
        utils.threadSleep(300);
        // The result is a constant true and onClick ignores it.
        return true;
    }

    private void setDataToControlBox() {
        // Starts from the full-day delay. It is replaced below only when a time was picked that
        // differs from now.
        byte[] totalMins = utils.intToBytes(TOTAL_MINS);
        // Hour is 0–23 from the device clock; the delay is always measured from this moment.
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);

        String bedTag = null;
        // Takes the first checked bed box in list order that has a tag. onCheckedChanged normally
        // leaves at most one checked anyway.
        for (int i = 0; i < bedCheckBoxeList.size(); i++) {
            if (bedCheckBoxeList.get(i).isChecked()) {
                if (bedCheckBoxeList.get(i).getTag() != null) {
                    bedTag = bedCheckBoxeList.get(i).getTag().toString();
                    break;
                }
            }
        }
        String masTag = null;
        int masCount = 0;
        // Unlike the bed loop, this one does not stop. masTag ends as the last checked, tagged
        // massage box, and masCount counts how many were checked.
        for (int i = 0; i < masCheckBoxeList.size(); i++) {
            if (masCheckBoxeList.get(i).isChecked()) {
                if (masCheckBoxeList.get(i).getTag() != null) {
                    masTag = masCheckBoxeList.get(i).getTag().toString();
                    masCount++;
                }
            }
        }
        // Exactly two massage boxes checked are sent as the combined on code. For example, head
        // and foot together become com_msg_on instead of whichever came last.
        if (masCount == 2) {
            masTag = getString(R.string.com_msg_on);
        }
        // With neither a bed nor a massage function chosen, there is no function code to send, so
        // the user gets an error and no packet goes out.
        if (bedTag == null && masTag == null) {
            showMessage(getString(R.string.m_error_alarm_clock_command));
            return;
        }
        // Both values are set together by onTimeChanged, so either both are -1 or both hold a
        // picked time.
        if (mHour != -1 && mMinute != -1) {
            // A picked time equal to now, to the minute, is taken as the same time tomorrow, so
            // the full 1440 minutes are sent.
            if (mHour - currentHour == 0 && mMinute - currentMinute == 0) {
                combineCommand(totalMins, bedTag, masTag);
            } else {
                // work on copies so the picked time stays unchanged
                int hour = mHour;
                int minute = mMinute;
                int totalMin = 0;
                // No minute borrow needed. A past hour wraps to tomorrow by adding 24. For
                // example, now 10:10 and picked 09:30 gives hour 33, (33-10)*60+20 = 1400 minutes.
                if ((minute - currentMinute) >= 0) {
                    if (hour - currentHour < 0) {
                        hour = hour + 24;
                    }
                    totalMin = (hour - currentHour) * 60;
                    totalMin = totalMin + (minute - currentMinute);
                } else {

                    // The minute difference is negative, so one hour is borrowed and 60 minutes
                    // added. A picked hour not after now also wraps by 24, giving +23 after the
                    // borrow. For example, now 22:50 and picked 06:30 gives hour 29, then
                    // (29-22)*60 + (90-50) = 460 minutes, which is 7 h 40.
                    if (hour - currentHour > 0) {
                        hour = hour - 1;
                    } else {
                        hour = hour + 23;
                    }
                    totalMin = (hour - currentHour) * 60;
                    minute = minute + 60;
                    totalMin = totalMin + (minute - currentMinute);
                }
                // The computed delay runs from 1 to 1439 minutes, so together with the 1440
                // default every value sent stays within one day.
                totalMins = utils.intToBytes(totalMin);
                combineCommand(totalMins, bedTag, masTag);
            }
        } else {
            // When the picker was never touched, the alarm still goes out with the full-day delay.
            // The picker is then moved to the current time.
            combineCommand(totalMins, bedTag, masTag);
            time_picker.setHour(currentHour);
            time_picker.setMinute(currentMinute);
        }
    }

    /**
     * Picks the function code sent with the delay. If only one kind is selected, its tag is sent
     * as is. For a bed and massage pair, the bed tag selects a family of combined codes and the
     * massage tag selects all, head or foot within it. Bed tags other than those tested below send
     * nothing when a massage tag is also set.
     */
    private void combineCommand(byte[] totalMins, String bedTag, String masTag) {
        if (masTag == null) {
            sendData(totalMins, bedTag);
        } else if (bedTag == null) {
            sendData(totalMins, masTag);
        } else {
            //k_tv_back
            if (bedTag.equals(getString(R.string.k_tv_back))) {
                // masTag here is one of the three massage strings or the combined on string set
                // after counting two boxes.
                if (masTag.equals(getString(R.string.com_msg_on))) {
                    sendData(totalMins, getString(R.string.com_tv_all_on));
                } else if (masTag.equals(getString(R.string.com_msg1_intensity_inc))) {
                    sendData(totalMins, getString(R.string.com_tv_head_on));
                } else if (masTag.equals(getString(R.string.com_msg2_intensity_inc))) {
                    sendData(totalMins, getString(R.string.com_tv_foot_on));
                }
            } else
                //k_snore_back
                if (bedTag.equals(getString(R.string.k_snore_back))) {
                    if (masTag.equals(getString(R.string.com_msg_on))) {
                        sendData(totalMins, getString(R.string.com_snore_all_on));
                    } else if (masTag.equals(getString(R.string.com_msg1_intensity_inc))) {
                        sendData(totalMins, getString(R.string.com_snore_head_on));
                    } else if (masTag.equals(getString(R.string.com_msg2_intensity_inc))) {
                        sendData(totalMins, getString(R.string.com_snore_foot_on));
                    }
                } else
                    //k_zg_back
                    if (bedTag.equals(getString(R.string.k_zg_back))) {
                        if (masTag.equals(getString(R.string.com_msg_on))) {
                            sendData(totalMins, getString(R.string.com_zg_all_on));
                        } else if (masTag.equals(getString(R.string.com_msg1_intensity_inc))) {
                            sendData(totalMins, getString(R.string.com_zg_head_on));
                        } else if (masTag.equals(getString(R.string.com_msg2_intensity_inc))) {
                            sendData(totalMins, getString(R.string.com_zg_foot_on));
                        }
                    } else
                        //com_buzzer
                        if (bedTag.equals(getString(R.string.com_buzzer))) {
                            // With the buzzer chosen, the massage choice is dropped and only the
                            // buzzer code is sent.
                            sendData(totalMins, getString(R.string.com_buzzer));
                        } else
                            //k_lounge_back
                            if (bedTag.equals(getString(R.string.k_lounge_back))) {
                                if (masTag.equals(getString(R.string.com_msg_on))) {
                                    sendData(totalMins, getString(R.string.lounge_all_on));
                                } else if (masTag.equals(getString(R.string.com_msg1_intensity_inc))) {
                                    sendData(totalMins, getString(R.string.lounge_head_on));
                                } else if (masTag.equals(getString(R.string.com_msg2_intensity_inc))) {
                                    sendData(totalMins, getString(R.string.lounge_foot_on));
                                }
                            } else
                                //k_m1_back
                                if (bedTag.equals(getString(R.string.k_m1_back))) {
                                    if (masTag.equals(getString(R.string.com_msg_on))) {
                                        sendData(totalMins, getString(R.string.com_m1_all_on));
                                    } else if (masTag.equals(getString(R.string.com_msg1_intensity_inc))) {
                                        sendData(totalMins, getString(R.string.com_m1_head_on));
                                    } else if (masTag.equals(getString(R.string.com_msg2_intensity_inc))) {
                                        sendData(totalMins, getString(R.string.com_m1_foot_on));
                                    }
                                } else
                                    //k_m2_back
                                    if (bedTag.equals(getString(R.string.k_m2_back))) {
                                        if (masTag.equals(getString(R.string.com_msg_on))) {
                                            sendData(totalMins, getString(R.string.com_m2_all_on));
                                        } else if (masTag.equals(getString(R.string.com_msg1_intensity_inc))) {
                                            sendData(totalMins, getString(R.string.com_m2_head_on));
                                        } else if (masTag.equals(getString(R.string.com_msg2_intensity_inc))) {
                                            sendData(totalMins, getString(R.string.com_m2_foot_on));
                                        }
                                    } else
                                        //k_m3_back
                                        if (bedTag.equals(getString(R.string.k_m3_back))) {
                                            if (masTag.equals(getString(R.string.com_msg_on))) {
                                                sendData(totalMins, getString(R.string.m3_all_on));
                                            } else if (masTag.equals(getString(R.string.com_msg1_intensity_inc))) {
                                                sendData(totalMins, getString(R.string.m3_head_on));
                                            } else if (masTag.equals(getString(R.string.com_msg2_intensity_inc))) {
                                                sendData(totalMins, getString(R.string.m3_foot_on));
                                            }
                                        }
        }
    }

    /**
     * Sends two packets, both led by 0x6E. Opcode 0x05 carries byte 3 of totalMins, and opcode
     * 0x06 carries byte 2 plus the first byte of funName parsed as hex. Only these two array positions
     * carry the delay, and callers keep it at 1440 or less. A 300 ms pause follows each packet.
     */
    private void sendData(byte[] totalMins, String funName) {
        // Packet layout is start byte, opcode, payload, payload. cancelAlarmToControlBox sends the
        // same two opcodes with zero payloads.
        utils.sendBytesData(new Byte[]{
                (byte) 0x6E, (byte) 0x05, totalMins[3], (byte) 0x00
        });
        utils.threadSleep(300);
        utils.sendBytesData(new Byte[]{
                (byte) 0x6E, (byte) 0x06, totalMins[2], utils.hexStringToBytes(funName)[0]
        });
        utils.threadSleep(300);
    }

    @Override
    public void onUpdate(String dataValue) {
        super.onUpdate(dataValue);
        // Replies may arrive off the main thread, and both branches touch views, so the work is
        // posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Matches the whole reply string exactly. Any other data passed to onUpdate is
                // ignored here.
                if (dataValue.equals(RX_ALARM_CLOCK_SET)) {
                    HashMap<String, AlarmFunBean> alarms = new HashMap<>();
                    // Saves every checked box, bed and massage, with its tag as the map key. This
                    // is what initData later uses to tick the boxes again.
                    for (int i = 0; i < bedCheckBoxeList.size(); i++) {
                        if (bedCheckBoxeList.get(i).isChecked()) {
                            alarms.put(bedCheckBoxeList.get(i).getTag().toString(), new AlarmFunBean(bedCheckBoxeList.get(i).getTag().toString()));
                        }
                    }
                    for (int i = 0; i < masCheckBoxeList.size(); i++) {
                        if (masCheckBoxeList.get(i).isChecked()) {
                            alarms.put(masCheckBoxeList.get(i).getTag().toString(), new AlarmFunBean(masCheckBoxeList.get(i).getTag().toString()));
                        }
                    }
                    // Stored under the connected device's address. Reopening the screen for
                    // another box shows that box's own saved selection.
                    SpDataUtil.putHashMapData(NewAlarmClockActivity.this, ALARM_CLOCK, utils.bleDevice.device.getAddress(), alarms);
                    btn_icon.setBackgroundResource(R.drawable.alarm_clock);
                    showMessage(getString(R.string.m_set_alarm_clock_success));
                } else if (dataValue.equals(RX_ALARM_CLOCK_CANCEL)) {
                    // The boxes are cleared and the icon is removed only when deleting the stored
                    // map reports success.
                    if (SpDataUtil.deleteHashMapData(NewAlarmClockActivity.this, ALARM_CLOCK, utils.bleDevice.device.getAddress())) {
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

    /**
     * Must run after initView. It hides every function row, then shows and lists only those named
     * in utils.alarmCommandList, and finally restores the saved selection for the connected
     * device.
     */
    public void initData() {
        bedCheckBoxeList = new ArrayList<>();
        masCheckBoxeList = new ArrayList<>();

        // This is the only place mHour and mMinute leave their -1 starting value.
        time_picker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                mHour = hourOfDay;
                mMinute = minute;
            }
        });

        // All rows start hidden, so a row appears only if the loop below finds its command.
        llMode1 = findViewById(R.id.llMode1);
        llMode1.setVisibility(View.GONE);
        llMode2 = findViewById(R.id.llMode2);
        llMode2.setVisibility(View.GONE);
        llTv = findViewById(R.id.llTv);
        llTv.setVisibility(View.GONE);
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

        // Each listed command shows its row and appends its box to bedCheckBoxeList, or the
        // massage boxes to masCheckBoxeList. The list order therefore sets which checked box
        // setDataToControlBox picks first. Unknown commands are ignored.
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
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_flat_sleep_back))) {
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
            } else if (utils.alarmCommandList.get(i).equals(getString(R.string.k_wakeup_mode))) {
                llWakeup.setVisibility(View.VISIBLE);
                bedCheckBoxeList.add(cbWakeup);
            }
        }
        // Returns null when nothing is saved for this device address, and then no box is ticked
        // and the icon stays unset.
        HashMap<String, AlarmFunBean> maps = SpDataUtil.getHashMapData(this, ALARM_CLOCK, utils.bleDevice.device.getAddress(), AlarmFunBean.class);
        if (maps != null) {
            for (int i = 0; i < bedCheckBoxeList.size(); i++) {
                String tag = (String) bedCheckBoxeList.get(i).getTag();
                if (tag != null && maps.get(tag) != null) {
                    // setChecked fires onCheckedChanged. If several bed tags were saved, each one
                    // unchecks the others, and the last one in list order stays checked.
                    bedCheckBoxeList.get(i).setChecked(true);
                    btn_icon.setBackgroundResource(R.drawable.alarm_clock);
                }
            }
            for (int i = 0; i < masCheckBoxeList.size(); i++) {
                String tag = (String) masCheckBoxeList.get(i).getTag();
                if (tag != null && maps.get(tag) != null) {
                    masCheckBoxeList.get(i).setChecked(true);
                    btn_icon.setBackgroundResource(R.drawable.alarm_clock);
                }
            }
        }
    }

    /**
     * Keeps only one bed function checked at a time.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Keeps a single bed box checked; massage boxes leave it alone. Unchecking fires this again
        // with false, which is ignored. Re-checking an already checked box fires nothing, so the
        // loop does not recurse.
        if (isChecked && bedCheckBoxeList.contains(compoundButton)) {
            // The matched box is set to true again. It was already checked, so that call fires no
            // further callback.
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
