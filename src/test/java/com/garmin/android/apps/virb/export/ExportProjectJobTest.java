package com.garmin.android.apps.virb.export;

import static com.garmin.android.apps.virb.media.EditJobsTest.edit;
import static com.garmin.android.apps.virb.media.EditJobsTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.util.SettingsManager;

import java.io.File;

import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * I1: Next on an edited clip exports that clip (not the camera's newest) within its trim range, the
 * screen shows it done, and saving puts the video on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportProjectJobTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void nextExportsTheEditedClipWithinItsTrimAndSaveToDevicePutsItOnTheDevice() throws Exception {
        ClickGuard.open();
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, mFolder.getRoot().getPath());
        File older = new File(mFolder.getRoot(), "VID_0001.MP4");
        MediaFiles.writeClip(older, 30000);
        MediaFiles.writeClip(new File(mFolder.getRoot(), "VID_0002.MP4"), 20000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        MediaDisplayActivity display = Robolectric.buildActivity(MediaDisplayActivity.class).setup().get();
        MediaDisplayViewModelIntf viewModel = display.getViewModel();
        edit(display, older);
        viewModel.selectEditTrimOption(3); // 15 s, as the trim screen's duration menu picks it
        Finger.tap(((ViewGroup) display.getSupportFragmentManager().findFragmentByTag("editNavigationFragment").getView())
                .getChildAt(1));
        idle();

        // the environment check stays in force: the export screen begins behind it, as the app starts it
        Intent next = new Intent(display, ExportProjectActivity.class)
                .putExtra(ExportProjectActivity.EXPORT_PROJECT_ID, viewModel.getEditProjectID());
        ExportProjectActivity activity = Robolectric.buildActivity(ExportProjectActivity.class, next).setup().get();
        idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.export_complete_layout).getVisibility());
        activity.findViewById(R.id.save_to_device_button).performClick();
        idle();

        File[] saved = new File(Environment.getExternalStorageDirectory(), "Garmin").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().contains("VID_0001"));
        assertEquals(15000, MediaFiles.durationMs(saved[0]));
    }
}
