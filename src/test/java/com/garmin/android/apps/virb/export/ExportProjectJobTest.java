package com.garmin.android.apps.virb.export;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.SettingsManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import nativecore.camera.StandInCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** I1: the project is exported, the screen shows it done, and saving puts the video on the device. */
@RunWith(RobolectricTestRunner.class)
public class ExportProjectJobTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    @Test
    public void exportFinishesAndSaveToDevicePutsTheVideoOnTheDevice() throws Exception {
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, mFolder.getRoot().getPath());
        byte[] video = new byte[200 * 1024];
        new Random(1).nextBytes(video);
        Files.write(new File(mFolder.getRoot(), "VID_0001.MP4").toPath(), video);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);

        ExportProjectActivity activity = Robolectric.buildActivity(ExportProjectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.export_complete_layout).getVisibility());
        activity.findViewById(R.id.save_to_device_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(Environment.getExternalStorageDirectory(), "Garmin").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(video, Files.readAllBytes(saved[0].toPath()));
    }
}
