/*
 * Modal waiting dialog. onCreate inflates dialog_loading with the spinner showing and both result
 * marks hidden. showResult later swaps the two spinner views for the tick or the cross. showResult
 * looks its views up in the content view, so it must come after show(), which creates that view.
 */
package com.lordetor.rmcontrol.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lordetor.rmcontrol.R;

/**
 * 加载对话框（dialog_loading）：转圈等待，结束时可显示成功（RightDiaView）或失败（WrongDiaView）标记
 */
public class LoadingDialog extends Dialog {
    private final String msg;

    /**
     * @param msg 提示文字，null 时用布局中的文字
     */
    public LoadingDialog(Context context, String msg) {
        super(context, R.style.dialogTransparent);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Back presses and outside taps cannot close it, so the owner must call dismiss().
        setCancelable(false);
        if (msg != null) {
            ((TextView) findViewById(R.id.loading_text)).setText(msg);
        }
        findViewById(R.id.rdv_right).setVisibility(View.GONE);
        findViewById(R.id.wv_wrong).setVisibility(View.GONE);
    }

    public boolean isShow() {
        return isShowing();
    }

    /**
     * 停止转圈，显示成功或失败标记
     */
    public void showResult(boolean success) {
        findViewById(R.id.lcv_circleload).setVisibility(View.GONE);
        findViewById(R.id.lv_circularring).setVisibility(View.GONE);
        findViewById(success ? R.id.rdv_right : R.id.wv_wrong).setVisibility(View.VISIBLE);
    }
}
