/*
 * Checks the share activity against StandInCamera, which each test points at a temporary folder
 * holding one clip. After the download, the done view shows, and Share starts a chooser whose send
 * intent names the one registered app and carries a content URI to a byte-identical copy. Two
 * tests recreate the activity, as turning the phone does: one checks that the retained controller
 * fragment survives alone, the other that a local file passed in survives. clearFileProviderRoots
 * is public and static so the export tests can reuse it.
 */
package com.garmin.android.apps.virb.export;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaSharingManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

import nativecore.camera.StandInCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/** A camera video is downloaded, and Share offers the downloaded file in a share chooser. */
@RunWith(RobolectricTestRunner.class)
public class ShareMediaJobTest {
    /**
     * Runs before every test, so each one starts with ClickGuard opened whatever an earlier test
     * left.
     */
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /** The file provider keeps the roots it read first, which an earlier test's sandbox may hold: forgets them. */
    public static void clearFileProviderRoots() throws ReflectiveOperationException {
        // sCache is a private field of FileProvider; get(null) works only because it is static,
        // and renaming it would make this throw NoSuchFieldException.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void downloadedVideoIsOfferedInAShareChooser() throws Exception {
        // Resets the camera and makes the temporary folder its media folder, so the camera lists
        // the clip written below.
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, mFolder.getRoot().getPath());
        // 200 KiB of bytes from a fixed seed, so the downloaded copy can be compared byte for byte
        // and every run uses the same data.
        byte[] video = new byte[200 * 1024];
        new Random(2).nextBytes(video);
        Files.write(new File(mFolder.getRoot(), "VID_0001.MP4").toPath(), video);
        Activity library = Robolectric.buildActivity(Activity.class).setup().get();
        // Registers one app for video/mp4 send intents, so the send intent inside the chooser can
        // name its package.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "org.example.videos";
        app.activityInfo.name = "org.example.videos.Upload";
        app.nonLocalizedLabel = "Videos";
        shadowOf(library.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("video/mp4"), app);

        // As on a phone, the app's external cache lies in the external storage.
        ShadowEnvironment.setExternalStorageDirectory(library.getExternalCacheDir().getParentFile().toPath());
        // Roots are cleared after the storage directory changes; otherwise FileProvider would map
        // paths using roots it read for an earlier storage location.
        clearFileProviderRoots();
        // Sharing camera items starts the share activity; the test takes that started intent from
        // the library activity and builds the real ShareActivity from it.
        new MediaSharingManager(library).shareWithMediaItemIds(Collections.singletonList("VID_0001.MP4"));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                shadowOf(library).getNextStartedActivity()).setup().get();
        // Idling lets the download finish, after which the complete view shows.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, share.findViewById(R.id.camera_download_complete_view).getVisibility());
        share.findViewById(R.id.share_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Share starts an ACTION_CHOOSER whose EXTRA_INTENT is the send intent.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("org.example.videos", send.getComponent().getPackageName());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        // Strips a leading /external segment from the URI path and resolves the rest under
        // external storage; for example, /external/a.mp4 becomes a.mp4 in that directory.
        File offered = new File(Environment.getExternalStorageDirectory(), uris.get(0).getPath().replaceFirst("^/external", ""));
        // Identical bytes prove the offered file is the downloaded clip.
        assertArrayEquals(video, Files.readAllBytes(offered.toPath()));
    }

    /** Turning the phone during a camera download keeps the retained download instead of starting a second one. */
    @Test
    public void turningThePhoneKeepsTheOneDownload() throws Exception {
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, mFolder.getRoot().getPath());
        Files.write(new File(mFolder.getRoot(), "VID_0001.MP4").toPath(), new byte[200 * 1024]);
        Robolectric.buildActivity(Activity.class).setup();
        ActivityController<ShareActivity> share = Robolectric.buildActivity(ShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                        .putExtra(ShareActivity.ITEM_LIST_KEY, new String[] {"VID_0001.MP4"})).setup();
        // Takes the controller fragment by tag before recreate rebuilds the activity, as turning
        // the phone does.
        Fragment retained = share.get().getSupportFragmentManager().findFragmentByTag(ShareActivity.SHARECONTROLLER_TAG);

        share.recreate();

        // Exactly one fragment must remain, and it must be the same instance; a second fragment
        // would mean a second download.
        List<Fragment> fragments = share.get().getSupportFragmentManager().getFragments();
        assertEquals(1, fragments.size());
        assertSame(retained, fragments.get(0));
    }

    /** Turning the phone while sharing a file on the device keeps the file to share. */
    @Test
    public void turningThePhoneKeepsTheLocalFile() throws Exception {
        File photo = new File(mFolder.newFolder("hyperframe"), "photo.jpg");
        Files.write(photo.toPath(), new byte[1024]);
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(photo.getPath()));
        Robolectric.buildActivity(Activity.class).setup();

        // Builds the share activity with a local path under FILE_KEY, then recreates it at once.
        Robolectric.buildActivity(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putStringArrayListExtra(ShareActivity.FILE_KEY, paths)).setup().recreate();

        // The photo must still exist on disk after the recreation.
        assertTrue(photo.isFile());
    }
}
