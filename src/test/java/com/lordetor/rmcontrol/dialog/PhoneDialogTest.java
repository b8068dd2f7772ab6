/*
 * Checks that PhoneDialog on a bare BaseActivity refuses a blank number with a message dialog and
 * stays added. A typed number is then stored under PHONE/NUMBER and the fragment is removed. Each
 * confirm is followed by idling the main looper, so the message dialog or the fragment removal
 * takes effect.
 */
package com.lordetor.rmcontrol.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.base.BaseActivity;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneDialogTest {

    @Test
    public void anEmptyNumberIsRefusedAndATypedOneIsKept() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PhoneDialog.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        PhoneDialog dialog = (PhoneDialog) activity.getSupportFragmentManager().findFragmentByTag("PhoneDialog");
        EditText number = dialog.requireView().findViewById(R.id.et_phone_number);

        // Two spaces count as empty, so the input is trimmed before the check.
        number.setText("  ");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog refusal = ShadowDialog.getLatestDialog();
        // The refusal is the latest dialog shown, and its message view carries the
        // input-phone-number string.
        assertEquals(activity.getString(R.string.m_input_phone_number), ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // The default "" comes back, so nothing was stored.
        assertEquals("", Utils.readValueFromLocal("PHONE", "NUMBER", ""));
        assertTrue(dialog.isAdded());

        number.setText("5550100");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5550100", Utils.readValueFromLocal("PHONE", "NUMBER", ""));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PhoneDialog"));
    }
}
