/*
 * Checks that a phone-state broadcast sent through the application reaches the listener set on
 * AppReceiver, with RINGING, OFFHOOK and IDLE mapped to their own callbacks. The main looper is
 * idled after each broadcast so the receiver runs before the next one, which keeps the recorded
 * calls in send order.
 */
package com.lordetor.rmcontrol.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppReceiverTest {

    @Test
    public void phoneStateBroadcastsReachTheListenerThroughTheManifestReceiver() {
        List<String> calls = new ArrayList<>();
        AppReceiver.setPhoneStateLisener(new AppReceiver.PhoneStateLisener() {
            @Override
            public void onPhoneRinging() {
                calls.add("ringing");
            }

            @Override
            public void onPhoneOffhook() {
                calls.add("offhook");
            }

            @Override
            public void onPhoneIdle() {
                calls.add("idle");
            }
        });
        // Each state goes out as an ACTION_PHONE_STATE_CHANGED broadcast with EXTRA_STATE set.
        for (String state : new String[]{TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE}) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("ringing", "offhook", "idle"), calls);
    }
}
