/*
 * Every screen extends this base, so the shared Utils always knows which activity is in front:
 * onCreate and onResume register it as curActivity, and onPause clears that only if no other
 * activity has taken over. It applies the saved language before any layout is inflated. It wraps
 * the Bluetooth and runtime-permission prompts, so a caller gets either true at once or a later
 * call to onPermissionsGranted. Scanning and connecting are forwarded to Utils. Data from the
 * controller arrives in onUpdate, and the base version records which features the device has;
 * subclasses that override it keep this by calling super.
 */
package com.lordetor.rmcontrol.base;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.tools.LangUtils;
import com.lordetor.rmcontrol.tools.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 界面基类：蓝牙状态与权限检查、扫描与连接入口，接收控制盒数据（onUpdate）
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Utils utils;
    protected BaseReclerViewAdapter mBaseReclerViewAdapter;//设备列表，各界面共用
    //控制盒报告的功能
    protected boolean isAlarmClock;
    protected boolean isLedLamp;
    protected boolean isAroma;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before a subclass calls setContentView, which is why subclasses call
        // super.onCreate first.
        LangUtils.changeLanguage(this, LangUtils.getLang(this));//所选语言，在界面加载布局之前
        utils = Utils.getUtils(this);
        utils.curActivity = this;
        // The adapter belongs to Utils and outlives each activity, so every screen indexes the
        // same device list.
        mBaseReclerViewAdapter = utils.mBaseReclerViewAdapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        utils.curActivity = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The check keeps another activity registered if it has already set itself as curActivity.
        if (utils.curActivity == this) {
            utils.curActivity = null;
        }
    }

    /**
     * 蓝牙已打开返回 true，否则请求打开（请求码 1）
     */
    public boolean checkBluetoothStatus() {
        if (utils.getBluetoothStatus()) {
            return true;
        }
        // A false return means the answer arrives later, in onActivityResult with request code 1.
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
        return false;
    }

    /**
     * 权限已授予返回 true，否则申请，授予后回调 onPermissionsGranted。
     * 1 定位，2 存储，3 相机，4 存储（保存设置），6 蓝牙扫描/连接
     */
    public boolean checkPermission(int requestCode) {
        String[] permissions;
        if (requestCode == 1) {
            permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        } else if (requestCode == 2 || requestCode == 4) {
            // From Android 13, the image-read permission takes the place of the storage
            // permission, so codes 2 and 4 ask for whichever one applies.
            permissions = new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else if (requestCode == 3) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            // Every code not matched above, including 6, falls through to the Bluetooth scan and
            // connect permissions.
            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        // Only permissions not yet granted are requested. For example, if coarse location is
        // granted but fine is not, only fine location is requested.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One refusal among several is enough to show the message and skip onPermissionsGranted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showMessage(getString(R.string.m_request_permission));
                return;
            }
        }
        onPermissionsGranted(requestCode, Arrays.asList(permissions));
    }

    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    public void showMessage(String msg) {
        Utils.showDialog(this, msg);
    }

    /**
     * 控制盒数据（整帧大写十六进制，如 6E1A00028A），可能不在主线程。
     * 先按操作码记下功能：07 闹钟，0B-0D LED 灯，10-1A 香薰
     */
    public void onUpdate(String data) {
        // Characters 2 and 3 of the frame hold the opcode. For 6E1A00028A they are 1A, which is 26
        // and falls in 0x10 to 0x1A, so the frame marks aroma. A frame shorter than four
        // characters, or one with non-hex digits there, throws.
        int op = Integer.parseInt(data.substring(2, 4), 16);
        // This method only sets the flags and never clears them.
        if (op == 0x07) {
            isAlarmClock = true;
        } else if (op >= 0x0B && op <= 0x0D) {
            isLedLamp = true;
        } else if (op >= 0x10 && op <= 0x1A) {
            isAroma = true;
        }
    }

    /**
     * Empty, so each subclass handles only its own view ids after calling super.
     */
    @Override
    public void onClick(View v) {
    }

    public void scanLeDevice(boolean enable) {
        utils.scanLeDevice(enable, Utils.MODE_DATA, 0);
    }

    public boolean isScanning() {
        return utils.isScanning();
    }

    public void stopScan() {
        utils.stopScan();
    }

    /**
     * 连接列表中第 position 个设备
     */
    public void getServices(int position) {
        utils.getServices(this, position);
    }
}
