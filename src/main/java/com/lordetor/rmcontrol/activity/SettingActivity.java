/*
 * Runs the settings screen for the selected device, where the user edits its display name and
 * icon, saves them, and opens the alarm, LED, aroma, about and troubleshooting screens. onCreate
 * calls initView, which binds views and listeners and picks visibility and background by package
 * name and interface number, then initData, which prepares the photo files and URIs and fills in
 * the current name and icon from the shared adapter. Picking an icon runs through permission
 * checks, a camera/album dialog, onActivityResult and a crop step, and ends in showImages.
 * Permission grants come back through onPermissionsGranted with the same request codes, and
 * onUpdate reveals the feature rows as the device reports them.
 */
package com.lordetor.rmcontrol.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.adapter.ListViewAdapter;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.dialog.CameraPhotoDialog;
import com.lordetor.rmcontrol.tools.PhotoUtils;
import com.lordetor.rmcontrol.tools.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/*设置*/
public class SettingActivity extends BaseActivity {

    private static final String TAG = "rm_setting";
    private ImageView iv_device_icon,iv_alarm_clock,iv_led_lamp,iv_aroma;
    private Button btn_,btn_save,btn_back;
    private EditText et_device_name;
    private LinearLayout ll_alarm_clock,ll_led_lamp,ll_aroma, llParent;

    /**
     * fileUri is where the camera writes its photo, in the app's external Downloads folder.
     * fileCropUri is where the crop step writes its result, which onActivityResult reads back.
     */
    private File fileUri;
    private File fileCropUri;
    /**
     * imageUri is the content URI handed to the camera. cropImageUri is set just before each crop
     * request, because the CODE_RESULT_REQUEST branch reads the cropped image from it.
     */
    private Uri imageUri;
    private Uri cropImageUri;

    //请求
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * These codes tell onActivityResult which request a result answers, so that a gallery or
     * camera result is chained into a crop and the crop result is shown.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // initView must run first, because initData writes into et_device_name and iv_device_icon,
        // which initView looks up.
        initView();
        initData();
    }

    /**
     * The three feature rows start hidden, and onUpdate is what reveals them. Each icon and its
     * row share the same click handling in onClick.
     */
    public void initView(){
        ll_alarm_clock = findViewById(R.id.ll_alarm_clock);
        ll_alarm_clock.setVisibility(View.GONE);
        ll_led_lamp = findViewById(R.id.ll_led_lamp);
        ll_led_lamp.setVisibility(View.GONE);
        ll_aroma = findViewById(R.id.ll_aroma);
        ll_aroma.setVisibility(View.GONE);
        findViewById(R.id.ll_setting).setOnClickListener(this);
        et_device_name = findViewById(R.id.et_device_name);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_restore_default).setOnClickListener(this);
        iv_device_icon = findViewById(R.id.iv_device_icon);
        iv_device_icon.setOnClickListener(this);
        iv_alarm_clock = findViewById(R.id.iv_alarm_clock);
        iv_alarm_clock.setOnClickListener(this);
        iv_led_lamp = findViewById(R.id.iv_led_lamp);
        iv_led_lamp.setOnClickListener(this);
        iv_aroma = findViewById(R.id.iv_aroma);
        iv_aroma.setOnClickListener(this);
        findViewById(R.id.iv_device_icon).setOnClickListener(this);
        findViewById(R.id.iv_alarm_clock).setOnClickListener(this);
        findViewById(R.id.iv_led_lamp).setOnClickListener(this);
        findViewById(R.id.iv_aroma).setOnClickListener(this);
        findViewById(R.id.iv_troubleshooting).setOnClickListener(this);
        findViewById(R.id.ll_device_icon).setOnClickListener(this);
        findViewById(R.id.ll_alarm_clock).setOnClickListener(this);
        findViewById(R.id.ll_led_lamp).setOnClickListener(this);
        findViewById(R.id.ll_aroma).setOnClickListener(this);
        findViewById(R.id.ll_about).setOnClickListener(this);
        findViewById(R.id.ll_troubleshooting).setOnClickListener(this);

        utils.readDataFromControlBox();

        // The package name decides which extra views this build shows.
        if (Utils.getPackageName().equals("com.lordetor.aeroflex")) {
            findViewById(R.id.iv_icon).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_icon).setVisibility(View.GONE);
        }

        if (Utils.getPackageName().equals("com.hettich.hettich")) {
            findViewById(R.id.ll_about).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_about).setVisibility(View.GONE);
        }

        // 故障排查
        if (Utils.getPackageName().equals("com.lordetor.maxprime")) {
            // The interface type is the first four characters, trimmed and upper-cased, of the
            // original interface number, or of the BLE name when that is null. For example,
            // "o1rm-12" gives "O1RM", which shows the troubleshooting row, while any other prefix
            // hides it.
            String interfaceType;
            if (utils.mOriginalInterfaceNo != null) {
                interfaceType = utils.mOriginalInterfaceNo.trim().substring(0, 4).toUpperCase();
            } else {
                interfaceType = utils.bleAvName.trim().substring(0, 4).toUpperCase();
            }
            if (interfaceType.equals("O1RM")) {
                findViewById(R.id.ll_troubleshooting).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.ll_troubleshooting).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.ll_troubleshooting).setVisibility(View.GONE);
        }

        llParent = findViewById(R.id.llParent);

        // Picks the background from the local interface number, compared in lower case, so "Y6RM"
        // also matches.
        if (utils.localInterfaceNo.toLowerCase().equals("y6rm")) {
            llParent.setBackgroundResource(R.drawable.mengbaihe_bg);
        }else {
            llParent.setBackgroundResource(R.drawable.bg);
        }

        // Placed after the interface check so that, for this package, it overrides whichever
        // background was set above.
        if (Utils.getPackageName().equals("com.lordetor.longlife")) {
            llParent.setBackgroundResource(R.drawable.longlife_bg);
        }
    }

    public void initData(){
        String strPathPhoto = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "photo.jpg";
        fileUri = new File(strPathPhoto);
        fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
        imageUri = Uri.fromFile(fileUri);
        // Replaces the file URI from the line before with a FileProvider content URI. The
        // authority is the package name plus ".fileprovider", which must match a declared
        // provider, or getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(SettingActivity.this, Utils.getPackageName() + ".fileprovider", fileUri);

        // Pre-fills the name and icon from the adapter entry at blePosition. With no adapter, both
        // keep their layout defaults.
        if (mBaseReclerViewAdapter != null) {
            et_device_name.setText(mBaseReclerViewAdapter.getDisplayName(utils.blePosition));
            iv_device_icon.setImageBitmap(mBaseReclerViewAdapter.getDeviceIcon(utils.blePosition));
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * 事件响应
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatches by view id. Each icon and its matching row lead to the same action.
        if (R.id.btn_back == v.getId()) {
            utils.backWithoutDisconnect(SettingActivity.this);
        } else if (R.id.btn_restore_default == v.getId()) {
            // With no adapter, as in initData, there is no default to restore.
            if (mBaseReclerViewAdapter != null) {
                et_device_name.setText(mBaseReclerViewAdapter.restoreDisplayName(utils.blePosition));
                iv_device_icon.setImageBitmap(mBaseReclerViewAdapter.restoreIcon(utils.blePosition));
            }
        } else if (R.id.btn_save == v.getId()) {
            // Saving needs the storage permission only. It is asked under code 4, so that its
            // grant goes on to the save and not to the icon dialog.
            if (checkPermission(4)) {
                saveData();
            }
        } else if (R.id.iv_device_icon == v.getId() || R.id.ll_device_icon == v.getId()) {
            // The icon flow needs permissions 3 and 2. Because of &&, permission 2 is checked only
            // once 3 is granted, and any request still pending resumes in onPermissionsGranted.
            if (checkPermission(3) && checkPermission(2)) {
                takeIcon();
            }
        } else if (R.id.iv_alarm_clock == v.getId() || R.id. ll_alarm_clock == v.getId()) {
            // One package gets a different alarm screen from the others.
            if (Utils.getPackageName().equals("com.lordetor.ohkawa")) {
                startActivity(new Intent(this, NewAlarmClockActivity.class));
            } else {
                startActivity(new Intent(this, AlarmClockActivity.class));
            }
        } else if (R.id.iv_led_lamp == v.getId() || R.id.ll_led_lamp == v.getId()) {
            startActivity(new Intent(this, LedLampActivity.class));
        } else if (R.id.iv_aroma == v.getId() || R.id.ll_aroma == v.getId()) {
            startActivity(new Intent(this, AromaActivity.class));
        } else if (R.id.ll_about == v.getId()) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (R.id.iv_troubleshooting == v.getId() || R.id.ll_troubleshooting == v.getId()) {
            startActivity(new Intent(this, TroubleshootingActivity.class));
        }
    }

    private void saveData() {
        // The name is trimmed, so an entry of only spaces becomes "", shows the empty-name message
        // and saves nothing.
        String strDeviceName = et_device_name.getText().toString().trim();
        if (strDeviceName.equals("")) {
            showMessage(getString(R.string.m_error_device_name_empty));
            return;
        }
        // The icon is read back from the image view, so whatever it shows at that moment is what
        // gets saved: the adapter icon, the restored default or a freshly cropped photo.
        Bitmap bitmap = ((BitmapDrawable) iv_device_icon.getDrawable()).getBitmap();
        if (bitmap == null) {
            showMessage(getString(R.string.m_error_device_icon));
            return;
        }

        //保存icon
        Utils.saveIcon(bitmap);

        //保存config
        HashMap<String , String> map = new HashMap<>();
        // The name is stored under "NAME" in the "DEVICE" group. Then the adapter entry at
        // blePosition is updated, so the list shows the new name and icon.
        map.put("NAME", strDeviceName);
        Utils.saveStringToLocal("DEVICE", map);

        if (mBaseReclerViewAdapter != null) {
            ((ListViewAdapter)mBaseReclerViewAdapter).setDisplayName(utils.blePosition, strDeviceName);
            ((ListViewAdapter)mBaseReclerViewAdapter).setDeviceIcon(utils.blePosition, bitmap);
        }

        Utils.showDialog(SettingActivity.this, getString(R.string.m_save_success));
    }

    /**
     * 拍照
     */
    private void takeIcon() {
        // The dialog reports "camera" or "album". The camera writes its photo to imageUri and the
        // album opens a picker. Both answers return through onActivityResult with their own
        // request codes.
        new CameraPhotoDialog(this) {
            @Override
            protected void confirm(String keyCode) {
                if (keyCode.equals("camera")) {
                    if (Utils.hasSdcard()) {
                        PhotoUtils.takePicture(SettingActivity.this, SettingActivity.this.imageUri, CODE_CAMERA_REQUEST);
                    } else {
                        Utils.showDialog(SettingActivity.this, SettingActivity.this.getString(R.string.m_no_sd_card));
                    }
                } else if (keyCode.equals("album")) {
                    PhotoUtils.openPic(SettingActivity.this, CODE_GALLERY_REQUEST);
                }
            }
        }.show();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Mirrors the checks in onClick: a grant under code 3 still needs permission 2 before the
        // dialog opens, a grant under code 2 opens it directly, and a grant under code 4 resumes
        // the save.
        if (requestCode == 3) {
            if (checkPermission(2)) {
                takeIcon();
            }
        } else if (requestCode == 2) {
            takeIcon();
        } else if (requestCode == 4) {
            saveData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored and leave the current icon in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    if (Utils.hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked item is turned into a file path and then into a FileProvider
                        // URI that the crop activity can read. It is cropped to a 1:1 square of
                        // 480 by 480 pixels into cropImageUri.
                        Uri newUri = Uri.parse(PhotoUtils.getPath(SettingActivity.this, data.getData()));
                        newUri = FileProvider.getUriForFile(SettingActivity.this, Utils.getPackageName() + ".fileprovider", new File(newUri.getPath()));
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                    } else {
                        Utils.showDialog(SettingActivity.this, getString(R.string.m_no_sd_card));
                    }
                    break;
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The camera photo at imageUri is cropped with the same square 480 by 480
                    // settings as the gallery image.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, 1, 1, 480, 480, CODE_RESULT_REQUEST);
                    break;
                case CODE_RESULT_REQUEST:
                    // Reads the cropped image that the camera or gallery branch directed to
                    // cropImageUri. A null bitmap leaves the icon unchanged.
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                            showImages(bitmap);
                    }
                    break;
            }
        }
    }

    /**
     * 显示图片
     *
     * @param bitmap
     */
    private void showImages(Bitmap bitmap) {
        // Only updates the view. Nothing is stored until the user saves.
        iv_device_icon.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onUpdate(String message) {
        super.onUpdate(message);
        // The visibility changes are posted to the UI thread, so they hold whichever thread calls
        // onUpdate.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // At most one row is revealed per update, in the order alarm, LED, aroma. While
                // this condition holds, the LED and aroma branches are not reached. For this
                // package with interface "urrm", matched ignoring case, the alarm row stays hidden
                // and the update goes on to the LED and aroma rows.
                if (ll_alarm_clock.getVisibility() == View.GONE && isAlarmClock
                        // 该接口型号不显示闹钟
                        && !(Utils.getPackageName().equals("com.lordetor.avocadoecobase") &&
                        utils.localInterfaceNo.equalsIgnoreCase("urrm"))) {
                    ll_alarm_clock.setVisibility(View.VISIBLE);
                } else {
                    if (ll_led_lamp.getVisibility() == View.GONE && isLedLamp) {
                        ll_led_lamp.setVisibility(View.VISIBLE);
                    } else {
                        if (ll_aroma.getVisibility() == View.GONE && isAroma) {
                            ll_aroma.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
}
