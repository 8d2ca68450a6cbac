/*
 * Drives the export flow under Robolectric. exportTheOlderClip builds a two-clip library in a
 * temporary folder, trims the older clip to 15 s at 2x, and starts the export activity for that
 * edit project. Each export test then moves the export along by advancing the main looper's clock.
 * stopExporting opens the back-press confirmation and returns its dialog, so a test can pick
 * either button. The saving test checks the written file's name and length, then checks that Open
 * resolves to the media store row for that file; the last test checks sharing when no app can take
 * the file.
 */
package com.garmin.android.apps.virb.export;

import static com.garmin.android.apps.virb.media.EditJobsTest.edit;
import static com.garmin.android.apps.virb.media.EditJobsTest.idle;
import static com.garmin.android.apps.virb.media.EditJobsTest.openLibraryWithTwoClips;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garmin.android.apps.virb.Finger;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.media.MediaSharingManager;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.lib.base.FileSystem;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import nativecore.camera.MediaFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * Next on an edited clip exports that clip (not the camera's newest) within its trim range at its
 * speed, the screen shows its progress and it done, saving puts the video on the device and Open
 * offers the saved file; Stop exporting stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExportProjectJobTest {
    /**
     * A fresh folder for each test holds the clips the library opens; the saved export is written
     * elsewhere, under external storage.
     */
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /** Edits the older of two clips (15 s of it at 2x) and opens the export screen its Next names. */
    private ExportProjectActivity exportTheOlderClip() throws Exception {
        // Registers block stats for external storage, so StatFs queries on that path return these
        // counts rather than the shadow's defaults.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        MediaDisplayActivity display = openLibraryWithTwoClips(mFolder.getRoot());
        MediaDisplayViewModelIntf viewModel = display.getViewModel();
        // Edits VID_0001.MP4, the older of the two clips, so an export that picked the newest clip
        // would show up in the saved file's name.
        edit(display, new File(mFolder.getRoot(), "VID_0001.MP4"));
        viewModel.selectEditTrimOption(3); // 15 s, as the trim screen's duration menu picks it
        viewModel.speedOptionItemClicked(2); // 2x, as the speed screen's option picks it
        // Taps the second child of the edit navigation fragment's view; idle then runs the work
        // that tap posted.
        Finger.tap(((ViewGroup) display.getSupportFragmentManager().findFragmentByTag("editNavigationFragment").getView())
                .getChildAt(1));
        idle();

        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(display); // the export screen on top pauses it: its player stops running the clock
        // the environment check stays in force: the export screen begins behind it, as the app starts it
        Intent next = new Intent(display, ExportProjectActivity.class)
                .putExtra(ExportProjectActivity.EXPORT_PROJECT_ID, viewModel.getEditProjectID());
        // The intent carries only the edit project ID, so the trim and speed reach the export only
        // through the project that ID names.
        return Robolectric.buildActivity(ExportProjectActivity.class, next).setup().get();
    }

    /**
     * A back press on the export screen asks for confirmation instead of leaving. Callers pass the
     * positive button to mean No and the negative button to mean Yes, as their comments mark.
     */
    private static AlertDialog stopExporting(ExportProjectActivity activity) {
        activity.onBackPressed();
        idle();
        AlertDialog stop = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stop exporting?", ((TextView) stop.findViewById(android.R.id.message)).getText().toString());
        return stop;
    }

    @Test
    public void nextExportsTheEditedClipWithinItsTrimAtItsSpeedAndSaveToDevicePutsItOnTheDeviceToOpen() throws Exception {
        ExportProjectActivity activity = exportTheOlderClip();
        // Three seconds of main-looper clock moves the export part way: both the bar and the text
        // read 40, and the quality toggle is still shown while exporting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(40, ((ProgressBar) activity.findViewById(R.id.export_progress_progressbar)).getProgress());
        assertEquals("40% exported", ((TextView) activity.findViewById(R.id.export_time_remaining_text)).getText().toString());
        assertTrue(activity.findViewById(R.id.quality_toggle_frame).isShown());
        Finger.tap(stopExporting(activity).getButton(DialogInterface.BUTTON_POSITIVE)); // No
        // Five more seconds, eight in all, are enough for the export to finish and the complete
        // layout to show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.export_complete_layout).getVisibility());
        Finger.tap(activity.findViewById(R.id.save_to_device_button));
        idle();

        // Exactly one file must be saved to that folder, and its name must carry the source clip's
        // name.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Garmin").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().contains("VID_0001"));
        // A 15 s trim played at 2x gives 15000 / 2 = 7500 ms, so this one number shows that both
        // the trim and the speed reached the export.
        assertEquals(7500, MediaFiles.durationMs(saved[0]));

        ComponentName viewer = new ComponentName("phone.gallery", "phone.gallery.View"); // the phone's viewer app
        // Registers that viewer for content-scheme VIEW intents, so Open has an activity to
        // resolve to.
        IntentFilter views = new IntentFilter(Intent.ACTION_VIEW);
        views.addCategory(Intent.CATEGORY_DEFAULT);
        views.addDataScheme("content");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, views);
        Finger.tap(activity.findViewById(R.id.btn_open_image));
        // Every looper is idled, not only the main one, because the URI that Open uses exists only
        // after the scan's answer is delivered.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle(); // the scan answers on a background thread
        }
        // Open starts an intent that wraps the VIEW intent in EXTRA_INTENT; the inner intent's
        // data is the content URI being opened.
        Uri open = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getData();
        // That URI must resolve to a row whose DATA column is the saved file's path, which ties
        // Open to the file just saved.
        try (Cursor row = activity.getContentResolver().query(open, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(saved[0].getPath(), row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
        }
    }

    @Test
    public void stopExportingStopsTheExport() throws Exception {
        ExportProjectActivity activity = exportTheOlderClip();
        // Counts the .mp4 files in the app cache before the export runs, so the count afterwards
        // shows whether the stopped export left a file behind.
        java.io.FilenameFilter clips = (dir, name) -> name.endsWith(".mp4");
        int before = new File(FileSystem.getAppCachePath()).listFiles(clips).length; // earlier tests' exports may share the cache
        // Two seconds starts the export but does not let it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Finger.tap(stopExporting(activity).getButton(DialogInterface.BUTTON_NEGATIVE)); // Yes
        // Ten seconds is longer than the eight the other test needed to finish, so an export that
        // kept running would have written its file by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Confirming the stop closes the screen, and the cache's .mp4 count is unchanged.
        assertTrue(activity.isFinishing());
        assertEquals(before, new File(FileSystem.getAppCachePath()).listFiles(clips).length);
    }

    @Test
    public void sharingTheSavedVideoWithNoVideoAppTellsItFailed() throws Exception {
        // A bare activity, with no app registered for send intents.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File video = new File(activity.getCacheDir(), "export.mp4");
        Files.write(video.toPath(), new byte[100]);
        // Clears FileProvider's cached roots so the URI is built from this test's cache directory.
        ShareMediaJobTest.clearFileProviderRoots();

        new MediaSharingManager(activity).shareSingleRawMovie("project", video.getPath());

        // Drains every started intent; none may be a chooser, since no app can take the share.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, started.getAction());
        }
        // The user gets the share-failed toast instead.
        assertEquals(activity.getString(R.string.video_share_video_fail_title), ShadowToast.getTextOfLatestToast());
    }
}
