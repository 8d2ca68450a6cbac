package nativecore.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garmin.android.lib.video.AsyncProjectPlayerIntf;
import com.garmin.android.lib.video.PlayerMode;
import com.garmin.android.lib.video.PlayerState;
import com.garmin.android.lib.video.events.PlayerOpenErrorEvent;
import com.garmin.android.lib.video.events.VideoPlayerStateChangedEvent;

import de.greenrobot.event.EventBus;

import java.io.File;

import nativecore.camera.MediaFiles;

/**
 * Stands in for the native project player (a renderer) that AsyncProjectPlayerFactory creates: a
 * clock over the file the media display view model opens in it. Opening reads the clip's duration
 * from the file (a file without one faults); the position runs on the device's uptime clock while
 * playing and holds while paused; the clip pauses at its end. Each change of state posts
 * VideoPlayerStateChangedEvent and tells the view model. No frame is decoded or drawn, no sample
 * played. The picks of the player's panels are kept as applied.
 */
public final class StandInPlayer extends AsyncProjectPlayerIntf {
    private final boolean mSpherical;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Runnable mEnd = this::end;
    private Runnable mListener;
    private File mFile;
    private double mDuration;
    private PlayerState mState = PlayerState.UNLOADED;
    private PlayerState mPrevious = PlayerState.UNLOADED;
    private PlayerState mRequested = PlayerState.PAUSED;
    private PlayerMode mMode;
    /** The position in seconds at mSince (uptime, ms); it runs on from there while playing. */
    private double mPosition;
    private long mSince;
    private boolean mUserSeeking;
    private boolean mResumeOnEndUserSeek;
    private volatile int mViewWidth;
    /** The overlay, stabilization and view mode the player shows the clip with. */
    public volatile String overlay = "";
    public volatile String stabilization = "";
    public volatile String viewMode = "";

    public StandInPlayer(boolean spherical) {
        mSpherical = spherical;
    }

    /** The view model's project: the file to open and the call it gets on each change. */
    synchronized void setProject(File file, Runnable listener) {
        mFile = file;
        mListener = listener;
    }

    @Override
    public void open() {
        openAt(0);
    }

    /** Loads on the main thread; the state then becomes the one asked for meanwhile. */
    @Override
    public synchronized void openAt(double secs) {
        mPosition = secs;
        setState(PlayerState.LOADING);
        mMain.post(this::load);
    }

    private synchronized void load() {
        if (mState != PlayerState.LOADING) return;
        long duration = mFile == null ? -1 : MediaFiles.durationMs(mFile);
        if (duration < 0) {
            setState(PlayerState.FAULT);
            EventBus.getDefault().post(new PlayerOpenErrorEvent());
            return;
        }
        mDuration = duration / 1000.0;
        mPosition = Math.min(mPosition, mDuration);
        if (mRequested == PlayerState.PLAYING) run();
        setState(mRequested);
    }

    @Override
    public synchronized boolean isOpen() {
        return mState != PlayerState.UNLOADED && mState != PlayerState.LOADING && mState != PlayerState.FAULT;
    }

    @Override
    public synchronized double duration() {
        return mDuration;
    }

    @Override
    public synchronized void close() {
        hold();
        setState(PlayerState.UNLOADED);
    }

    @Override
    public synchronized void cleanUp() {
        mFile = null;
        mListener = null;
    }

    @Override
    public void start() {
        resume();
    }

    /** Plays on from the position, or from the start once the end was reached. */
    @Override
    public synchronized void resume() {
        if (isOpen() && mPosition >= mDuration) mPosition = 0;
        play(PlayerState.PLAYING);
    }

    @Override
    public synchronized void pause() {
        play(PlayerState.PAUSED);
    }

    @Override
    public synchronized void stop() {
        mRequested = PlayerState.PAUSED;
        if (!isOpen()) return;
        hold();
        mPosition = 0;
        setState(PlayerState.STOPPED);
    }

    @Override
    public synchronized void seek(double to) {
        if (!isOpen()) return;
        boolean playing = mState == PlayerState.PLAYING;
        hold();
        mPosition = Math.max(0, Math.min(to, mDuration));
        if (playing) run();
        tell();
    }

    @Override
    public synchronized PlayerState state() {
        return mState;
    }

    @Override
    public synchronized PlayerState previousState() {
        return mPrevious;
    }

    @Override
    public synchronized PlayerState requestedState() {
        return mRequested;
    }

    @Override
    public synchronized PlayerMode mode() {
        return mMode;
    }

    @Override
    public synchronized void setMode(PlayerMode mode) {
        mMode = mode;
    }

    @Override
    public synchronized double position() {
        if (mState != PlayerState.PLAYING) return mPosition;
        return Math.min(mDuration, mPosition + (SystemClock.uptimeMillis() - mSince) / 1000.0);
    }

    /** The size of the view the player draws in. */
    @Override
    public void setupScale(int width, int height) {
        mViewWidth = width;
    }

    int viewWidth() {
        return mViewWidth;
    }

    /** A frame stands ready once the clip is open; nothing is drawn. */
    @Override
    public boolean render() {
        return isOpen();
    }

    /** No samples: the audio loop ends at once. */
    @Override
    public boolean renderAudio() {
        return false;
    }

    @Override
    public boolean isLoadingGauges() {
        return false;
    }

    /** A user seek holds the clip; it plays on afterwards if it was playing. */
    @Override
    public synchronized void beginUserSeek() {
        mResumeOnEndUserSeek = mState == PlayerState.PLAYING;
        mUserSeeking = true;
        pause();
    }

    @Override
    public synchronized void endUserSeek() {
        mUserSeeking = false;
        if (mResumeOnEndUserSeek) resume();
        mResumeOnEndUserSeek = false;
    }

    @Override
    public synchronized boolean isUserSeeking() {
        return mUserSeeking;
    }

    @Override
    public synchronized boolean resumeOnEndUserSeek() {
        return mResumeOnEndUserSeek;
    }

    @Override
    public void resetCameraPosition() {
    }

    @Override
    public void setForwardCameraPositionToCurrent() {
    }

    @Override
    public void resetForwardCameraPosition() {
    }

    @Override
    public void setHorizontalPanOnly(boolean horizontalPanOnly) {
    }

    @Override
    public boolean supportsSphericalContent() {
        return mSpherical;
    }

    /** PLAYING or PAUSED: taken at once when open; while loading, the clip takes it once loaded. */
    private void play(PlayerState state) {
        mRequested = state;
        if (!isOpen()) return;
        hold();
        if (state == PlayerState.PLAYING) run();
        setState(state);
    }

    /** Freezes the position where the clock has it. */
    private void hold() {
        mPosition = position();
        mSince = SystemClock.uptimeMillis();
        mMain.removeCallbacks(mEnd);
    }

    private void run() {
        mSince = SystemClock.uptimeMillis();
        mMain.postAtTime(mEnd, mSince + (long) ((mDuration - mPosition) * 1000));
    }

    private synchronized void end() {
        if (mState != PlayerState.PLAYING) return;
        hold();
        setState(PlayerState.PAUSED);
    }

    private void setState(PlayerState state) {
        if (state != mState) {
            mPrevious = mState;
            mState = state;
        }
        EventBus.getDefault().post(new VideoPlayerStateChangedEvent());
        tell();
    }

    private void tell() {
        if (mListener != null) mMain.post(mListener);
    }
}
