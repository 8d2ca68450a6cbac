/*
 * Opens MediaDisplayActivity over media generated in a temporary folder and checks the library
 * grid through taps on real views: what the filter lets through, the favourite mark, long-press
 * selection, delete, and a share that is refused. openLibrary writes two clips and two photos into
 * the folder set as StandInCamera's media folder, and marks the EULA accepted before setup. The
 * helpers titles, cell and startedShare then read the grid's adapter or the activity's started
 * intents. Grid contents are compared as TreeSets so their order does not matter, while the
 * camera's own listMedia is compared as a list. cell is also used by EditJobsTest.
 */
package com.garmin.android.apps.virb.media;

import org.junit.Before;
import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.export.ShareActivity;
import com.garmin.android.apps.virb.media.model.MediaLibraryItem;
import com.garmin.android.apps.virb.util.SettingsManager;

import java.awt.Color;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.TreeSet;

import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The media library lists the camera's two videos and two photos; the filter narrows it, a
 * favourite is marked, a long press selects, delete removes from the camera, share takes the
 * selected files and the environment check refuses it (ShareMediaJobTest shares behind the check).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaDisplayActivityTest {
    @Before
    public void openClicks() {
        ClickGuard.open();
    }

    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /** The library, just behind the environment check, over two 800x600 photos and two clips. */
    static MediaDisplayActivity openLibrary(File folder) throws Exception {
        // The camera is reset first and only then pointed at this test's folder, so all four files
        // are written where the library will read them.
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, folder.getPath());
        // Clips and photos alternate by number (0001 to 0004). The clips are 42 s and 7 s; the
        // photos are 800x600, one blue and one red.
        MediaFiles.writeClip(new File(folder, "VID_0001.MP4"), 42000);
        MediaFiles.writePhoto(new File(folder, "IMG_0002.JPG"), 800, 600, Color.BLUE);
        MediaFiles.writeClip(new File(folder, "VID_0003.MP4"), 7000);
        MediaFiles.writePhoto(new File(folder, "IMG_0004.JPG"), 800, 600, Color.RED);
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);

        MediaDisplayActivity activity = Robolectric.buildActivity(MediaDisplayActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The grid's cell that shows the file, scrolled into view on the laid-out screen. */
    static View cell(MediaDisplayActivity activity, String name) {
        // Advancing 16 ms lets a frame run, so the grid is laid out before its adapter and
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        RecyclerView grid = activity.findViewById(R.id.media_library_list);
        MediaLibraryAdapter adapter = (MediaLibraryAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Items that are not MediaLibraryItem are skipped, so only file titles are matched.
            if (adapter.getItem(i) instanceof MediaLibraryItem && ((MediaLibraryItem) adapter.getItem(i)).getTitle().equals(name)) {
                grid.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                // After scrolling and one more frame, the cell at this position is laid out;
                // findViewByPosition would return null otherwise.
                return grid.getLayoutManager().findViewByPosition(i);
            }
        }
        return null;
    }

    /** The cell's favourite mark, over its thumbnail. */
    private static View favourite(View cell) {
        // The cell's first child holds the thumbnail, and its child 1 is the mark.
        return ((ViewGroup) ((ViewGroup) cell).getChildAt(0)).getChildAt(1);
    }

    /** The files the grid shows. */
    private static TreeSet<String> titles(MediaDisplayActivity activity) {
        // Idling first makes the titles reflect a filter or delete that was just made.
        shadowOf(Looper.getMainLooper()).idle();
        MediaLibraryAdapter adapter = (MediaLibraryAdapter) ((RecyclerView) activity.findViewById(R.id.media_library_list)).getAdapter();
        TreeSet<String> titles = new TreeSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof MediaLibraryItem) titles.add(((MediaLibraryItem) adapter.getItem(i)).getTitle());
        }
        return titles;
    }

    /** The share screen's intent among those the activity started, or null. */
    static Intent startedShare(MediaDisplayActivity activity) {
        // getNextStartedActivity removes each intent as it returns it, so a second call finds
        // nothing already read.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Implicit intents have no component and are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(ShareActivity.class.getName())) return intent;
        }
        return null;
    }

    private static void filter(MediaDisplayActivity activity, int name) {
        Finger.tap(activity.findViewById(R.id.configure_option_bar_filter_button));
        ListView menu = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.filter_menu_list_view);
        // The popup's rows only exist as ListView children once the looper has run, so the loop
        // below comes after the idle.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            // Rows are matched on their shown text against the string resource, so the menu's
            // order does not matter; any matching row is tapped.
            if (((TextView) row.findViewById(R.id.display_text)).getText().toString().equals(activity.getString(name))) Finger.tap(row);
        }
    }

    @Test
    public void theFilterShowsOnlyVideosThenOnlyPhotosAndAFavouriteIsMarked() throws Exception {
        MediaDisplayActivity activity = openLibrary(mFolder.getRoot());
        assertEquals(new TreeSet<>(Arrays.asList("IMG_0002.JPG", "IMG_0004.JPG", "VID_0001.MP4", "VID_0003.MP4")), titles(activity));

        filter(activity, R.string.media_filter_videos);
        assertEquals(new TreeSet<>(Arrays.asList("VID_0001.MP4", "VID_0003.MP4")), titles(activity));
        filter(activity, R.string.media_filter_photos);
        assertEquals(new TreeSet<>(Arrays.asList("IMG_0002.JPG", "IMG_0004.JPG")), titles(activity));

        Finger.tap(cell(activity, "IMG_0004.JPG"));
        shadowOf(Looper.getMainLooper()).idle();
        // With the photo open, the first control in the centre button layout marks it as a
        // favourite; back in the grid only that cell shows the mark.
        Finger.tap(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.center_button_layout)).getChildAt(0)).getChildAt(0));
        assertEquals(View.VISIBLE, favourite(cell(activity, "IMG_0004.JPG")).getVisibility());
        assertEquals(View.GONE, favourite(cell(activity, "IMG_0002.JPG")).getVisibility());
    }

    @Test
    public void longPressSelectsTheItemAndDeleteRemovesItFromTheCamera() throws Exception {
        MediaDisplayActivity activity = openLibrary(mFolder.getRoot());
        View cell = cell(activity, "IMG_0002.JPG");
        int white = cell.getContext().getColor(R.color.pure_white);
        // An unselected cell's background is a ColorDrawable in pure white.
        assertEquals(white, ((ColorDrawable) cell.getBackground()).getColor());

        cell.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The long press turns only this cell's background to the accent colour; the video cell
        // below stays white.
        assertEquals(cell.getContext().getColor(R.color.med_accent), ((ColorDrawable) cell.getBackground()).getColor());
        assertEquals(white, ((ColorDrawable) cell(activity, "VID_0001.MP4").getBackground()).getColor());

        Finger.tap(activity.findViewById(R.id.multiselect_delete_button));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button confirms the delete.
        Finger.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        // The photo is removed from the camera itself, and the grid below lists the same three
        // files.
        assertEquals(Arrays.asList("IMG_0004.JPG", "VID_0001.MP4", "VID_0003.MP4"), StandInCamera.get().listMedia());
        assertEquals(new TreeSet<>(Arrays.asList("IMG_0004.JPG", "VID_0001.MP4", "VID_0003.MP4")), titles(activity));
    }

    @Test
    public void shareOfTwoSelectedFilesIsRefusedByTheEnvironmentCheck() throws Exception {
        MediaDisplayActivity activity = openLibrary(mFolder.getRoot());
        cell(activity, "VID_0001.MP4").performLongClick();
        // Two long presses select both clips.
        cell(activity, "VID_0003.MP4").performLongClick();
        Finger.tap(activity.findViewById(R.id.multiselect_share_button));
        shadowOf(Looper.getMainLooper()).idle();
        // The environment check stays in force: no share screen starts.
        assertNull(startedShare(activity));
        // The refused share still leaves both selected files, in this order, in the view model's
        // share list.
        assertEquals(Arrays.asList("VID_0001.MP4", "VID_0003.MP4"), activity.getViewModel().shareItemIds());
    }
}
