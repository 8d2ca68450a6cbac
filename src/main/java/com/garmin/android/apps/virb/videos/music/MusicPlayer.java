/*
 * Wraps one MediaPlayer for previewing a single song at a time, and broadcasts state on EventBus.
 * A MusicPlaybackEvent carries the current Uri on start and null on pause or stop. `setSong`
 * prepares a source, `startPlaying` plays it, and `stopMusic` resets the player, also when a
 * HaltMediaPlaybackEvent arrives. A null mCurrentSongUri marks that no prepared source exists.
 */
package com.garmin.android.apps.virb.videos.music;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.net.Uri;

import com.garmin.android.apps.virb.events.HaltMediaPlaybackEvent;
import com.garmin.android.apps.virb.events.MusicPlaybackEvent;

import de.greenrobot.event.EventBus;

import java.io.IOException;

public class MusicPlayer implements OnErrorListener, OnCompletionListener, MusicPlayerIntf {
    private final MediaPlayer mPlayer = new MediaPlayer();
    private final Context mContext;
    private Uri mCurrentSongUri = null;

    /**
     * Constructor
     */
    public MusicPlayer(final Context context) {
        // Registers for HaltMediaPlaybackEvent as soon as it is constructed.
        mContext = context;

        EventBus.getDefault().register(this);
    }

    /**
     * Initializes the media listeners.
     */
    public void initializePlayer() {
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
    }

    @Override
    public void onCompletion(final MediaPlayer player) {
        player.pause();
    }

    @Override
    public void stopMusic() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                pause();
                mPlayer.stop();
                mPlayer.reset();
                mCurrentSongUri = null;

                EventBus.getDefault().post(new MusicPlaybackEvent(null));
            }
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            EventBus.getDefault().post(new MusicPlaybackEvent(null));
        }
    }

    @Override
    public void togglePauseMusic() {
        if (mPlayer.isPlaying()) {
            pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void startPlaying() {
        // Starts only if a source was prepared successfully, and posts the playing Uri.
        if (mPlayer != null && !mPlayer.isPlaying() && !needsSource()) {
            mPlayer.start();
            EventBus.getDefault().post(new MusicPlaybackEvent(mCurrentSongUri));
        }
    }

    @Override
    public void setSong(final Uri songUri) {
        // Choosing the current Uri again is a no-op, which keeps its position. The Uri is cleared
        // before reset, so any failure leaves `needsSource` true and `startPlaying` does nothing.
        if (mCurrentSongUri == null || !mCurrentSongUri.equals(songUri)) {
            try {
                mCurrentSongUri = null;
                mPlayer.reset();
                mPlayer.setDataSource(mContext, songUri);
                mPlayer.prepare();

                mCurrentSongUri = songUri;
            } catch (final IllegalArgumentException e) {
            } catch (final SecurityException e) {
            } catch (final IllegalStateException e) {
            } catch (final IOException e) {
            }
        }
    }

    @Override
    public Uri getSongUri() {
        return mCurrentSongUri;
    }

    @Override
    public boolean isPaused() {
        return !isPlaying();
    }

    @Override
    public boolean needsSource() {
        boolean rval = true;

        if (mCurrentSongUri != null) {
            rval = false;
        }

        return rval;
    }

    @Override
    public void onEvent(final HaltMediaPlaybackEvent pe) {
        stopMusic();
    }

    /**
     * Returning false makes MediaPlayer call `onCompletion` afterwards, which pauses it.
     */
    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        return false;
    }
}
