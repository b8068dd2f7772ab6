/*
 * Walks the app's start from the launcher intent to a filled device list under Robolectric. It
 * prints each activity that comes to the front, every list row and whether the scan spinner shows,
 * then draws the window into a PNG. Control passes from the splash, through its guide when that
 * appears, to MainActivity, which is built from the intent the splash started. Native graphics
 * mode makes the drawing produce real pixels.
 */
package com.lordetor.rmcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordetor.rmcontrol.stub.ControlBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README "Start"), not part of the test suite: starts the app from its launcher
 * under Robolectric with the control-box stand-in advertising a bed, lets the splash run, prints the
 * screen in front and the device list, and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's part: Bluetooth on, the permissions granted, a bed in range.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        new ControlBox("BRRM-0001");

        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity is built as SplashActivity directly, with the launcher intent serving only
        // as its starting intent.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        System.out.println("in front: " + splash.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // No start within one second means the splash is showing its guide, which only a skip or a
        // confirm leaves.
        if (next == null) {
            // First start: the guide shows; the user skips it.
            System.out.println("in front: " + splash.getClass().getSimpleName() + " (guide)");
            splash.findViewById(R.id.tv_skip).performClick();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The host brings up the activity the app started.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("in front: " + main.getClass().getSimpleName());
        // The list is filled by the scan MainActivity starts from a worker thread.
        long deadline = System.currentTimeMillis() + 5000;
        RecyclerView list = main.findViewById(R.id.rv_list);
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The scan period (10 s) ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Only rows the RecyclerView has laid out as children are printed, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("row " + i + ": " + text(row, R.id.tv_device_name) + " | " + text(row, R.id.tv_device_address)
                    + " | " + text(row, R.id.tv_device_rssi) + " | group \"" + text(row, R.id.tv_device_group) + "\"");
        }
        System.out.println("scan spinner shown: " + (main.findViewById(R.id.pb_loading).getVisibility() == View.VISIBLE));

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour and
        // alpha for the PNG.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target must already exist or
        // FileOutputStream throws. try-with-resources closes the stream either way.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    /**
     * Returns the CharSequence as shown, which the string concatenation at the call site turns
     * into text.
     */
    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
