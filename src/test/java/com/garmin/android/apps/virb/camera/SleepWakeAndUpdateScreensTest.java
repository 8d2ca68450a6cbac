package com.garmin.android.apps.virb.camera;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** E1, E2 and F3: the sleeping camera screen, waking a sleeping camera, and the static update screen. */
@RunWith(RobolectricTestRunner.class)
public class SleepWakeAndUpdateScreensTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    @After
    public void resetCamera() {
        ShadowCameraAdapter.reset();
    }

    @Test
    public void sleepingCameraGetsTheSleepingScreenWithItsNameAndItsWakeButton() throws InterruptedException {
        ActivityController<RemoteControlActivity> remote = RemoteControlActivityTest.start();
        StandInCamera.get().sleep();
        remote.pause().resume();
        Intent intent = shadowOf(remote.get()).getNextStartedActivity();
        assertEquals(SleepingCameraActivity.class.getName(), intent.getComponent().getClassName());

        Activity sleeping = Robolectric.buildActivity(SleepingCameraActivity.class, intent).setup().get();

        TextView name = sleeping.findViewById(R.id.camera_name);
        assertEquals(StandInCamera.get().getSetting("friendlyName"), name.getText().toString());
        sleeping.findViewById(R.id.wake_button).performClick();
        assertEquals(WakingCameraActivity.class.getName(),
                shadowOf(sleeping).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wakingScreenWakesTheSleepingActiveCameraAndCloses() throws InterruptedException {
        RemoteControlActivityTest.start();
        StandInCamera.get().sleep();
        assertTrue(StandInCamera.get().isAsleep());

        Activity waking = Robolectric.buildActivity(WakingCameraActivity.class).setup().get();

        assertFalse(StandInCamera.get().isAsleep());
        assertTrue(waking.isFinishing());
    }

    @Test
    public void updateAvailableScreenShowsItsMessage() {
        Activity activity = Robolectric.buildActivity(UpdateAvailableActivity.class).setup().get();

        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView message = (TextView) ((ViewGroup) root).getChildAt(0);
        assertTrue(message.isShown());
        assertTrue(message.getText().toString().equals(activity.getString(R.string.Virb_software_update_available)));
    }
}
