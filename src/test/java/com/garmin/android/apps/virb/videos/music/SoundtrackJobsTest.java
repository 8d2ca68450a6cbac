package com.garmin.android.apps.virb.videos.music;

import static com.garmin.android.apps.virb.media.EditJobsTest.edit;
import static com.garmin.android.apps.virb.media.EditJobsTest.idle;
import static com.garmin.android.apps.virb.media.EditJobsTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.util.SettingsManager;

import java.io.File;

import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** H9-H10: the soundtrack of the clip being edited, and the music picker. */
@RunWith(RobolectricTestRunner.class)
public class SoundtrackJobsTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private MediaDisplayActivity mActivity;
    private MediaDisplayViewModelIntf mViewModel;

    @Before
    public void editTheSecondOfTwoClips() throws Exception {
        ClickGuard.open();
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, mFolder.getRoot().getPath());
        MediaFiles.writeClip(new File(mFolder.getRoot(), "VID_0001.MP4"), 30000);
        File second = new File(mFolder.getRoot(), "VID_0002.MP4");
        MediaFiles.writeClip(second, 20000);
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        mActivity = Robolectric.buildActivity(MediaDisplayActivity.class).setup().get();
        mViewModel = mActivity.getViewModel();
        edit(mViewModel, second);
        click(((ViewGroup) mActivity.getSupportFragmentManager().findFragmentByTag("editFragment").getView()).getChildAt(9));
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private RecyclerView songs() {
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
        assertEquals(3, songs().getAdapter().getItemCount());
        assertEquals("Song B", title(2));

        click(songs().getChildAt(2).findViewById(R.id.move_song_up_button));
        assertEquals("Song B", title(1));
        assertEquals("Song A", title(2));

        click(songs().getChildAt(0).findViewById(R.id.master_volume));
        Dialog volume = ShadowDialog.getLatestDialog();
        SeekBar slider = volume.findViewById(R.id.master_volume_slider);
        slider.setProgress(150);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        click(volume.findViewById(R.id.ok_button));
        assertEquals("Master volume 150%", ((TextView) songs().getChildAt(0).findViewById(R.id.master_volume)).getText().toString());

        click(songs().getChildAt(1).findViewById(R.id.remove_song_button));
        assertEquals(2, songs().getAdapter().getItemCount());
        assertEquals("Song A", title(1));
    }
}
