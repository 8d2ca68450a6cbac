/*
 * Checks that FileSharer.emailFile copies a file into the app cache under the new name and starts
 * a chooser. The chooser wraps a send-multiple intent carrying the subject and a content URI for
 * the copy.
 */
package com.garmin.android.lib.base.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.FileSystem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileSharerTest {

    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    @Test
    public void aFileOutsideTheSharedFoldersIsCopiedToTheCacheAndOfferedByMail() throws IOException {
        Application application = RuntimeEnvironment.getApplication();
        BaseContext.setContext(application);
        // The cache path must be set first because the copy is written there.
        FileSystem.setAppCachePath(application.getExternalCacheDir().getAbsolutePath());
        // The file is created in a JUnit temporary folder, which is outside the folders the app
        // shares.
        File log = mTemp.newFile("core.log");
        try (FileOutputStream out = new FileOutputStream(log)) {
            out.write(new byte[] { 1, 2, 3 });
        }

        new FileSharer().emailFile(log.getPath(), "app.log", "Logs");

        File copy = new File(FileSystem.getAppCachePath(), "app.log");
        // The copy keeps the three bytes of the source file under the name it was given.
        assertEquals(3, copy.length());
        Intent chooser = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual mail intent as its EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("Logs", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        ArrayList<Uri> streams = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertEquals("content", streams.get(0).getScheme());
        // The stream is served through the app's own provider, whose authority is the package name
        // plus ".provider", rather than as a file URI.
        assertEquals(application.getPackageName() + ".provider", streams.get(0).getAuthority());
        assertTrue(streams.get(0).getPath().endsWith("/app.log"));
    }
}
