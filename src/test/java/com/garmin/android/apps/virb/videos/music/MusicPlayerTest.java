/*
 * Tests the song preview player. Two ProjectMusicSelectFragments injected through the app share
 * one MusicPlayer. A Rows subscriber on the default EventBus records the id of every
 * MusicPlaybackEvent, and the player is driven with setSong, startPlaying, togglePauseMusic and
 * looper time. Rows is unregistered in finally, so a failed assert does not leave it subscribed to
 * the shared default bus for later tests.
 */
package com.garmin.android.apps.virb.videos.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.garmin.android.apps.virb.dagger.Injector;
import com.garmin.android.apps.virb.events.HaltMediaPlaybackEvent;
import com.garmin.android.apps.virb.events.MusicPlaybackEvent;
import com.garmin.android.apps.virb.main.VirbApplication;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import nativecore.AudioFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The song preview player: the app's one player plays the song a music row hands it for the
 * song's length, tells the rows which song plays, refuses a file that is no song, and stops
 * (telling the rows) when media playback is halted.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    /**
     * The EventBus in use delivers events to public methods named onEvent, so the class and method
     * must stay public.
     */
    public static class Rows {
        final List<Uri> playing = new ArrayList<>();

        public void onEvent(MusicPlaybackEvent event) {
            // A null id is recorded when playback stops, as the tests assert below.
            playing.add(event.getId());
        }
    }

    @Test
    public void aPreviewPlaysForTheSongsLengthTellsTheRowsAndStopsWhenPlaybackIsHalted() throws Exception {
        VirbApplication app = VirbApplication.getVirbApplication();
        File file = mFolder.newFile("Song.wav");
        AudioFiles.write(file, 3000, 440);
        Uri song = Uri.fromFile(file);
        ProjectMusicSelectFragment picker = new ProjectMusicSelectFragment();
        ProjectMusicSelectFragment other = new ProjectMusicSelectFragment();
        ((Injector) app).inject(picker);
        ((Injector) app).inject(other);
        MusicPlayer player = picker.mPlayerService;
        // The same instance in both fragments is what lets every music row drive one player.
        assertSame(player, other.mPlayerService);
        Rows rows = new Rows();
        EventBus.getDefault().register(rows);
        try {
            // A text file is refused: no song is set.
            player.setSong(Uri.fromFile(mFolder.newFile("Notes.txt")));
            assertNull(player.getSongUri());

            player.setSong(song);
            player.startPlaying();
            // 3100 ms is past the 3000 ms written to the file, so the song has ended. After
            // restarting, 2900 ms is not, so it is still playing with the same URI.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            assertFalse(player.isPlaying());

            player.startPlaying();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertTrue(player.isPlaying());
            assertEquals(song, player.getSongUri());

            // The asserts follow without idling, so the halt is handled within post.
            EventBus.getDefault().post(new HaltMediaPlaybackEvent());

            assertFalse(player.isPlaying());
            assertTrue(player.needsSource());
            // The first id recorded comes from the start; the last, null, comes from the halt.
            assertEquals(song, rows.playing.get(0));
            assertNull(rows.playing.get(rows.playing.size() - 1));
        } finally {
            EventBus.getDefault().unregister(rows);
        }
    }

    @Test
    public void aPausedPreviewTellsTheRowsAndASongThatCannotBeOpenedLeavesNoSongToStart() throws Exception {
        VirbApplication app = VirbApplication.getVirbApplication();
        File file = mFolder.newFile("Song.wav");
        AudioFiles.write(file, 3000, 440);
        ProjectMusicSelectFragment picker = new ProjectMusicSelectFragment();
        ((Injector) app).inject(picker);
        MusicPlayer player = picker.mPlayerService;
        Rows rows = new Rows();
        EventBus.getDefault().register(rows);
        try {
            player.setSong(Uri.fromFile(file));
            player.startPlaying();
            // Pausing tells the rows that nothing plays by sending a null id.
            player.togglePauseMusic(); // as a playing row's button does
            assertFalse(player.isPlaying());
            assertNull(rows.playing.get(rows.playing.size() - 1));

            // A row's play button sets its song and starts it.
            player.setSong(Uri.fromFile(mFolder.newFile("Notes.txt")));
            // Starting after a file that cannot be opened plays nothing, and the player still
            // needs a source.
            player.startPlaying();
            assertFalse(player.isPlaying());
            assertTrue(player.needsSource());
            assertNull(player.getSongUri());
        } finally {
            EventBus.getDefault().unregister(rows);
        }
    }
}
