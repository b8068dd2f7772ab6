/*
 * Shows a bottom-aligned picker with camera, album and cancel buttons, and hands the chosen source
 * to a subclass. onCreate inflates the layout, routes all three buttons to this dialog's onClick,
 * and sizes the window to 90% of the screen width. onClick always closes the dialog first, then
 * calls confirm with "camera" or "album"; cancel only closes it.
 */
package com.lordetor.rmcontrol.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordetor.rmcontrol.R;

/**
 * 相机 / 相册 选择对话框
 */
public abstract class CameraPhotoDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept so onCreate can read the display width; each of the three constructors stores the
     * context it was given.
     */
    private Context context;


    public CameraPhotoDialog(Context context) {
        super(context, R.style.dialogTransparent);
        this.context = context;
    }

    public CameraPhotoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected CameraPhotoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_camrea_photo);
        findViewById(R.id.btn_camera).setOnClickListener(this);
        findViewById(R.id.btn_album).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080-pixel-wide display gives 972; the int cast drops any fraction.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9); // 宽度
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM); // 底部对齐
    }

    @Override
    public void onClick(View v) {
        this.dismiss();
        if (R.id.btn_camera == v.getId()) {
            confirm("camera");
        } else if (R.id.btn_album == v.getId()) {
            confirm("album");
        }
    }

    protected abstract void confirm(String type);
}
