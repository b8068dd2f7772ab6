/*
 * Checks WifiDialog shown over MainActivity: the network list from the last scan, the current SSID
 * pre-filling the field, the password eye, and the confirm step that shows a wait dialog for about
 * five seconds. open fakes the WifiManager's scan results and connection info before building the
 * activity, shows the dialog, idles the looper so it is committed, and returns its view. The wait
 * runs on the dialog's own thread in real time. Tests therefore sleep and idle the main looper in
 * a loop instead of moving the looper's clock.
 */
package com.lordetor.rmcontrol.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lordetor.rmcontrol.MainActivity;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiDialogTest {
    private FragmentActivity activity;

    /**
     * ScanResult's SSID and level fields are public, so a scan entry can be built directly; level
     * is the signal strength in dBm.
     */
    private static ScanResult network(String ssid, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        return result;
    }

    /** The last scan found Home, a hidden network and Cafe; the phone is on Home. */
    private View open() {
        return open(true);
    }

    private View open(boolean onHome) {
        Application app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Three results: Home at -65, a nameless one at -40 and Cafe at -85. The nameless one is
        // the strongest, yet the list test expects it to be left out.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home", -65), network("", -40), network("Cafe", -85)));
        WifiInfo connected = ShadowWifiInfo.newInstance();
        // With onHome false the connection info gets no SSID, and the off-network test expects the
        // field to stay empty.
        if (onHome) {
            shadowOf(connected).setSSID("Home");
        }
        shadowOf(wifi).setConnectionInfo(connected);
        // The field keeps the host activity, so tests can query its fragment manager for the
        // dialogs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WifiDialog.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return ((WifiDialog) activity.getSupportFragmentManager().findFragmentByTag("WifiDialog")).requireView();
    }

    @After
    public void forgetTheLink() {
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void confirmWaitsAboutFiveSecondsThenClosesTheWaitDialogAndSaysOk() throws InterruptedException {
        View dialog = open();
        dialog.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm opens the WifiScanDialog wait dialog at once.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("WifiScanDialog"));

        // The wait runs on its own thread, in real time.
        long start = System.currentTimeMillis(), end = start + 10_000;
        // Up to 10 s of real time: each pass sleeps 50 ms, then idles the looper, so the posted
        // dismissal and toast get to run.
        while (activity.getSupportFragmentManager().findFragmentByTag("WifiScanDialog") != null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("WifiScanDialog"));
        // At least 4 s must pass, which leaves slack for timing around the roughly five-second
        // wait.
        assertTrue(System.currentTimeMillis() - start >= 4_000);
        assertEquals("ok", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedWithinTheWaitItsThreadEndsQuietly() throws InterruptedException {
        View dialog = open();
        dialog.findViewById(R.id.btnConfirm).performClick();
        WifiDialog wifi = (WifiDialog) activity.getSupportFragmentManager().findFragmentByTag("WifiDialog");
        // Dismissing right after confirm leaves the wait thread running while the dialog goes
        // away.
        wifi.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        List<Throwable> crashes = new ArrayList<>();
        Thread waiting = ReflectionHelpers.getField(wifi, "myThread");
        // Any uncaught exception from the dialog's myThread is collected, so the test can assert
        // that the thread ends without one; the join waits up to 10 s.
        waiting.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        waiting.join(10_000);
        assertEquals(List.of(), crashes);
    }

    @Test
    public void offAnyNetworkTheSsidFieldStaysEmpty() {
        EditText ssid = open(false).findViewById(R.id.etSsid);
        assertEquals("", ssid.getText().toString());
    }

    @Test
    public void theListLeavesOutNamelessNetworksAndARowFillsTheSsid() {
        View dialog = open();
        EditText ssid = dialog.findViewById(R.id.etSsid);
        // The connected SSID fills the field when the dialog opens.
        assertEquals("Home", ssid.getText().toString());

        dialog.findViewById(R.id.ivArrow).performClick();
        // The arrow shows the list in a popup whose content view is the ListView; its rows exist
        // only after populateItems.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(list).populateItems();
        // Two rows from three results: the nameless network is dropped, so Cafe is at index 1.
        assertEquals(2, list.getChildCount());
        View cafe = list.getChildAt(1);
        assertEquals("Cafe", ((TextView) cafe.findViewById(R.id.tvWifiSsid)).getText().toString());
        ImageView signal = cafe.findViewById(R.id.ivWifiSignal);
        // Cafe at -85 dBm gets the weakest signal icon.
        assertEquals(R.drawable.ic_wifi_signal_1, shadowOf(signal.getDrawable()).getCreatedFromResId());

        cafe.performClick();
        assertEquals("Cafe", ssid.getText().toString());
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        View dialog = open();
        EditText password = dialog.findViewById(R.id.etPwd);
        View eye = dialog.findViewById(R.id.ivEye);
        eye.performClick();
        // One tap shows the password as plain text; a second tap restores the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT, password.getInputType());
        eye.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }
}
