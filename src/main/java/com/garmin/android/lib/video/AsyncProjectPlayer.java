package com.garmin.android.lib.video;

/**
 * Wraps an AsyncProjectPlayerIntf so it can be used as a PlayerIntf.
 */
public class AsyncProjectPlayer implements PlayerIntf
{
    /**
     * Every PlayerIntf call delegates to this player.
     */
    private AsyncProjectPlayerIntf mPlayer;

    /**
     * constructor
     */
    public AsyncProjectPlayer(AsyncProjectPlayerIntf player)
    {
        mPlayer = player;
    }

    /**
     * return the native player
     * as the class used in JNI binding
     */
    public AsyncProjectPlayerIntf getNativePlayer()
    {
        return mPlayer;
    }

    /**
     * Open the player.
     */
    @Override
    public void open()
    {
        mPlayer.open();
    }

    /**
     * Opening a specific file is not supported; always throws.
     *
     * @param file - the file to open.
     */
    @Override
    public void open(String file)
    {
        // Only open() and openAt() are supported; this variant always throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Seek not valid for AsyncProjectPlayer");
    }

    /**
     * Open the player at a specified point in time.
     *
     * @param position - time to open the player to.
     */
    @Override
    public void openAt(double position)
    {
        mPlayer.openAt(position);
    }

    @Override
    public void closePlayer()
    {
        // close() runs before cleanUp(). After this call the wrapped player has been cleaned up.
        mPlayer.close();
        mPlayer.cleanUp();
    }

    /**
     * Get the duration of the loaded content
     *
     * @return duration.
     */
    @Override
    public double duration()
    {
        return mPlayer.duration();
    }

    /**
     * Start the player
     */
    @Override
    public void start()
    {
        mPlayer.start();
    }

    /**
     * Resume the player
     */
    @Override
    public void resume()
    {
        mPlayer.resume();
    }

    /**
     * Pause the player
     */
    @Override
    public void pause()
    {
        mPlayer.pause();
    }

    /**
     * Get the current state of the player
     *
     * @return Player state.
     */
    @Override
    public PlayerState state()
    {
        return mPlayer.state();
    }

    /**
     * Get the current time position of the player
     *
     * @return time position.
     */
    @Override
    public double getPosition()
    {
        // Maps to the wrapped player's position().
        return mPlayer.position();
    }

    /**
     * Stop the player
     */
    @Override
    public void stop()
    {
        mPlayer.stop();
    }

    /**
     * Seek to a point in time in the player.
     * @param to - time to seek the player to.
     */
    @Override
    public void seek(double to)
    {
        mPlayer.seek(to);
    }

    /**
     * Render the current video frame
     */
    @Override
    public void render()
    {
        // The boolean returned by the wrapped render() is not passed on.
        mPlayer.render();
    }

    /**
     * Render the current audio sample.
     */
    @Override
    public boolean renderAudio()
    {
        return mPlayer.renderAudio();
    }

    /**
     * Tell the player to setup itself for use on the specified dimensions
     * @param height height of the rendering surface area you have for the player
     * @param width width of the rendering surface area you have for the player
     */
    @Override
    public void setupScale(int height, int width)
    {
        mPlayer.setupScale(height, width);
    }

    /**
     * Check if player is currently building it's gauges
     */
    @Override
    public boolean isLoadingGauges()
    {
        return mPlayer.isLoadingGauges();
    }

    /**
     * Check if the player is open
     */
    @Override
    public boolean isOpen()
    {
        return mPlayer.isOpen();
    }

    @Override
    public boolean supportsSphericalContent()
    {
        return mPlayer.supportsSphericalContent();
    }

    /**
     * The user-seek methods are not part of PlayerIntf, so callers need this concrete type to
     * reach them.
     */
    public void beginUserSeek()
    {
        mPlayer.beginUserSeek();
    }

    public void endUserSeek()
    {
        mPlayer.endUserSeek();
    }

    public boolean isUserSeeking()
    {
        return mPlayer.isUserSeeking();
    }

    /**
     * Reports whether playback should resume when the user seek ends.
     */
    public boolean resumeOnEndUserSeek()
    {
        return mPlayer.resumeOnEndUserSeek();
    }

    public PlayerState requestedState()
    {
        return mPlayer.requestedState();
    }
}
