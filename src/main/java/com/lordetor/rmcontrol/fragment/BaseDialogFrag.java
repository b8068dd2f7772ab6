package com.lordetor.rmcontrol.fragment;

import android.widget.EditText;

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
     * Moves the cursor to the end of the text.
     */
    protected void textInEnd(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}
