package com.garmin.android.apps.virb.videos.music;

import static com.garmin.android.apps.virb.media.EditJobsTest.edit;
import static com.garmin.android.apps.virb.media.EditJobsTest.idle;
import static com.garmin.android.apps.virb.media.EditJobsTest.laidOut;
import static com.garmin.android.apps.virb.media.EditJobsTest.model;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.util.SettingsManager;

import java.io.File;

import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** H9: the soundtrack's song list, on the expanded song that no job test opens. */
@RunWith(RobolectricTestRunner.class)
public class SongListCallbackAdapterTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private static View songRow(MediaDisplayActivity activity) {
        RecyclerView songs = laidOut(activity.findViewById(R.id.project_musicList));
        return songs.getChildAt(1);
    }

    @Test
    public void anExpandedSongTakesTheRowWithItsWaveWhichTheViewModelGetsAndFoldsAgain() throws Exception {
        ClickGuard.open();
        StandInCamera.reset();
        StandInCamera.get().setSetting(StandInCamera.MEDIA_FOLDER, mFolder.getRoot().getPath());
        File clip = new File(mFolder.getRoot(), "VID_0001.MP4");
        MediaFiles.writeClip(clip, 20000);
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        MediaDisplayActivity activity = Robolectric.buildActivity(MediaDisplayActivity.class).setup().get();
        edit(activity, clip);
        ((ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("editFragment").getView()).getChildAt(9).performClick();
        idle();
        activity.getViewModel().addAudioTrack("Song A", "/music/Song A.wav"); // as the music picker's add button does
        idle();
        assertNull(songRow(activity).findViewById(R.id.song_wave_view));

        songRow(activity).findViewById(R.id.top_layout).performClick();
        idle();
        View wave = songRow(activity).findViewById(R.id.song_wave_view);
        assertNotNull(wave);
        assertSame(wave, ReflectionHelpers.getField(model(activity.getViewModel()).edit.audio, "mAudioView"));

        songRow(activity).findViewById(R.id.top_layout).performClick();
        idle();
        assertNull(songRow(activity).findViewById(R.id.song_wave_view));
    }
}
