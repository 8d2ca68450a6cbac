/*
 * Tests the soundtrack list of the clip being edited and the music picker. Before each test the
 * EditJobsTest helpers open a library with two clips and edit VID_0002, and a tap opens the
 * soundtrack list, a RecyclerView. Row 0 of that list holds the master volume and add buttons, and
 * songs start at row 1. Songs are added through the view model or through the picker, which lists
 * bundled songs and the phone's own, browsed by artist and by album. Each click idles so the list
 * rebinds before the next read.
 */
package com.garmin.android.apps.virb.videos.music;

import static com.garmin.android.apps.virb.media.EditJobsTest.edit;
import static com.garmin.android.apps.virb.media.EditJobsTest.idle;
import static com.garmin.android.apps.virb.media.EditJobsTest.laidOut;
import static com.garmin.android.apps.virb.media.EditJobsTest.openLibraryWithTwoClips;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.Finger;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.widget.ToggleImageButton;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.base.FileUtils;

import java.io.File;

import nativecore.AudioFiles;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The soundtrack of the clip being edited, and the music picker. */
@RunWith(RobolectricTestRunner.class)
public class SoundtrackJobsTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private MediaDisplayActivity mActivity;
    private MediaDisplayViewModelIntf mViewModel;

    @Before
    public void editTheSecondOfTwoClips() throws Exception {
        mActivity = openLibraryWithTwoClips(mFolder.getRoot());
        mViewModel = mActivity.getViewModel();
        edit(mActivity, new File(mFolder.getRoot(), "VID_0002.MP4"));
        // The path to the soundtrack button is the eighth child of the second child of the
        // fragment tagged "editFragment". A change to that layout or tag breaks the setup of every
        // test.
        click(((ViewGroup) ((ViewGroup) mActivity.getSupportFragmentManager().findFragmentByTag("editFragment").getView()).getChildAt(1)).getChildAt(7));
    }

    private static void click(View view) {
        Finger.tap(view);
        idle();
    }

    private RecyclerView songs() {
        // Fetched again on each call because adding, moving and removing songs rebinds the rows.
        return laidOut(mActivity.findViewById(R.id.project_musicList));
    }

    private String title(int row) {
        return ((TextView) songs().getChildAt(row).findViewById(R.id.song_title)).getText().toString();
    }

    @Test
    public void twoSongsAddedCanBeMovedGivenAVolumeAndDeleted() {
        mViewModel.addAudioTrack("Song A", "/music/Song A.wav"); // as the music picker's add button does
        mViewModel.addAudioTrack("Song B", "/music/Song B.wav");
        idle();
        // Three items: row 0 plus the two songs, with Song B last because it was added second.
        assertEquals(3, songs().getAdapter().getItemCount());
        assertEquals("Song B", title(2));

        // Moving row 2 up swaps it with row 1.
        click(songs().getChildAt(2).findViewById(R.id.move_song_up_button));
        assertEquals("Song B", title(1));
        assertEquals("Song A", title(2));

        click(songs().getChildAt(0).findViewById(R.id.master_volume));
        Dialog volume = ShadowDialog.getLatestDialog();
        SeekBar slider = volume.findViewById(R.id.master_volume_slider);
        // setProgress alone does not end a drag, so the listener's onStopTrackingTouch is called
        // as releasing the slider would. OK then applies 150, shown as "Master volume 150%".
        slider.setProgress(150);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        click(volume.findViewById(R.id.ok_button));
        assertEquals("Master volume 150%", ((TextView) songs().getChildAt(0).findViewById(R.id.master_volume)).getText().toString());

        // Row 1 now holds Song B after the move; removing it leaves two items, with Song A at row
        // 1.
        click(songs().getChildAt(1).findViewById(R.id.remove_song_button));
        assertEquals(2, songs().getAdapter().getItemCount());
        assertEquals("Song A", title(1));
    }

    @Test
    public void anExpandedSongTakesTheRowWithItsWaveAndFoldsAgain() {
        mViewModel.addAudioTrack("Song A", "/music/Song A.wav"); // as the music picker's add button does
        idle();
        // A folded row has no wave view. Tapping its top layout expands it, and a second tap folds
        // it again.
        assertNull(songs().getChildAt(1).findViewById(R.id.song_wave_view));

        click(songs().getChildAt(1).findViewById(R.id.top_layout));
        assertNotNull(songs().getChildAt(1).findViewById(R.id.song_wave_view));

        click(songs().getChildAt(1).findViewById(R.id.top_layout));
        assertNull(songs().getChildAt(1).findViewById(R.id.song_wave_view));
    }

    /** Waits for the picker's list to hold count rows, which the phone's media store fills off the main thread. */
    private static ListView filled(ListView list, int count) throws InterruptedException {
        // Polls up to 5000 ms of real time, idling every 20 ms. The final assert reports a wrong
        // count instead of hanging.
        for (int waited = 0; list.getAdapter().getCount() != count && waited < 5000; waited += 20) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(count, laidOut(list).getCount());
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void thePickerListsTheBundledAndThePhonesSongsWithTheirLengthsPreviewsOneAndAddsIt() throws Exception {
        // The bundled songs come from the Resources.zip asset unzipped into the app-neutral
        // resource path. The picker's two bundled rows, Tone A and Tone B, are read from there.
        File resources = new File(FileSystem.getAppNeutralResourcePath()); // as the launcher installs them
        resources.mkdirs();
        File zip = new File(resources, "Resources.zip");
        FileUtils.copyAssetFile(mActivity, "Resources.zip", zip.getPath());
        FileUtils.unzipFile(zip, resources);
        File phone = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        phone.mkdirs();
        // Two phone songs, 4000 ms and 65000 ms long, each with two tags; their tags give the
        // artist and album lists two rows each.
        AudioFiles.write(new File(phone, "Ride.wav"), 4000, 440, "Ann", "Coast");
        AudioFiles.write(new File(phone, "Summit.wav"), 65000, 330, "Bo", "Peaks");

        click(songs().getChildAt(0).findViewById(R.id.add_songs_button2));
        // The bundled list holds two rows, the first titled Tone A and lasting 2s.
        ListView bundled = filled(mActivity.findViewById(R.id.virb_music_list), 2);
        assertEquals("Tone A", text(bundled.getChildAt(0), R.id.song_title));
        assertEquals("2s", text(bundled.getChildAt(0), R.id.song_duration));

        // The row is tapped first to select it, then its play button toggles on. Adding the song
        // closes the picker, and Tone B lands at soundtrack row 1.
        click(bundled.getChildAt(1));
        click(bundled.getChildAt(1).findViewById(R.id.play_button));
        assertTrue(((ToggleImageButton) bundled.getChildAt(1).findViewById(R.id.play_button)).getIsImageButtonToggled());
        click(bundled.getChildAt(1).findViewById(R.id.addToProject_button));
        assertNull(mActivity.findViewById(R.id.virb_music_list));
        assertEquals("Tone B", title(1));

        click(songs().getChildAt(0).findViewById(R.id.add_songs_button2));
        // navBack leads from the bundled list to the drill-down menu, where row 1 is artists and
        // row 2 albums.
        click(mActivity.findViewById(R.id.navBack));
        ListView menu = mActivity.findViewById(R.id.musicDrillDownList);
        click(menu.getChildAt(1)); // artists
        click(filled(mActivity.findViewById(R.id.artist_list), 2).getChildAt(1));
        ListView phoneSongs = filled(mActivity.findViewById(R.id.music_list), 1);
        // 65000 ms shows as "1m5s": one whole minute and 5 seconds.
        assertEquals("1m5s", text(phoneSongs.getChildAt(0), R.id.song_duration));

        click(mActivity.findViewById(R.id.navBack));
        // Two steps back lead from the songs to the artists, then to the menu.
        click(mActivity.findViewById(R.id.navBack));
        click(menu.getChildAt(2)); // albums
        click(filled(mActivity.findViewById(R.id.album_list), 2).getChildAt(0));
        // The album's songs appear in the same music_list view as the artist's, so the ListView
        // found earlier is polled again.
        click(filled(phoneSongs, 1).getChildAt(0));
        click(phoneSongs.getChildAt(0).findViewById(R.id.play_button));
        assertTrue(((ToggleImageButton) phoneSongs.getChildAt(0).findViewById(R.id.play_button)).getIsImageButtonToggled());
        click(phoneSongs.getChildAt(0).findViewById(R.id.addToProject_button));
        // Ride lands at row 2, after Tone B.
        assertEquals("Ride", title(2));
    }
}
