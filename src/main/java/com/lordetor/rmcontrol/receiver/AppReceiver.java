/*
 * Maps the phone-state broadcast's EXTRA_STATE to the three callbacks of one statically stored
 * listener. Any other state value, or a missing listener, does nothing.
 */
package com.lordetor.rmcontrol.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * 来电状态广播，转给遥控器页面设置的监听器
 */
public class AppReceiver extends BroadcastReceiver {
    /**
     * Static, so every receiver instance reaches the listener the remote page registered; passing
     * null to the setter detaches it.
     */
    private static PhoneStateLisener mPhoneStateLisener;

    public interface PhoneStateLisener {
        void onPhoneRinging();

        void onPhoneOffhook();

        void onPhoneIdle();
    }

    public static void setPhoneStateLisener(PhoneStateLisener phoneStateLisener) {
        mPhoneStateLisener = phoneStateLisener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (mPhoneStateLisener == null) {//遥控器页面未打开
            return;
        }
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {//来电响铃
            mPhoneStateLisener.onPhoneRinging();
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {//接听
            mPhoneStateLisener.onPhoneOffhook();
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {//挂断
            mPhoneStateLisener.onPhoneIdle();
        }
    }
}
