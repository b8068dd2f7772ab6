/*
 * Checks LangDialog's language list, and that choosing a language stores it through LangUtils and
 * recreates the screen in that locale. Each test builds MainActivity through an
 * ActivityController, shows the dialog and idles the main looper so the fragment is committed. It
 * then populates the ListView rows before reading them. Recreation replaces the controller's
 * activity, so screen.get() after confirm returns the new instance.
 */
package com.lordetor.rmcontrol.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lordetor.rmcontrol.MainActivity;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.tools.LangUtils;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LangDialogTest {

    @After
    public void forgetTheLink() {
        // Clears the static Utils instance so no state from this test carries into the next.
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void choosingChineseStoresItAndTheRecreatedScreenIsInChinese() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = screen.get();
        LangDialog.show(before);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((LangDialog) before.getSupportFragmentManager().findFragmentByTag("LangDialog")).requireView();
        ListView list = dialog.findViewById(R.id.listView);
        shadowOf(list).populateItems();
        // English, the stored (system) language, is marked.
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivCode).getVisibility());

        // Row 1 is the Chinese entry; the click only selects it, and confirm applies it.
        list.getChildAt(1).performClick();
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("zh", LangUtils.getLang(before));
        // A different instance shows the activity was recreated, not merely updated.
        assertNotSame(before, screen.get());
        assertEquals("zh", screen.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The recreated screen resolves its strings from the Chinese resources.
        assertEquals("确定", screen.get().getString(R.string.f_confirm));
    }

    @Test
    @Config(qualifiers = "fr")
    public void aSystemLanguageNotListedMarksNoRowAndConfirmKeepsTheLanguage() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        LangDialog.show(screen.get());
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((LangDialog) screen.get().getSupportFragmentManager().findFragmentByTag("LangDialog")).requireView();
        ListView list = dialog.findViewById(R.id.listView);
        shadowOf(list).populateItems();
        // Neither row is marked when the system language is not in the list.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.ivCode).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.ivCode).getVisibility());

        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm with no row chosen leaves the screen's locale French.
        assertEquals("fr", screen.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theStoredLanguageIsAppliedToAScreenCreatedAfterARestart() {
        // Stored before any activity exists, as a previous run would leave it; the new activity
        // picks it up while being created.
        LangUtils.setLang(RuntimeEnvironment.getApplication(), "zh");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("确定", main.getString(R.string.f_confirm));
    }
}
