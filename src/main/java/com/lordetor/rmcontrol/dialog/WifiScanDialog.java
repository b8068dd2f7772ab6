/*
 * Inflates dialog_wifi_scan and adds no behaviour of its own, so opening and closing it are left
 * entirely to the caller through the static show.
 */
package com.lordetor.rmcontrol.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lordetor.rmcontrol.databinding.DialogWifiScanBinding;

/**
 * The wait dialog (ScanView) that WifiDialog shows while the network is being set.
 */
public class WifiScanDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DialogWifiScanBinding.inflate(inflater, container, false).getRoot();
    }

    /**
     * Returns the shown dialog so that the caller can dismiss it.
     */
    public static DialogFragment show(FragmentActivity activity) {
        WifiScanDialog dialog = new WifiScanDialog();
        // show commits its transaction asynchronously, so the dialog appears after this method
        // returns. The fixed tag identifies it in the fragment manager.
        dialog.show(activity.getSupportFragmentManager(), "WifiScanDialog");
        return dialog;
    }
}
