package com.lordetor.rmcontrol.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

/**
 * Base of the app's dialog fragments: the values a dialog is opened with, and its result listener.
 */
public class BaseDialogFrag extends DialogFragment {
    protected int mViewId;
    protected String mDefValue;
    protected OnResultListner mOnResultListner;

    /**
     * Travels in the dialog's arguments, so it is Serializable.
     */
    public interface OnResultListner extends Serializable {
    }

    /**
     * The fragment's view becomes the dialog's content when the dialog is created (on show), so
     * the subclasses' window feature requests in onViewCreated/onActivityCreated come before it.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            private View content;

            @Override
            public void setContentView(@NonNull View view) {
                content = view;
            }

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                super.setContentView(content);
            }
        };
    }

    /**
     * Moves the cursor to the end of the text.
     */
    protected void textInEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
