package com.garmin.android.apps.virb.camera;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.main.DeveloperFirmwareSettingsActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import nativecore.ShadowCameraAdapter;
import nativecore.ShadowWakeSleepingCameraController;
import nativecore.camera.StandInCamera;
import updateserver.UpdateServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The sleeping camera screen, waking a sleeping camera, the firmware update flow and the static update screen. */
@RunWith(RobolectricTestRunner.class)
public class SleepWakeAndUpdateScreensTest {
    /**
     * The temporary folder holds the served update file and is removed after each test.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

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
        // Once the camera sleeps, pausing and resuming the remote control makes it start the
        // sleeping screen, read from its shadow below.
        StandInCamera.get().sleep();
        remote.pause().resume();
        Intent intent = shadowOf(remote.get()).getNextStartedActivity();
        assertEquals(SleepingCameraActivity.class.getName(), intent.getComponent().getClassName());

        Activity sleeping = Robolectric.buildActivity(SleepingCameraActivity.class, intent).setup().get();

        TextView name = sleeping.findViewById(R.id.camera_name);
        assertEquals(StandInCamera.get().getSetting("friendlyName"), name.getText().toString());
        Finger.tap(sleeping.findViewById(R.id.wake_button));
        assertEquals(WakingCameraActivity.class.getName(),
                shadowOf(sleeping).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wakingShowsItsStepsAndTheAwakeCameraReturnsToTheRemoteControl() throws InterruptedException {
        RemoteControlActivityTest.start();
        StandInCamera.get().sleep();
        // The sleeping screen is built and paused so it lies under the waking screen, and is
        // resumed once the wake has ended.
        ActivityController<SleepingCameraActivity> sleeping = Robolectric.buildActivity(SleepingCameraActivity.class).setup().pause();

        Activity waking = Robolectric.buildActivity(WakingCameraActivity.class).setup().get();

        assertEquals("Waking Action Cam", text(waking, R.id.progress_text_view));
        assertFalse(waking.findViewById(R.id.wake_failed_try_again_button).isShown());
        assertFalse(waking.findViewById(R.id.wake_failed_dismiss_button).isShown());
        // One wake step wakes the camera and moves the progress text to reconnecting; a second
        // step ends the waking screen.
        idleFor(ShadowWakeSleepingCameraController.WAKE_STEP_MS);
        assertFalse(StandInCamera.get().isAsleep());
        assertEquals("Reconnecting to Action Cam", text(waking, R.id.progress_text_view));
        idleFor(ShadowWakeSleepingCameraController.WAKE_STEP_MS);
        assertTrue(waking.isFinishing());
        // Resuming the sleeping screen with the camera awake makes it start the remote control.
        sleeping.resume();
        assertEquals(RemoteControlActivity.class.getName(),
                shadowOf(sleeping.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCameraSetNotToWakeEndsOnTheFailurePage() throws InterruptedException {
        RemoteControlActivityTest.start();
        // With wake on WLAN off, a wake step leaves the camera asleep and the waking screen
        // switches to its error view.
        StandInCamera.get().setSetting("wakeOnWlan", "false");
        StandInCamera.get().sleep();

        Activity waking = Robolectric.buildActivity(WakingCameraActivity.class).setup().get();
        idleFor(ShadowWakeSleepingCameraController.WAKE_STEP_MS);

        assertTrue(StandInCamera.get().isAsleep());
        assertTrue(waking.findViewById(R.id.wake_up_error_view).isShown());
        assertFalse(waking.findViewById(R.id.wake_up_progress_view).isShown());
        assertFalse(waking.findViewById(R.id.progress_text_view).isShown());
        assertEquals("Unable to wake Action Cam", text(waking, R.id.wake_up_error_title));
        // Trying again hides the error and shows progress, and since the camera still refuses to
        // wake, the next step brings back the dismiss button, which ends the screen.
        Finger.tap(waking.findViewById(R.id.wake_failed_try_again_button));
        assertTrue(waking.findViewById(R.id.progress_text_view).isShown());
        assertFalse(waking.findViewById(R.id.wake_up_error_title).isShown());
        idleFor(ShadowWakeSleepingCameraController.WAKE_STEP_MS);
        Finger.tap(waking.findViewById(R.id.wake_failed_dismiss_button));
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
    public void theOfferedFirmwareIsDownloadedWithItsProgressAndInstalledOnTheCamera() throws Exception {
        String part = StandInCamera.get().describe().getPartNumber();
        File folder = mFolder.newFolder("updates");
        // The file is named with the camera's part number and version 460 and starts with a header
        // line and the release notes; copyOf pads it with zero bytes to 49152 bytes.
        Files.write(new File(folder, part + "-460.gcd").toPath(), Arrays.copyOf((part + " 460\nFaster Wi-Fi\n").getBytes(), 48 * 1024));
        // The server is closed when the try block ends, even when an assertion fails.
        try (UpdateServer server = new UpdateServer(folder)) {
            Activity developer = Robolectric.buildActivity(DeveloperFirmwareSettingsActivity.class).setup().get();
            ((EditText) developer.findViewById(R.id.firmwareUrlEditText)).setText(server.checkUrl());
            Finger.tap(developer.findViewById(R.id.alwaysCheckToggleButton));
            idleFor(0);
            Finger.tap(developer.findViewById(R.id.saveButton));
            idleFor(0);
            ActivityController<RemoteControlActivity> remote = RemoteControlActivityTest.start();
            remote.pause().resume(); // the check of the cameras now connected

            Dialog offer = null;
            // Polls up to 5000 ms in 20 ms steps for a showing dialog that has the update yes
            // button; if none appears, offer stays null and the next line fails with a
            // NullPointerException.
            for (int waited = 0; offer == null && waited < 5000; waited += 20) {
                Thread.sleep(20);
                idleFor(0);
                for (Dialog shown : ShadowDialog.getShownDialogs()) {
                    if (shown.isShowing() && shown.findViewById(R.id.firmware_update_yes_button) != null) offer = shown;
                }
            }
            // Version 460 is shown as "4.60".
            assertTrue(((TextView) offer.findViewById(R.id.firmware_update_version_text)).getText().toString().endsWith("4.60"));
            Finger.tap(offer.findViewById(R.id.firmware_update_yes_button));
            Intent intent = shadowOf(remote.get()).getNextStartedActivity();
            Activity update = Robolectric.buildActivity(FirmwareUpdateActivity.class, intent).setup().get();

            // The camera's firmware before the update is 4.52, so the body names both versions.
            assertEquals("Firmware 4.52 can be updated to 4.60.", text(update, R.id.firmware_update_alert_body_text));
            assertEquals("Faster Wi-Fi", text(update, R.id.firmware_update_release_notes_text).trim());
            // The first forward press shows the licence page and the second starts the download.
            clickForward(update);
            assertTrue(update.findViewById(R.id.firmware_update_eula_web_view).isShown());
            clickForward(update);

            // Waits up to 5000 ms of real time while the progress text still starts with
            // "Downloading".
            for (int waited = 0; text(update, R.id.firmware_update_progress_text).startsWith("Downloading") && waited < 5000; waited += 20) {
                Thread.sleep(20);
                idleFor(0);
            }
            assertEquals("Sending update to camera", text(update, R.id.firmware_update_progress_text));
            assertTrue(update.findViewById(R.id.firmware_update_progress_cancel_button).isShown());
            // Sending to the camera moves with looper time: 50 percent after the first 1000 ms,
            // installed after the second.
            idleFor(1000);
            assertEquals(50, ((ProgressBar) update.findViewById(R.id.firmware_update_progress_progress_bar)).getProgress());
            idleFor(1000);
            assertEquals("Update installed", text(update, R.id.firmware_update_alert_header));
            assertEquals(460, StandInCamera.get().describe().getFirmwareVersion());
            // The last forward press closes the update screen.
            clickForward(update);
            assertTrue(update.isFinishing());
        }
    }

    /**
     * Runs main-looper tasks due within the given time, moving the looper clock by that much; zero
     * runs only those due now.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Idles after the tap so the page change has been applied before the caller checks it.
     */
    private static void clickForward(Activity activity) {
        Finger.tap(activity.findViewById(R.id.firmware_update_forward_button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
