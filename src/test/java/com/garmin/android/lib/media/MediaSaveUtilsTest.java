/*
 * Tests MediaSaveUtils.saveFiles, which moves files into a save folder under external storage and
 * returns a SaveResult with the list of saved paths. setUp hands the app context to BaseContext
 * and creates the folder. Each test registers the free space of that folder with ShadowStatFs
 * before saving, and writes its sources into JUnit's temporary folder. Results are checked against
 * file names, sizes and the paths the media scanner recorded.
 */
package com.garmin.android.lib.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;
import android.util.Pair;

import com.garmin.android.lib.base.BaseContext;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaSaveUtilsTest {

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    private File mOutput;

    @Before
    public void setUp() {
        // Set before any save, so code that reads the context through BaseContext finds the test
        // application.
        BaseContext.setContext(RuntimeEnvironment.getApplication());
        mOutput = new File(Environment.getExternalStorageDirectory(), "Garmin");
        mOutput.mkdirs();
    }

    private File file(File dir, String name, int size) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes are all zero; only the length matters, because it tells which source ended
            // up where.
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void savedFilesMoveToTheSaveFolderUnderUniqueNamesAndAreScanned() throws IOException {
        ShadowStatFs.registerStats(mOutput, 1000, 1000, 1000);
        // A file already named clip.mp4 in the target forces the incoming clip to be renamed.
        file(mOutput, "clip.mp4", 1);
        File clip = file(mTemp.getRoot(), "clip.mp4", 300);
        File photo = file(mTemp.getRoot(), "photo.jpg", 200);

        Pair<MediaSaveUtils.SaveResult, ArrayList<String>> result =
                new MediaSaveUtils().saveFiles(new String[] { clip.getPath(), photo.getPath() });

        // The name clash is resolved by a counter prefix, so clip.mp4 becomes 1clip.mp4; photo.jpg
        // has no clash and keeps its name.
        String renamed = new File(mOutput, "1clip.mp4").getAbsolutePath();
        String moved = new File(mOutput, "photo.jpg").getAbsolutePath();
        assertEquals(MediaSaveUtils.SaveResult.SUCCESS, result.first);
        // Saved paths are absolute and keep the order of the input array.
        assertEquals(Arrays.asList(renamed, moved), result.second);
        assertEquals(300, new File(renamed).length());
        assertFalse(clip.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(Arrays.asList(renamed, moved)));
    }

    @Test
    public void tooLittleSpaceOrNothingMovedSavesNothing() throws IOException {
        File clip = file(mTemp.getRoot(), "clip.mp4", 5000);
        // A single free block is less than the 5000-byte clip, so the save is refused before
        // anything moves.
        ShadowStatFs.registerStats(mOutput, 1, 1, 1);

        Pair<MediaSaveUtils.SaveResult, ArrayList<String>> full =
                new MediaSaveUtils().saveFiles(new String[] { clip.getPath() });
        assertEquals(MediaSaveUtils.SaveResult.INSUFFICIENT_STORAGE_SPACE, full.first);
        assertNull(full.second);
        // A refused save leaves the source where it was.
        assertTrue(clip.exists());

        ShadowStatFs.registerStats(mOutput, 1000, 1000, 1000);
        Pair<MediaSaveUtils.SaveResult, ArrayList<String>> missing =
                new MediaSaveUtils().saveFiles(new String[] { new File(mTemp.getRoot(), "gone.mp4").getPath() });
        assertEquals(MediaSaveUtils.SaveResult.FAILED, missing.first);
    }

    @Test
    public void aFileThatDoesNotMoveIsNotReportedAsSaved() throws IOException {
        ShadowStatFs.registerStats(mOutput, 1000, 1000, 1000);
        File clip = file(mTemp.getRoot(), "clip.mp4", 300);
        File gone = new File(mTemp.getRoot(), "gone.mp4");

        Pair<MediaSaveUtils.SaveResult, ArrayList<String>> result =
                new MediaSaveUtils().saveFiles(new String[] { clip.getPath(), gone.getPath() });

        assertEquals(MediaSaveUtils.SaveResult.SUCCESS, result.first);
        // The missing file is left out of the list, and the one that moved still makes the result
        // SUCCESS.
        assertEquals(Arrays.asList(new File(mOutput, "clip.mp4").getAbsolutePath()), result.second);
    }

    @Test
    public void twoFilesOfOneNameFromTwoFoldersAreBothSaved() throws IOException {
        ShadowStatFs.registerStats(mOutput, 1000, 1000, 1000);
        File first = file(mTemp.newFolder("a"), "clip.mp4", 300);
        File second = file(mTemp.newFolder("b"), "clip.mp4", 200);

        Pair<MediaSaveUtils.SaveResult, ArrayList<String>> result =
                new MediaSaveUtils().saveFiles(new String[] { first.getPath(), second.getPath() });

        File saved = new File(mOutput, "clip.mp4");
        File renamed = new File(mOutput, "1clip.mp4");
        // In input order, the first clip keeps its name and the second gets the prefix; the sizes
        // 300 and 200 prove the second did not overwrite the first.
        assertEquals(Arrays.asList(saved.getAbsolutePath(), renamed.getAbsolutePath()), result.second);
        assertEquals(300, saved.length());
        assertEquals(200, renamed.length());
    }
}
