/*
 * Shows a full-window dialog with a transparent background, whose title and message come from an
 * error code. A tap on the reset text is forwarded to a caller-supplied callback. show sets the
 * code and callback directly on the new instance before showing it, and bindEvents reads them when
 * the view is built. Codes "01", "02" and "03" pick matching string pairs; any other code, or
 * null, leaves the layout's own text.
 */
package com.lordetor.rmcontrol.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.call.ClickCall;

import java.lang.ref.WeakReference;

public class TableDialogFrag extends DialogFragment {
    private static final String ERR_TABLE = "err_table";
    /**
     * Both this field and clickCall are set only by show, not stored in arguments, so an instance
     * the system recreates starts with both null.
     */
    private String mError;
    private TextView tvTitle, tvContent, tvReset;
    private ClickCall clickCall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A match-parent window with a transparent background lets the layout cover the whole
            // screen; the gravity centers the window.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.getAttributes().gravity = Gravity.CENTER;
        }
        View view = inflater.inflate(R.layout.dialog_table, container, false);
        bindEvents(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void bindEvents(View view) {
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        tvReset = view.findViewById(R.id.tvReset);
        if (mError != null) {
            if ("01".equals(mError)) {
                tvTitle.setText(getContext().getString(R.string.f_error1));
                tvContent.setText(getContext().getString(R.string.m_error1));
            } else if (mError.equals("02")) {
                tvTitle.setText(getContext().getString(R.string.f_error2));
                tvContent.setText(getContext().getString(R.string.m_error2));
            } else if (mError.equals("03")) {
                tvTitle.setText(getContext().getString(R.string.f_error3));
                tvContent.setText(getContext().getString(R.string.m_error3));
            }
        }

        // Tapping reset calls onConfirm but does not dismiss; closing is left to the callback or
        // to cancelling the dialog.
        tvReset.setOnClickListener(v -> {
            if (clickCall != null)
                clickCall.onConfirm();
        });
    }

    public static DialogFragment show(FragmentActivity activity, String error, ClickCall call) {
        // Returns the shown fragment so the caller can dismiss it later; if the reference has
        // already been cleared, nothing is shown and null is returned.
        TableDialogFrag dialogFrag = new WeakReference<>(new TableDialogFrag()).get();
        if (dialogFrag != null) {
            dialogFrag.mError = error;
            dialogFrag.clickCall = call;
            dialogFrag.show(activity.getSupportFragmentManager(), dialogFrag.getClass().getSimpleName());
        }
        return dialogFrag;
    }

}
