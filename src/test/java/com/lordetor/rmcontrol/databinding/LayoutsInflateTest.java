/*
 * Inflates every generated binding class found beside ActivityMainBinding in the compiled test
 * classpath, plus the layouts the app inflates by id, under AppTheme so theme attributes resolve.
 * Each binding's static inflate(LayoutInflater) is called by reflection and must return non-null.
 */
package com.lordetor.rmcontrol.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.lordetor.rmcontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** Layouts the code inflates by id that have no binding; the others open through theirs. */
    private static final int[] BY_ID = {R.layout.activity_aroma, R.layout.activity_led_lamp,
            R.layout.activity_setting, R.layout.activity_splash, R.layout.activity_troubleshooting};

    @Test
    public void everyBindingAndEveryLayoutInflatedByIdOpens() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Lists the directory that holds the compiled binding classes. This works only when they
        // are loose class files on disk, not packed in a jar.
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI())
                .getParentFile();
        int bindings = 0;
        for (String name : dir.list()) {
            if (name.endsWith("Binding.class")) {
                Class<?> c = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
                // bind() throws when a view it looks up is missing or of another class
                assertNotNull(name, c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
                bindings++;
            }
        }
        // A fixed count fails when a binding goes unfound, or when a layout is added or removed
        // without this number being updated.
        assertEquals(223, bindings);
        for (int id : BY_ID) {
            assertNotNull(inflater.inflate(id, null));
        }
    }
}
