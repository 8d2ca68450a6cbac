/*
 * Runs the application under Robolectric and checks two things: what its start-up fills in, and
 * how zero-conf discovery follows activity resumes and pauses. Each test drives the main looper by
 * hand. idle() runs the work already posted, and idleFor() moves the looper clock forward, so the
 * 1500 ms stop delay can be probed on either side of its edge. The one application object, its
 * mZeroConfManager and StandInCamera carry state from step to step within a test.
 */
package com.garmin.android.apps.virb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.base.AppMetaData;
import com.garmin.android.lib.base.FileSystem;

import java.io.File;
import java.time.Duration;

import nativecore.camera.StandInCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The application's start-up and its foreground tracking. */
@RunWith(RobolectricTestRunner.class)
public class VirbApplicationTest {
    @Test
    public void startFillsMetaDataAndPaths() {
        // Robolectric creates this application and runs its start-up before the test body, so the
        // static fields checked below are already set.
        VirbApplication app = (VirbApplication) RuntimeEnvironment.getApplication();

        assertEquals(app.getString(R.string.app_meta_data_part_number), AppMetaData.mPartNumber);
        // The neutral resource path is expected to be a "Resources" folder directly under the
        // app's files directory.
        assertEquals(new File(app.getFilesDir(), "Resources").getPath(), FileSystem.getAppNeutralResourcePath());
        // The documents path must exist on disk as a directory; a path string alone does not pass.
        assertTrue(new File(FileSystem.getUserDocumentsPath()).isDirectory());
    }

    @Test
    public void firstResumeStartsDiscoveryWhichStops1500msAfterAPause() {
        VirbApplication app = (VirbApplication) RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, and that first resume is
        // what starts discovery. The idle() that follows runs the callbacks it posted.
        ActivityController<LegalActivity> legal = Robolectric.buildActivity(LegalActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app.mZeroConfManager.isDiscovering());
        assertEquals(1, app.getCameraAdapter().getConnectedCameras().size());

        legal.pause();
        // 1499 ms is one short of the 1500 ms delay, so discovery must still be running at this
        // point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertTrue(app.mZeroConfManager.isDiscovering());
        // This extra 1 ms reaches exactly 1500 ms after the pause, so the posted stop runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(app.mZeroConfManager.isDiscovering());
    }

    @Test
    public void aCameraLostJustBeforeDiscoveryStopsAndBackOnTheNextResumeStaysConnected() {
        StandInCamera.reset();
        VirbApplication app = (VirbApplication) RuntimeEnvironment.getApplication();
        ActivityController<LegalActivity> legal = Robolectric.buildActivity(LegalActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, app.getCameraAdapter().getConnectedCameras().size());

        legal.pause();
        // The camera is switched off at 1000 ms, which is 500 ms before the delayed stop, so it is
        // lost while discovery is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        StandInCamera.get().setOn(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 1000 + 500 = 1500 ms, so by here discovery has stopped while the camera is still off.
        assertFalse(app.mZeroConfManager.isDiscovering());
        StandInCamera.get().setOn(true);
        legal.resume();
        // Three seconds gives the discovery that restarted on resume time to see the camera again.
        // The assertion then expects exactly one connected camera: not zero, and not a second
        // entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        assertEquals(1, app.getCameraAdapter().getConnectedCameras().size());
    }
}
