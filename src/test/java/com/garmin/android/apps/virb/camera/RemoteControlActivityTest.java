package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupFragment;
import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.apps.virb.widget.ToggleImageButton;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraStatus;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** D1-D3: the remote control screen with the camera stand-in found on the network. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlActivityTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    private ActivityController<RemoteControlActivity> mController;
    private RemoteControlActivity mActivity;

    @Before
    public void launch() throws InterruptedException {
        mController = start();
        mActivity = mController.get();
    }

    /** Robolectric runs the @Resetter of its own shadows only, so the camera is reset here. */
    @After
    public void resetCamera() {
        ShadowCameraAdapter.reset();
    }

    /** Starts the screen and waits until discovery has connected the camera stand-in. */
    public static ActivityController<RemoteControlActivity> start() throws InterruptedException {
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        ActivityController<RemoteControlActivity> controller =
                Robolectric.buildActivity(RemoteControlActivity.class).setup();
        CameraAdapterIntf adapter = ((VirbApplication) RuntimeEnvironment.getApplication()).getCameraAdapter();
        for (int waited = 0; adapter.getActiveCameraId() == null && waited < 5000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private void click(int id) {
        mActivity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsButtonOpensTheCameraSettings() {
        click(R.id.settings_frame);

        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SettingsPageType.CAMERA_SETTINGS, next.getSerializableExtra("SETTINGS_TYPE_KEY"));
    }

    @Test
    public void aCameraThatFellAsleepSendsTheUserToTheSleepingCameraScreenOnResume() {
        StandInCamera.get().sleep();
        mController.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next;
        do {
            next = shadowOf(mActivity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        assertEquals(SleepingCameraActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void pickingPhotoInTheShootingModeHudMakesRecordTakeAPhoto() {
        click(R.id.shooting_mode_frame);
        assertTrue(hud() instanceof ShootingModeHUDFragment);
        ViewGroup categories = (ViewGroup) hud().getView().findViewById(R.id.title_text).getParent();
        ViewGroup toggles = (ViewGroup) categories.getChildAt(1);
        assertTrue(toggles.getChildAt(1) instanceof ToggleImageButton);
        toggles.getChildAt(1).performClick();
        mActivity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hud() instanceof RemoteControlHUDFragment);
        int media = StandInCamera.get().listMedia().size();

        ((View) mActivity.findViewById(R.id.recording_switch_inner).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("photo", StandInCamera.get().getSetting("mode"));
        assertEquals(CameraStatus.State.idle, StandInCamera.get().getState());
        assertEquals(media + 1, StandInCamera.get().listMedia().size());
    }

    @Test
    public void launchingLiveBroadcastLetsTheUserGiveTheCameraThePhoneHotspot() {
        View record = (View) mActivity.findViewById(R.id.recording_switch_inner).getParent();
        ViewGroup remote = (ViewGroup) record.getParent();
        remote.getChildAt(remote.indexOfChild(record) + 1).performClick(); // the live broadcast launcher
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hud() instanceof HotspotConnectionSetupFragment);

        click(R.id.continue_button1);
        ((EditText) mActivity.findViewById(R.id.username_form2)).setText("Phone Hotspot");
        ((EditText) mActivity.findViewById(R.id.password_form2)).setText("secret12");
        click(R.id.continue_button2);

        ViewGroup slide = (ViewGroup) mActivity.findViewById(R.id.header_text1).getParent();
        assertEquals(View.VISIBLE, slide.getVisibility());
        assertTrue(((TextView) slide.getChildAt(2)).getText().toString().contains("Phone Hotspot"));
        assertEquals("ActionCam-0a77,Phone Hotspot", StandInCamera.get().getSetting("networks"));
        assertEquals("secret12", StandInCamera.get().getNetworkPassword("Phone Hotspot"));
    }

    @Test
    public void proModeFrameShowsTheProSettingsHud() {
        click(R.id.pro_mode_settings_frame);
        assertTrue(hud() instanceof ProSettingsFragment);
    }

    private Fragment hud() {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.hud_content);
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
