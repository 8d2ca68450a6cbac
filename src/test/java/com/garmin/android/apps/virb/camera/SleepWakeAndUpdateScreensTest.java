package com.garmin.android.apps.virb.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/** E2 and F3: waking a sleeping camera, and the static update screen. */
@RunWith(RobolectricTestRunner.class)
public class SleepWakeAndUpdateScreensTest {
    @After
    public void resetCamera() {
        ShadowCameraAdapter.reset();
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
