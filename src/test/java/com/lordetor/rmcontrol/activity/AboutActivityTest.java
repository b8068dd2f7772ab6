/*
 * Builds the About and Troubleshooting screens under Robolectric and checks what each one shows
 * when it opens and that its back button finishes it. Neither test links to a box first.
 */
package com.lordetor.rmcontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The two information screens that Settings opens: About and Troubleshooting.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @After
    public void forgetTheUtils() {
        // Clears the static "utils" field of Utils, so state that a screen reaches through
        // Utils.getInstance() does not carry into a later test.
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void aboutShowsTheVersionNameAndBackLeaves() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V 1.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.findViewById(R.id.btn_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void troubleshootingShowsNoContactRowsForThisPackageAndBackLeaves() {
        TroubleshootingActivity help = Robolectric.buildActivity(TroubleshootingActivity.class).setup().get();
        // Both contact rows stay hidden for this package.
        assertEquals(View.GONE, help.findViewById(R.id.ll_contract1).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.ll_contract2).getVisibility());
        // The address line shows only the f_contact_rmcontrol text.
        assertEquals(help.getString(R.string.f_contact_rmcontrol), ((TextView) help.findViewById(R.id.tv_contact_address)).getText().toString());
        help.findViewById(R.id.btn_back).performClick();
        assertTrue(help.isFinishing());
    }
}
