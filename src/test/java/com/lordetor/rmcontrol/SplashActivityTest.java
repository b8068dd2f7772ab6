/*
 * Runs SplashActivity under Robolectric. On a first start the guide shows after one second, and
 * skipping it or confirming on its last page saves a flag. Later starts in the same test then open
 * MainActivity after one second. The GUIDE extra shows the guide at once, and a touch opens
 * MainActivity immediately. opensMain counts as success only an intent naming MainActivity while
 * the splash is finishing.
 */
package com.lordetor.rmcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static boolean opensMain(SplashActivity splash) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only starts
        // made after this one.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName()) && splash.isFinishing();
    }

    @Test
    public void theFirstStartShowsTheGuideAfterASecondAndSkipSavesTheFlag() {
        SplashActivity splash = launch(new Intent());
        // The guide is still gone at 900 ms and showing at 1000 ms, so the delay falls between
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(View.GONE, splash.findViewById(R.id.rl_guide).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_guide).getVisibility());
        // While the guide shows, the timer has started nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.tv_skip).performClick();
        assertTrue(opensMain(splash));

        // With the flag saved, the next start goes to MainActivity after a second.
        SplashActivity again = launch(new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(opensMain(again));
    }

    @Test
    public void theGuideExtraShowsTheGuideAndConfirmOnTheLastPageSavesTheFlag() {
        SplashActivity splash = launch(new Intent().putExtra("GUIDE", true));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_guide).getVisibility());
        View confirm = splash.findViewById(R.id.btn_confirm);
        LinearLayout dots = splash.findViewById(R.id.ll_point);
        assertEquals(View.INVISIBLE, confirm.getVisibility());
        // There is one dot per guide page, three pages in all, and confirm stays invisible until
        // the last page.
        assertEquals(3, dots.getChildCount());

        ((ViewPager) splash.findViewById(R.id.vp_guide)).setCurrentItem(2);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        // The current page's dot is the enabled one: on page 2 the first dot is off and the third
        // is on.
        assertFalse(dots.getChildAt(0).isEnabled());
        assertTrue(dots.getChildAt(2).isEnabled());
        confirm.performClick();
        assertTrue(opensMain(splash));

        SplashActivity again = launch(new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(opensMain(again));
    }

    @Test
    public void aTouchOpensMainAtOnce() {
        SplashActivity splash = launch(new Intent());
        long now = SystemClock.uptimeMillis();
        splash.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(opensMain(splash));
        // The timer does not start it a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The earlier call consumed the touch's intent, so null here means the one-second timer
        // started nothing further.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
