/*
 * Checks the full-screen video page opened from the remote page: its landscape full-screen window,
 * the timed frames it sends to a connected box while the clip plays, the frame sent on the back
 * key, and the seek bar. Each test connects to a named box with Connect.to, registers the clip's
 * length with the shadow media player, starts RemoteActivity and builds VideoActivity from the
 * intent its video button starts. Playback time moves only when idle advances the paused main
 * looper, but the frames are written from other threads. So awaitFrame polls the box's frame list
 * in real time after each clock step, and the tear-down clears the static Utils instance.
 */
package com.lordetor.rmcontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.lordetor.myapplication.VideoViewModel;
import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    /**
     * Frames the tests look for in the box's sent list, always compared as whole strings: K_FLAT
     * by 2 s, K_M1_BACK by 33 s on a BRRM box, K_TV_BACK instead of it on a Z2RM box, and one more
     * COM_END after the back key.
     */
    private static final String K_FLAT = "6E010231A2", K_M1_BACK = "6E01022E9F", K_TV_BACK = "6E01022B9C", COM_END = "6E01006EDD";

    /**
     * Box of the current test, set by openVideo and read by awaitFrame and the assertions.
     */
    private ControlBox box;

    /** Connects to a box of that interface, and opens the video from its remote's video button. */
    private VideoActivity openVideo(String name) {
        return openVideo(name, true);
    }

    /**
     * With withInterfaceNo false, the SURFACE_NO extra is removed from the started intent before
     * VideoActivity is built, so the activity runs without it.
     */
    private VideoActivity openVideo(String name, boolean withInterfaceNo) {
        box = Connect.to(name);
        Application app = RuntimeEnvironment.getApplication();
        // The host knows the length of raw/video: 4 min 20 s.
        Uri video = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.video);
        // Without this entry the shadow player has no duration for the clip. 260_000 ms, with no
        // preparation delay, gives the seek bar a real length to drag over and the player real
        // positions to compare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, video), new ShadowMediaPlayer.MediaInfo(260_000, 0));
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        remote.findViewById(R.id.ivVideo).performClick();
        // Under Robolectric the click only records the intent it starts, so it is taken here and
        // built into the activity by hand.
        Intent intent = shadowOf(remote).getNextStartedActivity();
        if (!withInterfaceNo) {
            intent.removeExtra("SURFACE_NO");
        }
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    private static void idle(Duration duration) {
        // Moves the paused main looper's clock by the given duration and runs everything that
        // falls due, which drives the player and the activity's timers; Duration.ZERO only runs
        // what is already queued.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The schedule's commands are written by ThreadUtils workers. */
    private void awaitFrame(String frame) throws InterruptedException {
        // Up to 200 waits of 10 ms, about 2 s, because a worker may write the frame after the
        // looper step has returned.
        for (int i = 0; i < 200 && !box.frames().contains(frame); i++) {
            Thread.sleep(10);
        }
        // The message prints the whole list, so a failure shows what was sent instead.
        assertTrue(box.frames().toString(), box.frames().contains(frame));
    }

    @After
    public void forgetTheLink() {
        // Utils keeps a static instance; clearing it stops one test's link from carrying into the
        // next.
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    @Test
    public void theVideoPlaysItsScheduleToTheBedAndBackEndsIt() throws InterruptedException {
        VideoActivity video = openVideo("BRRM-0001");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        assertTrue((video.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // 2 s in, the first scheduled frame is due; 31 s later, 33 s in all, the back frame is
        // due. Each one is awaited after the clock moves because workers write them.
        idle(Duration.ofSeconds(2));
        awaitFrame(K_FLAT);
        idle(Duration.ofSeconds(31));
        awaitFrame(K_M1_BACK);
        // Counted before the back key because COM_END may already be in the list; the assertion
        // then requires exactly one more.
        int ends = Collections.frequency(box.frames(), COM_END);

        video.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(ends + 1, Collections.frequency(box.frames(), COM_END));
    }

    @Test
    public void withoutTheInterfaceNumberABedGetsTheGeneralSchedule() throws InterruptedException {
        // Even without SURFACE_NO, the BRRM box still receives K_FLAT at 2 s.
        openVideo("BRRM-0001", false);
        idle(Duration.ofSeconds(2));
        awaitFrame(K_FLAT);
    }

    @Test
    public void aZ2rmBedGetsItsOwnCommandAt32Seconds() throws InterruptedException {
        VideoActivity video = openVideo("Z2RM-0001");
        // 33 s covers the 32 s mark. The Z2RM box receives K_TV_BACK and never the BRRM back
        // frame, so the schedule depends on the box name.
        idle(Duration.ofSeconds(33));
        awaitFrame(K_TV_BACK);
        assertFalse(box.frames().contains(K_M1_BACK));
    }

    @Test
    public void aDragSeeksAndPausesAndThePlayersOwnProgressDoesNotSeek() {
        VideoActivity video = openVideo("BRRM-0001");
        idle(Duration.ofSeconds(3));
        SeekBar seekBar = video.findViewById(R.id.seekBar);
        ImageView play = video.findViewById(R.id.ivPlay);
        VideoViewModel model = ReflectionHelpers.getField(video, "playerViewModel");

        // The touch starts in the middle of the bar and moves 10 px right, so the progress lands a
        // little past half of 260 000 ms, which is above 100 000.
        float x = seekBar.getWidth() / 2f, y = seekBar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + 10, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + 10, y, 0));
        // Runs the queued listener work, so the seek and pause made on release have taken effect.
        idle(Duration.ZERO);
        int target = seekBar.getProgress();
        assertTrue(target > 100_000);
        // The player's position equals the bar's progress exactly, so the drag seeked to it.
        assertEquals(target, model.getMediaPlayer().getCurrentPosition());
        // The play drawable shows that the drag also paused the player.
        assertEquals(R.drawable.svg_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Played again, the bar follows the player once a second without seeking or pausing it.
        play.performClick();
        idle(Duration.ofSeconds(2));
        assertTrue(seekBar.getProgress() > target);
        // Two seconds of play add exactly 2000 ms to the target, so the bar's once-a-second
        // updates never seeked the player back to an older progress.
        assertEquals(target + 2000, model.getMediaPlayer().getCurrentPosition());
        assertEquals(R.drawable.svg_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
