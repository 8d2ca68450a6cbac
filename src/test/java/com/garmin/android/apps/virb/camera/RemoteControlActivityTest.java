package com.garmin.android.apps.virb.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.camera.CameraStatus;

import nativecore.camera.StandInCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D1-D3: the remote control screen with the camera stand-in found on the network. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlActivityTest {
    private RemoteControlActivity mActivity;

    @Before
    public void launch() {
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        mActivity = Robolectric.buildActivity(RemoteControlActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingRecordStartsRecordingOnTheCameraAndTheButtonShowsIt() {
        View inner = mActivity.findViewById(R.id.recording_switch_inner);
        assertEquals(0.5f, inner.getScaleX(), 0f);

        ((View) inner.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CameraStatus.State.recording, StandInCamera.get().getState());
        assertEquals(0.75f, inner.getScaleX(), 0f);
    }
}
