/*
 * Adapts a StreamPlayerIntf, obtained once from the provider at construction, to the PlayerIntf
 * contract. Most calls pass straight through. Opening without a path, opening at a time and
 * seeking throw UnsupportedOperationException. duration always reports 0 and isLoadingGauges
 * always reports false, whatever the stream is doing.
 */
package com.garmin.android.lib.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.livepreview.StreamPlayerProviderIntf;

/**
 * Player whose video data is produced by an external entity through a
 * StreamPlayerIntf created by a StreamPlayerProviderIntf.
 *
 * The underlying StreamPlayerIntf is available via getPlayerImpl.
 */
public class StreamPlayer implements PlayerIntf {

    private static final String TAG = StreamPlayer.class.getSimpleName();

    private StreamPlayerIntf mPlayer;

    /**
     * enableAudio, enableSphericalContent and the optional touch handler are only handed to the
     * provider; this class keeps none of them.
     */
    public StreamPlayer(StreamPlayerProviderIntf streamPlayerProvider, boolean enableAudio, boolean enableSphericalContent, @Nullable TouchEventHandlerIntf touchEventHandler) {
        mPlayer = streamPlayerProvider.CreateStreamPlayer(enableAudio, enableSphericalContent, touchEventHandler);
    }

    public StreamPlayerIntf getPlayerImpl() {
        return mPlayer;
    }

    @Override
    public void open() {
        throw new UnsupportedOperationException("open not valid for StreamPlayer");
    }

    @Override
    public void open(@NonNull String videoPath) {
        mPlayer.open(videoPath);
    }

    @Override
    public void openAt(double startTimeSeconds) {
        throw new UnsupportedOperationException("Seek not valid for StreamPlayer");
    }

    @Override
    public void closePlayer() {
        mPlayer.close();
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void resume() {
        mPlayer.resume();
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public PlayerState state() {
        return mPlayer.state();
    }

    /**
     * Maps the getPosition call on the interface onto the stream player's position.
     */
    @Override
    public double getPosition() {
        return mPlayer.position();
    }

    /**
     * Always 0 regardless of the stream, so any progress or seek range computed from it is
     * meaningless for this player.
     */
    @Override
    public double duration() {
        return 0;
    }

    @Override
    public void stop() {
        mPlayer.stop();
    }

    @Override
    public void seek(double position) {
        throw new UnsupportedOperationException("Seek not valid for StreamPlayer");
    }

    /**
     * The boolean that StreamPlayerIntf.render returns is dropped, because PlayerIntf.render
     * returns nothing.
     */
    @Override
    public void render() {
        mPlayer.render();
    }

    @Override
    public boolean renderAudio() {
        return mPlayer.renderAudio();
    }

    @Override
    public void setupScale(int scaleX, int scaleY) {
        mPlayer.setupScale(scaleX, scaleY);
    }

    @Override
    public boolean isOpen() {
        return mPlayer.isOpen();
    }

    @Override
    public boolean supportsSphericalContent() {
        return mPlayer.supportsSphericalContent();
    }

    @Override
    public boolean isLoadingGauges() {
        return false;
    }
}
