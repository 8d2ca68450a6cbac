/*
 * Builds small zip archives in a temporary folder, then runs them through FileUtils.unzipFile and
 * verifyZipFile. The unzip result is read back from disk before verification is checked. The tests
 * cover nested entry paths, verification failing once an unpacked file is deleted, and an entry
 * whose path would land outside the target folder.
 */
package com.garmin.android.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The launcher unpacks the bundled resources zip and later verifies the unpacked tree against it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUtilsZipTest {

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    /**
     * Arguments alternate between entry name and entry text, so an odd count throws
     * ArrayIndexOutOfBoundsException. The text is written as UTF-8, for example ("a.txt", "x")
     * gives one entry holding one byte.
     */
    private File zip(String... namesAndTexts) throws IOException {
        File zip = mTemp.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return zip;
    }

    @Test
    public void unpackedResourcesVerifyUntilAFileGoesMissing() throws IOException {
        File zip = zip("fonts/a.ttf", "font", "huds/templates/b.json", "{}");
        File target = mTemp.newFolder("Resources");

        // The entry names include folders that do not exist yet, so unzipping must create
        // huds/templates under the target.
        assertTrue(FileUtils.unzipFile(zip, target));
        assertEquals("{}", new String(Files.readAllBytes(new File(target, "huds/templates/b.json").toPath()),
                StandardCharsets.UTF_8));
        assertTrue(FileUtils.verifyZipFile(zip, target));

        assertTrue(new File(target, "fonts/a.ttf").delete());
        // Deleting one unpacked file is enough for verification against the same zip to fail.
        assertFalse(FileUtils.verifyZipFile(zip, target));
    }

    @Test
    public void anEntryLeavingTheTargetIsRefused() throws IOException {
        // The entry "../escaped.txt" would resolve to the temporary root, one level above
        // Resources; unzipping must report failure and write nothing there.
        File zip = zip("../escaped.txt", "x");
        File target = mTemp.newFolder("Resources");

        assertFalse(FileUtils.unzipFile(zip, target));
        assertFalse(new File(mTemp.getRoot(), "escaped.txt").exists());
    }
}
