/*
 * Checks the live preview of RemoteControlActivity against StandInCamera. The first test starts
 * the screen the way RemoteControlActivityTest does, waits for the StreamView to get a player and
 * expects it playing with the screen kept on. The second test launches with the camera off, turns
 * it on to start the preview, then puts the camera to sleep before the first frame and expects the
 * spinner hidden and an error text shown.
 */
package com.garmin.android.apps.virb.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.video.PlayerState;
import com.garmin.android.lib.video.livepreview.StreamView;

import java.time.Duration;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The remote control's live preview plays the camera's stream. */
@RunWith(RobolectricTestRunner.class)
public class LivePreviewTest {
    @After
    public void resetCamera() {
        // Without this the camera's state would carry into the next test.
        ShadowCameraAdapter.reset();
    }

    @Test
    public void theLivePreviewPlaysTheActiveCamerasStream() throws InterruptedException {
        RemoteControlActivity activity = RemoteControlActivityTest.start().get();
        StreamView view = activity.findViewById(R.id.live_preview_streamview);
        // Polls up to 5 s: each round idles the main looper and then sleeps 20 ms of real time so
        // work on other threads can post back.
        for (int waited = 0; view.getPlayer() == null && waited < 5000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A further second of looper time lets the player reach PLAYING before its state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PlayerState.PLAYING, view.getPlayer().state());
        assertTrue(view.getKeepScreenOn());
    }

    @Test
    public void thePreviewShowsProgressWhileStartingAndAnErrorTextWhenTheStreamFails() {
        // The EULA is accepted here as start() does, but the activity is built directly so no wait
        // for a connected camera happens.
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        StandInCamera.get().setOn(false);
        RemoteControlActivity activity = Robolectric.buildActivity(RemoteControlActivity.class).setup().get();
        TextView error = activity.findViewById(R.id.live_preview_not_available);
        // The spinner's parent is the container whose visibility is checked, not the spinner
        // itself.
        View progress = (View) activity.findViewById(R.id.spinner).getParent();

        ShadowChoreographer.setPaused(true); // frame by frame: the shown stream's GL thread would run the clock
        StandInCamera.get().setOn(true); // comes into range: the preview starts on its stream
        // At most 10 frames of 16 ms, about 160 ms of looper time, stopping at the first frame
        // where the progress container is visible.
        for (int frame = 0; progress.getVisibility() != View.VISIBLE && frame < 10; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(View.VISIBLE, progress.getVisibility());
        StandInCamera.get().sleep(); // before the stream's first frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // One second after the sleep the progress is hidden, and the error text must be non-empty,
        // shown and laid out with a width.
        assertEquals(View.INVISIBLE, progress.getVisibility());
        assertFalse(error.getText().toString().isEmpty());
        assertTrue(error.isShown() && error.getWidth() > 0);
    }
}
