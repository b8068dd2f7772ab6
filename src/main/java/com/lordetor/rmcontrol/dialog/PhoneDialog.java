/*
 * Shows a dialog for typing a phone number and stores it locally through Utils.saveValueToLocal,
 * under the PHONE group and the NUMBER key. Confirm trims the input and, if the result is empty,
 * shows a message and leaves the dialog open; otherwise it saves the number and dismisses.
 */
package com.lordetor.rmcontrol.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.databinding.DialogPhoneBinding;
import com.lordetor.rmcontrol.tools.Utils;

/**
 * 输入并保存电话号码（dialog_phone），MainActivity 通过 Utils.readPhoneNumber() 读取
 */
public class PhoneDialog extends DialogFragment {
    private static final String PHONE = "PHONE";
    private static final String NUMBER = "NUMBER";
    private DialogPhoneBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the window's default background with a transparent one, so only the layout's
        // own shape shows. getDialog is null when the fragment is used as an embedded view rather
        // than a dialog.
        if (getDialog() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding = DialogPhoneBinding.inflate(inflater, container, false);
        binding.tvConfirm.setOnClickListener(v -> {
            String number = binding.etPhoneNumber.getText().toString().trim();
            // Input of only spaces counts as empty because of the trim above.
            if (number.equals("")) {
                Utils.showDialog(getActivity(), getString(R.string.m_input_phone_number));
                return;
            }
            Utils.saveValueToLocal(PHONE, NUMBER, number);
            dismiss();
        });
        return binding.getRoot();
    }

    public static void show(FragmentActivity activity) {
        // The class's simple name serves as the fragment tag.
        new PhoneDialog().show(activity.getSupportFragmentManager(), PhoneDialog.class.getSimpleName());
    }
}
