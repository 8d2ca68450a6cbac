/*
 * Tests the photo screens of MediaDisplayActivity. Each test opens the library on a temporary
 * folder through the MediaDisplayActivityTest helpers, taps a cell with Finger, and idles the main
 * looper so the work a tap posts runs before any view is read. The tests check three things: the
 * flat photo view's bitmap for each tapped photo, the 360 texture view for a 2:1 photo, and the
 * sizes of the files hyperframe writes for two picked ratios before it hands them to the share
 * screen. ClickGuard.open runs before every test.
 */
package com.garmin.android.apps.virb.media;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import static com.garmin.android.apps.virb.media.MediaDisplayActivityTest.cell;
import static com.garmin.android.apps.virb.media.MediaDisplayActivityTest.openLibrary;
import static com.garmin.android.apps.virb.media.MediaDisplayActivityTest.startedShare;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.export.ShareActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import me.relex.photodraweeview.PhotoDraweeView;

import nativecore.camera.MediaFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tapped photo shows in the photo view; hyperframe writes the photo framed at the picked ratios and shares it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * The looper is idled before the tap so pending layout and posted work settle and the view is
     * found in its final state. It is idled again after the tap so the handlers the tap posts have
     * run before the caller asserts.
     */
    private static void click(MediaDisplayActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(activity.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingEachPhotoShowsIt() throws Exception {
        MediaDisplayActivity activity = openLibrary(mFolder.getRoot());
        // IMG_0002 is blue, IMG_0004 red.
        for (String name : new String[] {"IMG_0002.JPG", "IMG_0004.JPG"}) {
            Finger.tap(cell(activity, name));
            // Without this idle the tap's posted work has not yet loaded the photo, and the
            // drawable read below would be stale.
            shadowOf(Looper.getMainLooper()).idle();
            PhotoDraweeView photo = activity.findViewById(R.id.two_dimensional_photo_view);
            assertEquals(View.VISIBLE, photo.getVisibility());
            // The cast assumes the drawee holds a BitmapDrawable; any other drawable throws
            // ClassCastException and fails the test.
            Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
            assertEquals(800, shown.getWidth());
            // Samples the pixel 400 across, the middle of the 800-wide bitmap. The photo's own
            // colour must read over 200 and the other channel under 50, so a blue photo with red
            // 30 passes and a red one fails.
            int pixel = shown.getPixel(400, 300);
            assertTrue(name.equals("IMG_0002.JPG") ? Color.blue(pixel) > 200 && Color.red(pixel) < 50
                    : Color.red(pixel) > 200 && Color.blue(pixel) < 50);
        }
    }

    @Test
    public void aSphericalPhotoShowsInThe360View() throws Exception {
        File sphere = new File(mFolder.getRoot(), "IMG_0005.JPG");
        // The file is written before the library opens so the library lists it. At 1600 by 800 it
        // is twice as wide as high, the shape this test expects to go to the 360 view.
        MediaFiles.writePhoto(sphere, 1600, 800, java.awt.Color.GREEN);
        MediaDisplayActivity activity = openLibrary(mFolder.getRoot());
        Finger.tap(cell(activity, "IMG_0005.JPG"));
        shadowOf(Looper.getMainLooper()).idle();
        TextureView view = activity.findViewById(R.id.three_sixty_photo_view);
        assertEquals(View.VISIBLE, view.getVisibility());
        // The host draws in Robolectric's legacy graphics: what a canvas drew is told by its description.
        assertTrue(shadowOf(view.getBitmap()).getDescription().contains("Bitmap for file:" + sphere.getPath()));
    }

    @Test
    public void hyperframeWritesTheFramedPhotoAtEachPickedRatioAndOpensTheShareScreen() throws Exception {
        MediaDisplayActivity activity = openLibrary(mFolder.getRoot());
        Finger.tap(cell(activity, "IMG_0002.JPG"));
        // Each step uses click so the panel a button opens is laid out before the next button is
        // looked up.
        click(activity, R.id.hyperframe_button);
        click(activity, R.id.hyperframe_photo_tools);
        click(activity, R.id.aspect_ratio_button);

        click(activity, R.id.aspect_ratio1);
        click(activity, R.id.hyperframe_continue_button);
        // The first path in the share intent's FILE_KEY list is read back as an image. 800 by 450
        // is 16:9 at the photo's 800 width.
        Intent wide = startedShare(activity);
        BufferedImage framed = ImageIO.read(new File(wide.getStringArrayListExtra(ShareActivity.FILE_KEY).get(0)));
        assertEquals(800, framed.getWidth());
        assertEquals(450, framed.getHeight());

        // The panel stays open after the first export, so a second ratio can be picked and
        // continued without reopening the tools. Here the result is a 600 by 600 square.
        click(activity, R.id.aspect_ratio3);
        click(activity, R.id.hyperframe_continue_button);
        Intent square = startedShare(activity);
        framed = ImageIO.read(new File(square.getStringArrayListExtra(ShareActivity.FILE_KEY).get(0)));
        assertEquals(600, framed.getWidth());
        assertEquals(600, framed.getHeight());

        // The share screen is built from the intent the export started, to check it opens on its
        // download-complete view.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, square).setup().get();
        assertEquals(View.VISIBLE, share.findViewById(R.id.camera_download_complete_view).getVisibility());
    }
}
