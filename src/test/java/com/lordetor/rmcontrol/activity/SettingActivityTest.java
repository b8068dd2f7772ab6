/*
 * Checks the settings screen for a linked box. On opening, the screen sends a frame to the box and
 * shows a row for each feature in the box's answer; each row opens its own screen. The screen
 * edits the box's display name, and save keeps it for the next opening and for the remote. Saving
 * may first request a media permission and go on once it is granted. The icon is set from a camera
 * photo or an album picture, each sent through a crop step whose output file becomes the icon.
 * After each test, the Utils instance and FileProvider's root cache are reset.
 */
package com.lordetor.rmcontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** The screen that {@code from} started last. */
    private static String started(Activity from) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // next screen started.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static String lastMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @After
    public void forgetTheLink() {
        // Clears Utils's static instance so the link and the list adapter do not reach the next
        // test.
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
        // FileProvider keeps the first test's storage roots; each test has its own.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    @Test
    public void theBoxsFeatureRepliesRevealTheirRowsAndTheRowsOpenTheirScreens() {
        // The box is linked with alarm and aroma but not led, which decides which rows show.
        ControlBox box = Connect.to("BRRM-0001", "alarm", "aroma");
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        remote.findViewById(R.id.btn_settting).performClick();
        // Settings is built from the intent that the remote's settings button started.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(remote).getNextStartedActivity()).setup().get();
        // Idling lets the box's answer to the opening frame reach the screen before the rows are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(box.frames().contains("6E2000008E"));
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_alarm_clock).getVisibility());
        // The LED row stays hidden because this box was linked without led.
        assertEquals(View.GONE, setting.findViewById(R.id.ll_led_lamp).getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_aroma).getVisibility());

        setting.findViewById(R.id.ll_alarm_clock).performClick();
        assertEquals(AlarmClockActivity.class.getName(), started(setting));
        // performClick does not check visibility, so the hidden LED row still shows that it opens
        // its screen.
        setting.findViewById(R.id.ll_led_lamp).performClick();
        assertEquals(LedLampActivity.class.getName(), started(setting));
        setting.findViewById(R.id.ll_aroma).performClick();
        assertEquals(AromaActivity.class.getName(), started(setting));
        setting.findViewById(R.id.ll_about).performClick();
        assertEquals(AboutActivity.class.getName(), started(setting));
        setting.findViewById(R.id.ll_troubleshooting).performClick();
        assertEquals(TroubleshootingActivity.class.getName(), started(setting));
    }

    @Test
    public void aSavedNameIsShownOnReopenAndOnTheRemote() {
        Connect.to("BRRM-0001");
        // Granting READ_MEDIA_IMAGES ahead of time lets save go through without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The remote is opened first so it can be paused and resumed later to show the new name.
        ActivityController<RemoteActivity> remote = Robolectric.buildActivity(RemoteActivity.class).setup();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("BRRM-0001", ((EditText) setting.findViewById(R.id.et_device_name)).getText().toString());
        ((EditText) setting.findViewById(R.id.et_device_name)).setText("Bedroom");
        setting.findViewById(R.id.btn_save).performClick();
        assertEquals(setting.getString(R.string.m_save_success), lastMessage());

        // A fresh settings screen reads the saved name back.
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Bedroom", ((EditText) setting.findViewById(R.id.et_device_name)).getText().toString());
        // Pausing and resuming the remote makes it show the name again, now the saved one.
        remote.pause().resume();
        assertEquals("Bedroom", ((TextView) remote.get().findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void aStoragePermissionAskedByTheSaveButtonSavesWhenGranted() {
        Connect.to("BRRM-0001");
        // No media permission is granted here, so save asks for one first.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((EditText) setting.findViewById(R.id.et_device_name)).setText("Bedroom");
        setting.findViewById(R.id.btn_save).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(setting).getLastRequestedPermission();
        // Grants exactly what the screen asked for, then feeds the result back. The save then
        // finishes with the success message.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        setting.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(setting.getString(R.string.m_save_success), lastMessage());
    }

    @Test
    public void withoutTheListsAdapterRestoreKeepsTheNameAndSaveStillSaves() {
        Connect.to("BRRM-0001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // With no list adapter, restore has nothing to fall back on, so it leaves the typed name
        // as it is.
        Utils.getInstance().mBaseReclerViewAdapter = null;
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EditText name = setting.findViewById(R.id.et_device_name);
        name.setText("Bedroom");
        setting.findViewById(R.id.btn_restore_default).performClick();
        assertEquals("Bedroom", name.getText().toString());
        setting.findViewById(R.id.btn_save).performClick();
        assertEquals(setting.getString(R.string.m_save_success), lastMessage());
    }

    @Test
    public void anEmptyNameIsRefusedAndRestoreGivesBackTheAdvertisedName() {
        Connect.to("BRRM-0001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EditText name = setting.findViewById(R.id.et_device_name);
        // A name made only of spaces is refused as empty.
        name.setText("  ");
        setting.findViewById(R.id.btn_save).performClick();
        assertEquals(setting.getString(R.string.m_error_device_name_empty), lastMessage());

        setting.findViewById(R.id.btn_restore_default).performClick();
        // Restore writes back the advertised name.
        assertEquals("BRRM-0001", name.getText().toString());
    }

    @Test
    public void aCameraPhotoIsCroppedAndShownAsTheIcon() throws Exception {
        Connect.to("BRRM-0001");
        // Mounted storage and the camera permission are set up so that the camera path can start.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.iv_device_icon).performClick();
        // The icon opens a chooser dialog, and its camera button starts the capture.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_camera).performClick();

        Intent camera = shadowOf(setting).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo goes to a URI from the app's FileProvider.
        assertEquals("com.lordetor.rmcontrol.fileprovider", photo.getAuthority());
        // The camera result carries no data, so the screen has to use the output URI it chose
        // itself.
        shadowOf(setting).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(setting).getNextStartedActivity();
        assertEquals(photo, crop.getData());
        // The crop asks for an output 480 pixels wide, and its output URI has a path the test can
        // write to as a file.
        assertEquals(480, crop.getIntExtra("outputX", 0));
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(cropped.getPath());
        // No crop screen runs here, so the test writes the cropped picture itself: a blue 480 ×
        // 480 PNG at the requested path.
        file.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(setting).receiveResult(crop, Activity.RESULT_OK, null);

        // The icon is loaded from that file: it is 480 wide and blue at the centre, 240, 240.
        Bitmap icon = ((BitmapDrawable) ((ImageView) setting.findViewById(R.id.iv_device_icon)).getDrawable()).getBitmap();
        assertEquals(480, icon.getWidth());
        assertEquals(Color.BLUE, icon.getPixel(240, 240));

        // A picture from the album goes to the same crop, by its file.
        setting.findViewById(R.id.iv_device_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        Intent album = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The album answers with a file URI, which the screen passes on to the crop as a
        // FileProvider URI for the same file.
        shadowOf(setting).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        crop = shadowOf(setting).getNextStartedActivity();
        assertEquals("com.lordetor.rmcontrol.fileprovider", crop.getData().getAuthority());
        assertTrue(crop.getData().getPath().endsWith(file.getName()));
    }
}
