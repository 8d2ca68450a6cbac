/*
 * Tests the video player opened on VID_0003 from the library. Before each test the Choreographer
 * is paused, so time moves only through play(), which idles the main looper in 16 ms steps;
 * positions in whole seconds are therefore fixed for given amounts of play. The text, tool and
 * player helpers read the screen's labels, toolbar buttons and the view model's player. The tests
 * cover play and pause timing, the overlay, stabilization and view-mode panels, closing the
 * player, and replacing the player while it plays.
 */
package com.garmin.android.apps.virb.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.widget.ThemedPickerVertical;
import com.garmin.android.lib.video.VideoView;

import java.time.Duration;

import nativecore.media.MediaDisplayModel;
import nativecore.media.StandInPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** A video opened from the library plays in the player; the player's panels keep their picks. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private MediaDisplayActivity mActivity;

    /** Opens the camera's 7 s clip by tapping it in the library. */
    @Before
    public void openVideo() throws Exception {
        ClickGuard.open();
        // Must come before the library opens, so that from the first frame the clock moves only
        // when a test idles the looper.
        ShadowChoreographer.setPaused(true);
        mActivity = MediaDisplayActivityTest.openLibrary(mFolder.getRoot());
        Finger.tap(MediaDisplayActivityTest.cell(mActivity, "VID_0003.MP4"));
        // Each pass idles 16 ms of looper time and sleeps 20 ms of real time so other threads can
        // load the clip. After about 250 passes (5000 ms) the loop gives up, and a wrong duration
        // then fails in the tests instead of hanging.
        for (int waited = 0; !"0:07".equals(text(R.id.duration_time)) && waited < 5000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
    }

    private String text(int id) {
        TextView view = mActivity.findViewById(id);
        // Returns null when the view is not in the hierarchy, so tests can compare the text
        // without a NullPointerException.
        return view == null ? null : view.getText().toString();
    }

    private void click(View view) {
        Finger.tap(view);
        // play(50) runs four 16 ms frames (at 0, 16, 32 and 48 ms) so the tap's effects show
        // before the next assert.
        play(50);
    }

    private void click(int id) {
        click(mActivity.findViewById(id));
    }

    /** The player toolbar's buttons: close, overlay, view mode, stabilization, settings. */
    private View tool(int index) {
        ViewGroup frame = mActivity.findViewById(R.id.media_view_toolbar_frame);
        // The toolbar buttons sit in the first child of the frame's first child. A change to that
        // nesting or order shifts which button an index returns.
        return ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(0)).getChildAt(index);
    }

    private StandInPlayer player() {
        // The cast fails if the view model's player is not a StandInPlayer.
        return (StandInPlayer) mActivity.getViewModel().getPlayer();
    }

    /** Lets the time pass frame by frame: the Choreographer is paused, or the player's GL thread would run the clock. */
    private static void play(long ms) {
        // Rounds up to whole 16 ms frames: 2000 ms is 125 frames, exactly 2000 ms, and 3000 ms is
        // 188 frames, or 3008 ms.
        for (long frame = 0; frame < ms; frame += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    @Test
    public void theVideoPlaysForItsLengthAndPauseHoldsThePosition() {
        assertEquals("0:07", text(R.id.duration_time));
        assertEquals("0:00", text(R.id.current_time));
        play(2000);
        assertEquals("0:02", text(R.id.current_time));

        // The first click pauses: 3000 ms later the position still reads 0:02. The second click
        // resumes, and 10000 ms more is past the 5 s left, so the position stops at the clip's
        // 0:07 length.
        click(R.id.play);
        play(3000);
        assertEquals("0:02", text(R.id.current_time));

        click(R.id.play);
        play(10000);
        assertEquals("0:07", text(R.id.current_time));
    }

    @Test
    public void eachPanelKeepsThePickAcceptedAndDropsTheOneClosed() {
        click(tool(1));
        // The first pass moves the picker one step and confirms, which closes the panel. The
        // second pass moves again and cancels. Reopening shows index 1 and the player reports
        // "Speed", so the confirmed pick was kept and the cancelled one dropped.
        click(R.id.overlay_selection_next_button);
        click(R.id.overlay_selection_confirm_button);
        assertNull(mActivity.findViewById(R.id.picker_vertical));
        click(tool(1));
        click(R.id.overlay_selection_next_button);
        click(R.id.overlay_selection_cancel_button);
        click(tool(1));
        assertEquals(1, ((ThemedPickerVertical) mActivity.findViewById(R.id.picker_vertical)).getSelectedIndex());
        assertEquals("Speed", player().overlay);

        click(tool(3));
        // Picking the next stabilization entry and ticking the box, then confirming, must survive
        // reopening: index 1, ticked, and "On Vehicle mode" on the player.
        click(R.id.stabilization_selection_next_button);
        click(R.id.check_box);
        click(R.id.stabilization_selection_confirm_button);
        click(tool(3));
        assertEquals(1, ((ThemedPickerVertical) mActivity.findViewById(R.id.stabilization_selection_picker_vertical)).getSelectedIndex());
        assertTrue(((CheckBox) mActivity.findViewById(R.id.check_box)).isChecked());
        assertEquals("On Vehicle mode", player().stabilization);

        click(tool(2));
        // Picking Cardboard closes the panel, locks the screen to user landscape and shows the
        // exit button. Exiting restores an unspecified orientation.
        click(R.id.view_mode_cardboard_selection_view);
        assertNull(mActivity.findViewById(R.id.view_mode_cardboard_selection_view));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, mActivity.getRequestedOrientation());
        assertEquals("Cardboard VR", player().viewMode);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.exit_cardboard_button).getVisibility());
        click(R.id.exit_cardboard_button);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, mActivity.getRequestedOrientation());

        // Button 0 closes the player: the movie view goes and the library list returns.
        click(tool(0));
        assertNull(mActivity.findViewById(R.id.mediaMovieView));
        assertNotNull(mActivity.findViewById(R.id.media_library_list));
    }

    /** The view model asks the view for a new player, as on switching to a 360 video: it replaces the one playing. */
    @Test
    public void aNewPlayerAskedForWhileOnePlaysReplacesItAndPlaysTheVideo() throws Exception {
        StandInPlayer flat = player();
        assertFalse(flat.supportsSphericalContent());

        VideoView video = mActivity.findViewById(R.id.mediaMovieView);
        // Passing true asks for a spherical player. The loop then waits up to 5000 ms of real time
        // for player() to return a different object, idling the looper as the setup loop does.
        video.requestNewPlayer(true);
        for (int waited = 0; player() == flat && waited < 5000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(20);
        }
        // Two seconds of frames let the new player reopen the clip and move past 0:00.
        play(2000);

        assertNotSame(flat, player());
        assertTrue(player().supportsSphericalContent());
        assertFalse(flat.isOpen());
        assertEquals("0:07", text(R.id.duration_time));
        assertNotEquals("0:00", text(R.id.current_time));

        long t = SystemClock.uptimeMillis();
        float x = video.getWidth() / 2f;
        // A drag at y 10 from the view's middle, 40 px left after 50 ms and 80 px left at release
        // after 100 ms. The spherical player must then report a nonzero yaw on the open model.
        video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x - 40, 10, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x - 80, 10, 0));
        play(50);
        assertNotEquals(0f, MediaDisplayModel.open.yaw, 0f);
    }
}
