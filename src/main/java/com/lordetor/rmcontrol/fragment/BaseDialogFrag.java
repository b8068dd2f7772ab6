/*
 * Base for the app's dialog fragments. It holds the view id, default value and result listener
 * that subclasses fill in, and it delays placing the fragment's view into the dialog window. The
 * custom Dialog keeps the view that DialogFragment hands it instead of showing it, and
 * onActivityCreated puts that view on the window after super. Subclasses must therefore return a
 * view from onCreateView, or the window has nothing to show.
 */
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

    private View mContent;

    /**
     * DialogFragment hands the fragment's view to the dialog as soon as it is created; the dialog
     * keeps it, and onActivityCreated sets it.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme()) {
            @Override
            public void setContentView(@NonNull View view) {
                // super is not called, so the window gets no content at this point, and without
                // the step in onActivityCreated the dialog would stay empty.
                mContent = view;
            }
        };
    }

    /**
     * Sets the content in super.onActivityCreated(), where DialogFragment set it before fragment
     * 1.3: window features requested in onViewCreated or before super come first, and a window
     * size set after super is kept.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is non-null here because onCreateDialog has already run.
        getDialog().getWindow().setContentView(mContent);
    }

    /**
     * Moves the cursor to the end of the text.
     */
    protected void textInEnd(EditText editText) {
        // Setting the selection to the text length, for example 5 for "12345", lets typing
        // continue after a prefilled default value.
        editText.setSelection(editText.getText().length());
    }
}
