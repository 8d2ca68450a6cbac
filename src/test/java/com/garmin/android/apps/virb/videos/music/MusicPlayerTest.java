package com.garmin.android.apps.virb.videos.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.garmin.android.apps.virb.dagger.Injector;
import com.garmin.android.apps.virb.events.HaltMediaPlaybackEvent;
import com.garmin.android.apps.virb.events.MusicPlaybackEvent;
import com.garmin.android.apps.virb.main.VirbApplication;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The song preview player (P1): the app's one player plays the song a music row hands it, tells
 * the rows which song plays, and stops (telling the rows) when media playback is halted.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    public static class Rows {
        final List<Uri> playing = new ArrayList<>();

        public void onEvent(MusicPlaybackEvent event) {
            playing.add(event.getId());
        }
    }

    @Test
    public void aPreviewPlaysTellsTheRowsAndStopsWhenPlaybackIsHalted() {
        VirbApplication app = VirbApplication.getVirbApplication();
        Uri song = Uri.parse("content://media/external/audio/media/7");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, song), new ShadowMediaPlayer.MediaInfo(30000, 0));
        ProjectMusicSelectFragment picker = new ProjectMusicSelectFragment();
        ProjectMusicSelectFragment other = new ProjectMusicSelectFragment();
        ((Injector) app).inject(picker);
        ((Injector) app).inject(other);
        MusicPlayer player = picker.mPlayerService;
        assertSame(player, other.mPlayerService);
        Rows rows = new Rows();
        EventBus.getDefault().register(rows);
        try {
            player.setSong(song);
            player.startPlaying();
            assertTrue(player.isPlaying());
            assertEquals(song, player.getSongUri());

            EventBus.getDefault().post(new HaltMediaPlaybackEvent());

            assertFalse(player.isPlaying());
            assertTrue(player.needsSource());
            assertEquals(song, rows.playing.get(0));
            assertNull(rows.playing.get(rows.playing.size() - 1));
        } finally {
            EventBus.getDefault().unregister(rows);
        }
    }
}
