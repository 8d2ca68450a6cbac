package com.garmin.android.apps.virb.camera;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.services.firmwareCheck.UpdateNotification;

import java.time.Duration;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** E1, E2, F2 and F3: the sleeping camera screen, waking a sleeping camera, the firmware update flow and the static update screen. */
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

    @Test
    public void firmwareUpdateShowsNotesAndLicenceThenSendsTheUpdateWithProgress() {
        StandInCamera camera = StandInCamera.get();
        UpdateNotification offer = new UpdateNotification(camera.getId(), "Action Cam", 5, 10, "https://example.com/fw.gcd",
                2048, "Faster+Wi-Fi", CameraDescriptor.CameraType.VIRBULTRA30, "https://example.com/licence");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirmwareUpdateActivity.class)
                .putExtra("firmware_update_notification", offer);
        Activity update = Robolectric.buildActivity(FirmwareUpdateActivity.class, intent).setup().get();

        assertEquals("Firmware 4.52 can be updated to 5.10.", text(update, R.id.firmware_update_alert_body_text));
        assertEquals("Faster Wi-Fi", text(update, R.id.firmware_update_release_notes_text).trim());
        assertFalse(update.findViewById(R.id.firmware_update_progress_cancel_button).isShown());
        clickForward(update);
        assertTrue(update.findViewById(R.id.firmware_update_eula_web_view).isShown());
        assertEquals("Accept", text(update, R.id.firmware_update_forward_button));
        clickForward(update);

        assertTrue(update.findViewById(R.id.firmware_update_progress_cancel_button).isShown());
        assertFalse(update.findViewById(R.id.firmware_update_forward_button).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(50, ((ProgressBar) update.findViewById(R.id.firmware_update_progress_progress_bar)).getProgress());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Update sent", text(update, R.id.firmware_update_alert_header));
        clickForward(update);
        assertTrue(update.isFinishing());
    }

    private static void clickForward(Activity activity) {
        activity.findViewById(R.id.firmware_update_forward_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
