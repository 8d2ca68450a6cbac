package com.garmin.android.apps.virb.videos.music;

import android.net.Uri;

import com.garmin.android.apps.virb.events.HaltMediaPlaybackEvent;

/**
 * Interface for playing music.
 */
public interface MusicPlayerIntf {
    /**
     * Stops the music.
     */
    void stopMusic();

    /**
     * Pauses the music.
     */
    void pause();

    /**
     * Toggles pausing the music.
     */
    void togglePauseMusic();

    /**
     * Returns whether the music is playing.
     */
    boolean isPlaying();

    /**
     * Starts playing.
     */
    void startPlaying();

    /**
     * Sets the song to play.
     */
    void setSong(Uri songUri);

    /**
     * Gets the URI of the song the player is playing.
     */
    Uri getSongUri();

    /**
     * Returns whether the music is paused.
     */
    boolean isPaused();

    /**
     * Returns whether the music needs a source to be set before it can be started.
     */
    boolean needsSource();

    /**
     * EventBus delivers HaltMediaPlaybackEvent by this method name; implementations stop playback
     * here.
     */
    void onEvent(HaltMediaPlaybackEvent mPlaybackEvent);
}
