/*
 * Edits three timing values on a connected control box through three SignSeekBar sliders: a mode-2
 * startup time, a mode-3 startup time and a mode-3 pause time. Values start from field defaults,
 * are replaced by ones saved locally for the device's address, and change when a slider is
 * released. Saving sends three short byte commands over Bluetooth. Only a success reply from the
 * box makes onUpdate write the values to local preferences. Other replies whose first four hex
 * characters match a mode prefix move the matching slider.
 */
package com.lordetor.rmcontrol.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.seekbar.SignSeekBar;
import com.lordetor.rmcontrol.tools.Utils;

import java.nio.ByteBuffer;

public class AromaActivity extends BaseActivity implements SignSeekBar.OnProgressChangedListener {

    private final static String TAG = "colin";
    /**
     * These are complete reply strings the box sends after a save, and onUpdate compares them by
     * exact equality.
     */
    private final String SAVE_SUCCESS = "6E1A00028A";
    private final String SAVE_FAILURE = "6E1A00038B";
    /**
     * These are four-hex-character prefixes of replies that report one current value, and the next
     * four characters hold that value.
     */
    private final String MODE2_STARTUP_TIME = "6E10";
    private final String MODE3_STARTUP_TIME = "6E11";
    private final String MODE3_PAUSE_TIME = "6E12";
    private SignSeekBar sb_mode2_startup_time, sb_mode3_startup_time, sb_mode3_pause_time;
    /**
     * These defaults apply when nothing is saved locally. Slider moves reach these fields only on
     * finger release, in getProgressOnActionUp.
     */
    private int mode2_startup_time = 1, mode3_startup_time = 1, mode3_pause_time = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aroma);
        initView();
        initData();
    }

    public void initView() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        sb_mode2_startup_time = findViewById(R.id.sb_mode2_startup_time);
        sb_mode3_startup_time = findViewById(R.id.sb_mode3_startup_time);
        sb_mode3_pause_time = findViewById(R.id.sb_mode3_pause_time);
    }

    // init，setUnit是设置后面的字，sectionTextPosition是字跟着什么后面
    public void initData() {
        // This must run before the builders so that each progress() call receives the stored value
        // rather than the default.
        readAromaFromLocal();
        sb_mode2_startup_time.getConfigBuilder()
                .min(1)
                .max(60)
                .progress(mode2_startup_time)
                .sectionCount(6)
                .thumbColor(ContextCompat.getColor(this, R.color.sign_seek_bar_trace))
                .sectionTextColor(ContextCompat.getColor(this, R.color.sign_seek_bar_text))
                .sectionTextSize(12)
                .setUnit(getString(R.string.f_unit_mins))
                .sectionTextPosition(2)
                .build();
        sb_mode2_startup_time.setOnProgressChangedListener(this);

        sb_mode3_startup_time.getConfigBuilder()
                .min(1)
                .max(60)
                .progress(mode3_startup_time)
                .sectionCount(6)
                .thumbColor(ContextCompat.getColor(this, R.color.sign_seek_bar_trace))
                .sectionTextColor(ContextCompat.getColor(this, R.color.sign_seek_bar_text))
                .sectionTextSize(12)
                .setUnit(getString(R.string.f_unit_mins))
                .sectionTextPosition(2)
                .build();
        sb_mode3_startup_time.setOnProgressChangedListener(this);

        // The pause slider runs from 1 to 12 in 11 sections, so each section spans one unit of
        // f_unit_hour.
        sb_mode3_pause_time.getConfigBuilder()
                .min(1)
                .max(12)
                .progress(mode3_pause_time)
                .sectionCount(11)
                .thumbColor(ContextCompat.getColor(this, R.color.sign_seek_bar_trace))
                .sectionTextColor(ContextCompat.getColor(this, R.color.sign_seek_bar_text))
                .sectionTextSize(12)
                .seekBySection()
                .setUnit(getString(R.string.f_unit_hour))
                .sectionTextPosition(2)
                .build();
        sb_mode3_pause_time.setOnProgressChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.btn_back == v.getId()) {
            utils.backWithoutDisconnect(this);
        } else if (R.id.btn_save == v.getId()) {
            // With Bluetooth off, checkBluetoothStatus is called and nothing is sent.
            if (!utils.getBluetoothStatus()) {
                checkBluetoothStatus();
                return;
            }
            saveDataToControlBox();
        }
    }

    /**
     * 从本地读取时间，注意这个是3个时间
     */
    private void readAromaFromLocal() {
        // The preferences file name is the device address plus "AROMA", so each box keeps its own
        // times. Utils.bleDevice must already be set when the screen opens.
        SharedPreferences sp = getSharedPreferences(Utils.bleDevice.device.getAddress() + "AROMA", Context.MODE_PRIVATE);
        String stringMode2Timing = sp.getString("MODE2_STARTUP_TIME", null);
        if (stringMode2Timing != null) {
            // Integer.parseInt throws NumberFormatException if a stored value is not a decimal
            // integer.
            mode2_startup_time = Integer.parseInt(stringMode2Timing);
        }
        String stringMode3Timing = sp.getString("MODE3_STARTUP_TIME", null);
        if (stringMode3Timing != null) {
            mode3_startup_time = Integer.parseInt(stringMode3Timing);
        }
        String stringMode3Suspension = sp.getString("MODE3_PAUSE_TIME", null);
        if (stringMode3Suspension != null) {
            mode3_pause_time = Integer.parseInt(stringMode3Suspension);
        }
    }

    /**
     * 把时间保存到本地
     */
    private boolean saveAromaToLocal() {
        // Must use the same file name and keys as readAromaFromLocal. Only called once the box
        // confirms a save.
        SharedPreferences preferences = getSharedPreferences(Utils.bleDevice.device.getAddress() + "AROMA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("MODE2_STARTUP_TIME", String.valueOf(mode2_startup_time));
        editor.putString("MODE3_STARTUP_TIME", String.valueOf(mode3_startup_time));
        editor.putString("MODE3_PAUSE_TIME", String.valueOf(mode3_pause_time));
        // commit writes synchronously. Here it runs on the UI thread, from onUpdate's runnable.
        editor.commit();
        return true;
    }

    private boolean saveDataToControlBox() {
        // Each frame is 0x6E, a command byte, then two bytes: the sum of intToBytes elements 0 and
        // 1, and the sum of elements 2 and 3, each cast to byte. For example, if intToBytes gives
        // {0,0,0,30} for 30, the frame is 6E 1B 00 1E.
        byte[] tempData = Utils.intToBytes(mode2_startup_time);
        utils.sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x1B, (byte) (tempData[0] + tempData[1]), (byte) (tempData[2] + tempData[3])});
        // Waits 150 ms between consecutive commands; no pause follows the last one.
        utils.threadSleep(150);

        tempData = Utils.intToBytes(mode3_startup_time);
        // Writes use command bytes 1B, 1C and 1D, while the value replies handled in onUpdate
        // carry 10, 11 and 12.
        utils.sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x1C, (byte) (tempData[0] + tempData[1]), (byte) (tempData[2] + tempData[3])});
        utils.threadSleep(150);

        tempData = Utils.intToBytes(mode3_pause_time);
        utils.sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x1D, (byte) (tempData[0] + tempData[1]), (byte) (tempData[2] + tempData[3])});
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
        // Only the released value is recorded, matched by view id; onProgressChanged and
        // getProgressOnFinally do nothing.
        if (R.id.sb_mode2_startup_time == signSeekBar.getId()) {
            this.mode2_startup_time = progress;
        } else if (R.id.sb_mode3_startup_time == signSeekBar.getId()) {
            this.mode3_startup_time = progress;
        } else if (R.id.sb_mode3_pause_time == signSeekBar.getId()) {
            this.mode3_pause_time = progress;
        }
    }

    @Override
    public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

    }

    @Override
    public void onUpdate(final String dataValue) {
        super.onUpdate(dataValue);

        // Preference writes, messages and slider changes all happen inside this runOnUiThread
        // block.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A success reply is the only path that copies the current field values to
                // preferences.
                if (dataValue.equals(SAVE_SUCCESS)) {
                    saveAromaToLocal();
                    showMessage(getString(R.string.m_save_success));
                } else if (dataValue.equals(SAVE_FAILURE)) {
                    showMessage(getString(R.string.m_save_failure));
                } else {
                    // Characters 4 to 7 hold two hex bytes read as a big-endian unsigned short. If
                    // hexStringToBytes turns "001E" into {0x00, 0x1E}, reply 6E10001E gives 30 and
                    // sets the mode-2 slider to 30. A reply shorter than 8 characters makes
                    // substring throw StringIndexOutOfBoundsException.
                    int tempValue = ByteBuffer.wrap(Utils.hexStringToBytes(dataValue.substring(4, 8))).getShort() & 0xFFFF;
                    if (dataValue.substring(0, 4).equals(MODE2_STARTUP_TIME)) {
                        // Only the slider is set here; the mode fields are assigned in
                        // getProgressOnActionUp.
                        sb_mode2_startup_time.setProgress(tempValue);
                    } else if (dataValue.substring(0, 4).equals(MODE3_STARTUP_TIME)) {
                        sb_mode3_startup_time.setProgress(tempValue);
                    } else if (dataValue.substring(0, 4).equals(MODE3_PAUSE_TIME)) {
                        sb_mode3_pause_time.setProgress(tempValue);
                    }
                }
            }
        });
    }
}
