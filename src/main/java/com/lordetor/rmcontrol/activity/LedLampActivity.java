/*
 * Drives an LED lamp over BLE, with a colour picker and an on-time slider. Each picked colour
 * becomes a 10-byte frame in the shared field bytes. A background writer loop writes that frame to
 * the GATT characteristic. The sendFlag handshake makes sure each frame is written once. The
 * slider sets the on-time from 0 to 15 minutes; it is sent as seconds when the slider is released
 * or Save is tapped, and stored per device. initView must run before initData, because
 * readDataFromLocal writes into views that initView looks up.
 */
package com.lordetor.rmcontrol.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.heaton.blelibrary.ble.utils.ThreadUtils;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.seekbar.SignSeekBar;
import com.lordetor.rmcontrol.tools.Utils;
import com.lordetor.rmcontrol.view.SeekBarColorPicker;

public class LedLampActivity extends BaseActivity {

    private static final String TAG = "colin";

    /**
     * Volatile so the writer loop sees the false value written by onDestroy on the UI thread.
     */
    private volatile boolean threadFlag = true;
    /**
     * handleColor replaces this array as a whole before it sets sendFlag, so the writer loop only
     * reads a finished frame.
     */
    private byte[] bytes = new byte[10];
    /**
     * Handshake flag: the UI thread sets it to true and the writer loop clears it. While it is
     * true, new colours are dropped rather than queued.
     */
    private volatile boolean sendFlag = false;

    /**
     * Used as both the slider maximum and its section count, so each section is one minute.
     */
    private int totalMins = 15;
    /**
     * Zero means keep on. If nothing is stored, the default of 5 stays.
     */
    private int curMins = 5;
    /**
     * Last colour accepted by handleColor. It is saved with the time, and the default is saved if
     * no colour was ever picked.
     */
    private String rgb = "00FF00";

    private TextView tv_time;
    private TextView tv_unit;
    private TextView tv_led_setting;
    private SeekBarColorPicker mSeekBarColorPicker;
    private SignSeekBar sb_led_lamp_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led_lamp);

        initView();
        initData();
    }

    private void readDataFromLocal() {
        // Utils.bleDevice must be set before this runs, or getAddress throws NullPointerException.
        SharedPreferences localStepPreferences = getSharedPreferences(Utils.bleDevice.device.getAddress() + "LED_LAMP", Context.MODE_PRIVATE);
        String timeStr = localStepPreferences.getString("STARTUP_TIME", null);
        if (timeStr != null) {
            // The saved value always comes from String.valueOf on an int, so parseInt gets a
            // number back.
            curMins = Integer.parseInt(timeStr);
        }

        setLedLampUi(curMins);

        sb_led_lamp_time.setProgress(curMins);
    }

    /**
     * angle holds the minute count. Zero shows the keep-on label and hides the number and unit.
     */
    private void setLedLampUi(int angle) {
        if (angle == 0) {
            tv_led_setting.setText(getString(R.string.f_led_keep_on));
            tv_led_setting.setTextColor(getColor(R.color.scan_dot));

            tv_time.setVisibility(View.GONE);
            tv_unit.setVisibility(View.GONE);
        } else {
            tv_time.setText(String.valueOf(angle));
            tv_unit.setText(getString(R.string.f_unit_mins));

            tv_led_setting.setText(getString(R.string.f_led_setting));
            tv_led_setting.setTextColor(getColor(R.color.text_color_normal));

            tv_time.setVisibility(View.VISIBLE);
            tv_unit.setVisibility(View.VISIBLE);
        }

    }

    public void initData() {
        // Resets both flags so a new writer loop starts with no pending frame.
        sendFlag = false;
        threadFlag = true;

        // Writer loop: sends the pending 10-byte colour frame, waits 150 ms, then clears sendFlag
        // so handleColor accepts the next colour. It runs until onDestroy clears threadFlag.
        ThreadUtils.asyn(() -> {
            while (threadFlag) {
                if (sendFlag) {
                    // If GATT is not ready the frame is skipped, but the wait and flag clear still
                    // happen, so that colour is lost.
                    if (utils.bleGatt != null && utils.bleGattCharacteristicWrite != null) {
                        utils.bleGattCharacteristicWrite.setValue(bytes);
                        utils.bleGatt.writeCharacteristic(utils.bleGattCharacteristicWrite);
                    }
                    // Throttles writes to at most one frame per 150 ms.
                    utils.threadSleep(150);

                    sendFlag = false;
                }
            }
        });

        readDataFromLocal();
    }

    public void initView() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);

        tv_led_setting = findViewById(R.id.tv_led_setting);
        tv_time = findViewById(R.id.tv_time);
        tv_unit = findViewById(R.id.tv_unit);

        mSeekBarColorPicker = findViewById(R.id.seekBarColorPicker);
        mSeekBarColorPicker.setSeekBarColorPickerChangeListener(new SeekBarColorPicker.SeekBarColorPickerChangeListener() {
            @Override
            public void onProgressChange(SeekBarColorPicker seekBarColorPicker, int progress, String rgb) {
                handleColor(rgb);
            }

            @Override
            public void onSmallCircleClick(String rgb) {
                handleColor(rgb);
            }

            // Frame example for "00FF00", colour bytes 00 FF 00: the first half is 6E 0C FF 00
            // plus sum 0x179, kept as 0x79. The second half is 6E 0D FF 00 plus sum 0x17A, kept as
            // 0x7A.
            private void handleColor(String hexRGB) {
                if (!sendFlag) {
                    byte[] colorBytes = Utils.hexStringToBytes(hexRGB);

                    // A new zeroed array is needed so the checksum bytes 4 and 9 start at 0 before
                    // the sums are added.
                    bytes = new byte[10];
                    bytes[0] = (byte) 0x6E;
                    bytes[1] = (byte) 0x0C;
                    bytes[2] = (byte) 0xFF;
                    bytes[3] = colorBytes[0];
                    // Byte addition wraps, so each checksum is the sum of its half modulo 256.
                    // hexRGB must give at least three bytes, or the indexing fails.
                    for (int i = 0; i < 4; i++) {
                        bytes[4] += bytes[i];
                    }
                    bytes[5] = (byte) 0x6E;
                    bytes[6] = (byte) 0x0D;
                    bytes[7] = colorBytes[1];
                    bytes[8] = colorBytes[2];
                    for (int i = 5; i < bytes.length - 1; i++) {
                        bytes[9] += bytes[i];
                    }

                    rgb = hexRGB;
                    // Set last so the writer loop never picks up a frame that is still being
                    // built.
                    sendFlag = true;
                }

            }
        });

        sb_led_lamp_time = findViewById(R.id.sign_seek_bar);
        sb_led_lamp_time.getConfigBuilder()
                .min(0).max(totalMins).progress(curMins)
                .sectionCount(totalMins)//把max分成几等份
                .thumbColor(ContextCompat.getColor(this, R.color.sign_seek_bar_trace))//滑块颜色
                .sectionTextColor(ContextCompat.getColor(this, R.color.sign_seek_bar_text))//section文字颜色
                .sectionTextSize(15)//section文字大小
                .setUnit(getString(R.string.f_unit_min))
                .build();
        sb_led_lamp_time.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            //当SignSeekBar参数改变的时候会调用此方法
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUserTouch) {
                // Only the display updates while dragging; nothing is sent until the slider is
                // released.
                curMins = progress;
                setLedLampUi(curMins);
            }

            //松手的时候保存并发送时间
            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                // Releasing the slider sends the time and stores it right away, without the Save
                // button.
                saveLedTime();
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUserTouch) {

            }
        });
    }

    private void saveLedTime() {

        if (!utils.getBluetoothStatus()) {
            checkBluetoothStatus();
        } else {
            // The minutes become seconds, for example 5 gives 300. Only elements 2 and 3 of the
            // converted array are sent.
            byte[] secondBytes = Utils.intToBytes(curMins * 60);

            // Zero minutes sends FF FF in place of a time, which matches the keep-on label.
            if (curMins <= 0) {
                Utils.sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x0B, (byte) 0xFF, (byte) 0xFF});
            } else {
                Utils.sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x0B, secondBytes[2], secondBytes[3]});
            }

            // Settings are stored per device address. The time is stored as a string so that
            // readDataFromLocal can parse it back.
            SharedPreferences localStepPreferences = getSharedPreferences(Utils.bleDevice.device.getAddress() + "LED_LAMP", Context.MODE_PRIVATE);
            SharedPreferences.Editor localStepEditor = localStepPreferences.edit();
            localStepEditor.putString("RGB", rgb);
            localStepEditor.putString("STARTUP_TIME", String.valueOf(curMins));
            // commit writes synchronously, so readDataFromLocal on the next open sees this value.
            localStepEditor.commit();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.btn_back == v.getId()) {
            // Leaves the screen but keeps the BLE link open.
            utils.backWithoutDisconnect(this);
        } else if (R.id.btn_save == v.getId()) {
            if (!utils.getBluetoothStatus()) {
                checkBluetoothStatus();
            } else {
                // Same send-and-store steps as saveLedTime, plus a success dialog.
                byte[] secondBytes = Utils.intToBytes(curMins * 60);
                if (curMins <= 0) {
                    Utils.sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x0B, (byte) 0xFF, (byte) 0xFF});
                } else {
                    Utils.sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x0B, secondBytes[2], secondBytes[3]});
                }

                SharedPreferences localStepPreferences = getSharedPreferences(Utils.bleDevice.device.getAddress() + "LED_LAMP", Context.MODE_PRIVATE);
                SharedPreferences.Editor localStepEditor = localStepPreferences.edit();
                localStepEditor.putString("RGB", rgb);
                localStepEditor.putString("STARTUP_TIME", String.valueOf(curMins));
                localStepEditor.commit();

                Utils.showDialog(this, getString(R.string.m_save_success));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the writer loop after its current pass. A write already in progress still
        // finishes.
        threadFlag = false;
        super.onDestroy();
    }

    /**
     * Preset colour buttons only set the picker; any frame sent depends on the picker's own
     * listener.
     */
    public void btBlue(View v) {
        mSeekBarColorPicker.setColorByhtmlRGB("#01DDFF");
    }

    public void btGreen(View v) {
        mSeekBarColorPicker.setColorByhtmlRGB("#98CB00");
    }

    public void btRed(View v) {
        mSeekBarColorPicker.setColorByhtmlRGB("#ff4444");
    }

}
