/*
 * Hosts a native video player on a GL texture view, splitting work between the main thread (view
 * callbacks, state handling, listener calls, all sent with post) and the GL thread (player
 * creation, scaling, rendering and teardown, sent with queueEvent), with shared player fields
 * guarded by mRenderLock. The surface size from onSurfaceChanged is stored as a pending scale, and
 * setupPlayer then either builds adaptors and queues creation of a new player or rescales the
 * existing one. Player events arriving through EventBus lead to state handling, which switches
 * render mode, keep-screen-on and an audio thread that pulls audio while playing. onResume starts
 * this cycle; onPause either shuts the player down or, when it is retained across a configuration
 * change, parks it in a static map under a generated id.
 */
package com.garmin.android.lib.video;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.video.R;
import com.garmin.android.lib.video.events.EditPlayerSeekEvent;
import com.garmin.android.lib.video.events.OverlayUpdatedEvent;
import com.garmin.android.lib.video.events.PlayerOpenErrorEvent;
import com.garmin.android.lib.video.events.VideoPlayerStateChangedEvent;
import com.garmin.android.lib.video.views.VideoViewTouchAdaptor;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Texture view that hosts a video player, drives its rendering and audio,
 * and reports player state changes to a listener.
 */
public class VideoView extends VideoTextureView {
    private static final String TAG = VideoView.class.getSimpleName();

    /**
     * Static, so it is shared by every instance; it is created lazily on resume or player setup
     * and set to null by shutDownPlayer, which forces a rebuild next time.
     */
    private static MotionAdaptor mMotionAdaptor;

    /**
     * Static and shared like the motion adaptor; when reused it is reset to the current view
     * instead of being rebuilt.
     */
    private static VideoViewTouchAdaptor mTouchAdaptor;

    /**
     * Players parked during a configuration change, keyed by mGeneratedId; onPause puts the player
     * here and onResume removes it, so a player is held here only between those two calls.
     */
    private static final Map<String, PlayerIntf> sPlayerMap = new HashMap<String, PlayerIntf>();

    /**
     * Last handled state; when it was LOADING, the next state change queues the step that applies
     * the pending scale. It is also saved in instance state.
     */
    private PlayerState mPreviousState;

    private PlayerIntf mPlayer;

    private PlayerStateListener mListener;

    /**
     * Pending surface size: while it is non-null, canRender returns false, so no frame is drawn
     * until the GL thread hands the size to the player and clears it.
     */
    private Pair<Integer, Integer> mScale = null;

    /**
     * Forces creation even when a player exists; it is cleared on the GL thread when creation
     * actually runs.
     */
    private boolean mNewPlayerRequested = false;

    private boolean mVideoIsSpherical = false;

    private boolean mRetainPlayer = false;

    /**
     * Key for the parked player; because it is saved in instance state, the recreated view finds
     * the same entry in sPlayerMap.
     */
    private String mGeneratedId;

    /**
     * Atomic because the audio thread reads it in its loop while the main thread clears it to end
     * that loop.
     */
    private final AtomicBoolean mAudioThreadRunning = new AtomicBoolean(false);

    private Thread mAudioThread;

    /**
     * Listener callbacks are posted so they run on the main thread; each runnable reads mPlayer
     * when it runs, not when it was posted.
     */
    private final Runnable mNotifyPlayerOpenedRunnable = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onPlayerOpenCompleted(mPlayer);
            }
        }
    };

    private final Runnable mNotifyPlayerCreatedRunnable = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onPlayerCreated(mPlayer);
            }
        }
    };

    private final Runnable mNotifyPlayerInitialOpenStartedRunnable = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onPlayerInitalOpenStarted(mPlayer);
            }
        }
    };

    /**
     * Posted once a new player's scale is applied: it syncs state, draws a first frame at the new
     * size and then reports that opening has completed.
     */
    private final Runnable mStateOpenedRunnable = new Runnable() {

        @Override
        public void run() {
            if (mPlayer != null) {
                handlePlayerStateChanged(mPlayer.state());
                VideoView.this.requestRender();
                notifyPlayerOpened();
            }
        }
    };

    /**
     * The state is read from the player when this runs, not from the event, so several queued
     * events all see the latest state.
     */
    private final Runnable mStateChangedRunnable = new Runnable() {

        @Override
        public void run() {
            if (mPlayer != null) {
                handlePlayerStateChanged(mPlayer.state());
            }
        }
    };

    /**
     * Posted after an existing player is rescaled, to resync state and redraw at the new size.
     */
    private final Runnable mSetupRunnable = new Runnable() {

        @Override
        public void run() {
            if (mPlayer != null) {
                handlePlayerStateChanged(mPlayer.state());
                VideoView.this.requestRender();
            }
        }
    };

    private final Runnable mAudioRunnable = new Runnable() {

        @Override
        public void run() {
            // The loop ends when the flag is cleared, the player is gone, the state leaves
            // PLAYING, or renderAudio returns false.
            while (mAudioThreadRunning.get() && mPlayer != null && mPlayer.state() == PlayerState.PLAYING) {
                if (!renderAudio()) {
                    break;
                }
            }
        }
    };

    /**
     * Posted for setup errors and player open errors, so stopping happens on the main thread.
     */
    private final Runnable mErrorRunable = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null) {
                mPlayer.stop();
            }
        }
    };

    /**
     * Queued when the surface changes while a player already exists. It applies the pending size,
     * sends the created and initial-open-started notifications, then posts a state resync. If the
     * size was already applied, it does nothing.
     */
    private final Runnable mSetupExistingPlayerRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (mRenderLock) {
                if (mPlayer != null && mScale != null) {
                    mPlayer.setupScale(mScale.first, mScale.second);
                    mScale = null;
                    notifyPlayerCreated();
                    notifyPlayerInitialOpenStarted();
                    post(mSetupRunnable);
                }
            }
        }
    };

    /**
     * Runs on the GL thread with the context made current, because the player is created against
     * it. It creates a player when none exists or a new one was requested, and the surface is
     * ready; a requested one replaces the existing player, which is closed, and is given the
     * current size as onSurfaceChanged gives the first one.
     */
    private final Runnable mSetupNewPlayerRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (mRenderLock) {
                if ((mPlayer == null || mNewPlayerRequested) && surfaceReady()) {
                    Logger.e(TAG, "Creating new player");
                    activateContext();
                    mNewPlayerRequested = false;
                    // When a requested player replaces an old one, onSurfaceChanged will not fire
                    // again for the same surface, so the current size is stored again here.
                    if (mPlayer != null) {
                        mPlayer.closePlayer();
                        mScale = new Pair<Integer, Integer>(getWidth(), getHeight());
                    }
                    // A spherical player takes native touch and motion handlers, so the adaptors
                    // must already exist; the main-thread setup runnable builds them before
                    // queueing this.
                    if (!mVideoIsSpherical) {
                        mPlayer = new AsyncProjectPlayer(AsyncProjectPlayerFactory.createAsyncProjectPlayer());
                    }
                    else {
                        mPlayer = new AsyncProjectPlayer(
                                AsyncProjectPlayerFactory.createSphericalAsyncProjectPlayer(mTouchAdaptor
                                        .getNativeTouchEventHandler(), mMotionAdaptor.getNativeMotionEventHandler()));
                    }
                    Logger.e(TAG, "new player created");
                    notifyPlayerCreated();
                }
                else {
                    Logger.e(TAG, "Surface is not ready!");
                }
            }
        }
    };

    /**
     * Adaptors are built on the main thread before player creation is queued on the GL thread.
     * mNewPlayerRequested is cleared there, so a later surface change reuses the player.
     */
    private final Runnable mSetUpPlayerOnMainThreadRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                if (mTouchAdaptor == null) {
                    mTouchAdaptor = new VideoViewTouchAdaptor(VideoView.this);
                }
                else {
                    mTouchAdaptor.reset(VideoView.this);
                }
                if (mMotionAdaptor == null) {
                    mMotionAdaptor = new MotionAdaptor(VideoView.this.getContext());
                }
                // Creation is queued to the GL thread only after the adaptors exist; if queueEvent
                // throws IllegalStateException, the catch below logs it and no player is created
                // on this pass.
                queueEvent(mSetupNewPlayerRunnable);
            }
            catch (IllegalStateException e) {
                Logger.e(TAG, "Caught IllegalStateException in setupNewPlayer");
            }
        }
    };

    /**
     * Closes the player with the GL context current, then clears mPlayer and tears down EGL. It is
     * skipped while the surface is not ready, so mPlayer then stays set.
     */
    private final Runnable mShutDownPlayerRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (mRenderLock) {
                if (mPlayer != null && surfaceReady()) {
                    activateContext();
                    mPlayer.closePlayer();
                    mPlayer = null;
                    eglTearDown();
                }
            }
        }
    };

    /**
     * Queued on the first state change after LOADING and applies the size stored for a new player.
     * Example: onSurfaceChanged with 1920 by 1080 stores that pair; the player is created; at the
     * first state change after LOADING this calls setupScale(1920, 1080), clears mScale so
     * canRender can pass, and posts the open handling.
     */
    private final Runnable mPlayerStateChangedRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (mRenderLock) {
                if (mPlayer != null && surfaceReady() && mScale != null) {
                    mPlayer.setupScale(mScale.first, mScale.second);
                    mScale = null;
                    post(mStateOpenedRunnable);
                }
            }
        }
    };

    private static final float ASPECTRATIO = 16.0f / 9.0f;

    public VideoView(Context context) {
        super(context);
        InitOpenGL();
    }

    public PlayerIntf getPlayer() {
        return mPlayer;
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        InitOpenGL();
    }

    private void InitOpenGL() {
        // Frames are drawn only on the GL thread through this renderer; render mode 0 means a
        // frame is drawn only when requested, until state handling switches to continuous mode.
        setRenderer(new Renderer() {
            @Override
            public void clear(GL10 gl) {
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            }

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                int color = getContext().getColor(R.color.player_background_color);
                // Colour components from 0 to 255 are divided by 255 to give GL's 0 to 1 range;
                // for example, a red value of 128 becomes about 0.502.
                gl.glClearColor(Color.red(color) / 255.0f, Color.green(color) / 255.0f, Color.blue(color) / 255.0f,
                        Color.alpha(color) / 255.0f);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                // The size is stored before setupPlayer so that whichever path runs, creating or
                // rescaling, can apply it.
                mScale = new Pair<Integer, Integer>(width, height);
                setupPlayer();
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                render();
            }
        });
        // render only when requested
        setRenderMode(0);
    }

    /**
     * Register a player state listener
     * 
     * @param listener the player state listener
     */
    public void setPlayerStateListener(PlayerStateListener listener) {
        mListener = listener;
    }

    /**
     * Request a new player to be created.
     * 
     * @param videoIsSpherical set to true if playing a spherical video.
     */
    public void requestNewPlayer(boolean videoIsSpherical) {
        // Both flags change under the render lock, so the GL-thread setup runnables see them
        // together.
        synchronized (mRenderLock) {
            mVideoIsSpherical = videoIsSpherical;
            mNewPlayerRequested = true;
            setupNewPlayer();
        }
    }

    private void setupPlayer() {
        synchronized (mRenderLock) {
            // If the surface is not ready, nothing happens here; the later onSurfaceChanged calls
            // this again.
            if (surfaceReady()) {
                if (mNewPlayerRequested || mPlayer == null) {
                    setupNewPlayer();
                }
                else {
                    setupExistingPlayer();
                }
            }
        }
    }

    private void setupExistingPlayer() {
        try {
            queueEvent(mSetupExistingPlayerRunnable);
        }
        catch (IllegalStateException e) {
            Logger.e(TAG, "Caught IllegalStateException in setupExistingPlayer");
        }
    }

    private void setupNewPlayer() {
        post(mSetUpPlayerOnMainThreadRunnable);
    }

    private boolean canRender() {
        // mScale must be null, meaning the player has been told the surface size, before any frame
        // is rendered.
        return mPlayer != null && mScale == null && surfaceReady();
    }

    public void setDataSource(String videoUrl) {
        // Always throws; sources are not set through this view.
        throw new IllegalArgumentException("not implemented");
    }

    public void setRetainPlayerAcrossConfigurationChanges(boolean retainPlayer) {
        // Android saves and restores view state only for views with an id, and the generated key
        // travels through that saved state.
        if (retainPlayer && this.getId() == View.NO_ID) {
            throw new IllegalStateException("VideoView must have id to retain player across config changes");
        }

        mRetainPlayer = retainPlayer;
        super.setRetainGlContextThroughConfigurationChanges(retainPlayer);
    }

    /**
     * 
     * @return true if the player is loading gauges
     */
    public boolean isLoadingGauges() {
        return mPlayer != null && mPlayer.isLoadingGauges();
    }

    public void onResume() {
        // The generated id is passed so that the base class can recover a retained GL context.
        super.onResumeImpl(mGeneratedId);

        if (mTouchAdaptor == null) {
            mTouchAdaptor = new VideoViewTouchAdaptor(this);
        }
        else {
            mTouchAdaptor.reset(this);
        }
        if (mMotionAdaptor == null) {
            mMotionAdaptor = new MotionAdaptor(getContext());
        }
        mMotionAdaptor.resume(getContext());

        if (mRetainPlayer) {
            synchronized (mRenderLock) {
                if (mGeneratedId != null) {
                    // remove returns null when nothing was parked under the id, which leaves
                    // mPlayer null so setupPlayer creates a new one.
                    mPlayer = sPlayerMap.remove(mGeneratedId);
                }
            }
        }

        // The check avoids registering the same subscriber twice when onResume runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setupPlayer();
    }

    /**
     * Pauses the view. Unless the player is retained across a configuration
     * change, it is shut down. Events sent from the player will no longer be
     * listened to.
     */
    public void onPause(boolean configChanging) {
        // Unregistering first stops events from posting new state work while the player is paused
        // or torn down.
        EventBus.getDefault().unregister(this);
        setRenderMode(0);

        if (mPlayer != null) {
            // On a configuration change the player is not paused, so a parked player keeps its
            // playback state; the audio loop is still ended either way.
            if (!configChanging) {
                mPlayer.pause();
            }
            mAudioThreadRunning.set(false);
        }

        // A player is parked only when retention is enabled and the configuration is changing;
        // every other pause shuts it down.
        if (mRetainPlayer && configChanging) {
            if (mPlayer != null) {
                if (mGeneratedId == null) {
                    mGeneratedId = generateUniqueId();
                }

                sPlayerMap.put(mGeneratedId, mPlayer);
            }
        }
        else {
            shutDownPlayer();
        }

        // Pending posted work is dropped so that nothing runs against a player that has been
        // stopped, closed or parked.
        removeCallbacks(mErrorRunable);
        removeCallbacks(mStateOpenedRunnable);
        removeCallbacks(mStateChangedRunnable);
        removeCallbacks(mSetupRunnable);
        removeCallbacks(mAudioRunnable);
        removeCallbacks(mSetupExistingPlayerRunnable);
        removeCallbacks(mSetupNewPlayerRunnable);
        removeCallbacks(mSetUpPlayerOnMainThreadRunnable);
        removeCallbacks(mPlayerStateChangedRunnable);

        removeCallbacks(mNotifyPlayerOpenedRunnable);
        removeCallbacks(mNotifyPlayerCreatedRunnable);
        removeCallbacks(mNotifyPlayerInitialOpenStartedRunnable);

        // The id is generated even when the player is not retained, because onPauseImpl is always
        // given one.
        if (mGeneratedId == null) {
            mGeneratedId = generateUniqueId();
        }

        if (mMotionAdaptor != null) {
            mMotionAdaptor.pause();
        }
        onPauseImpl(configChanging, mGeneratedId);
    }

    /**
     * Stops the player
     */
    public void stop() {
        stopPlayer();
    }

    private void stopPlayer() {
        if (mPlayer != null) {
            // Pending work is flushed before the stop call.
            flushRunnables();
            mPlayer.stop();
        }
    }

    /**
     * Shuts down in a set order. The player stops and the shared adaptors are dropped, the audio
     * thread is joined so it no longer calls into the player, and only then is closing queued to
     * the GL thread.
     */
    private void shutDownPlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
            mTouchAdaptor = null;
            if (mMotionAdaptor != null) {
                mMotionAdaptor.pause();
            }
            mMotionAdaptor = null;
            setKeepScreenOn(false);
            stopAudioThread();
            try {
                queueEvent(mShutDownPlayerRunnable);
            }
            catch (IllegalStateException e) {
                Logger.e(TAG, "Caught IllegalStateException in onPause");
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Saves the retention flags, last state and generated id so that a recreated view can
        // reclaim its parked player.
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState state = new SavedState(parcelable);
        state.mRetainPlayer = mRetainPlayer;
        state.mRetainContext = mRetainContext;
        state.mPreviousState = mPreviousState;
        state.mGeneratedId = mGeneratedId;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        mRetainPlayer = savedState.mRetainPlayer;
        mRetainContext = savedState.mRetainContext;
        mPreviousState = savedState.mPreviousState;
        mGeneratedId = savedState.mGeneratedId;
    }

    private static class SavedState extends BaseSavedState {
        public boolean mRetainPlayer = false;
        public boolean mRetainContext = false;
        public PlayerState mPreviousState = null;
        public String mGeneratedId;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Fields are read in the order writeToParcel writes them. A state value of -1 stands
            // for null; any other value is an ordinal used as an index into PlayerState.values().
            mRetainPlayer = in.readInt() > 0;
            mRetainContext = in.readInt() > 0;
            int state = in.readInt();
            if (state >= 0) {
                mPreviousState = PlayerState.values()[state];
            }

            mGeneratedId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mRetainPlayer ? 1 : 0);
            out.writeInt(mRetainContext ? 1 : 0);
            if (mPreviousState != null) {
                out.writeInt(mPreviousState.ordinal());
            }
            else {
                out.writeInt(-1);
            }

            out.writeString(mGeneratedId);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    protected void onSetupError(Exception e) {
        // Setup errors may arrive off the main thread, so stopping is posted there.
        post(mErrorRunable);
    }

    private void render() {
        synchronized (mRenderLock) {
            if (canRender()) {
                mPlayer.render();
            }
        }
    }

    private boolean renderAudio() {
        // With no player, this returns false, which ends the audio loop.
        return mPlayer != null ? mPlayer.renderAudio() : false;
    }

    private void notifyPlayerOpened() {
        post(mNotifyPlayerOpenedRunnable);
    }

    private void notifyPlayerCreated() {
        post(mNotifyPlayerCreatedRunnable);
    }

    private void notifyPlayerInitialOpenStarted() {
        post(mNotifyPlayerInitialOpenStartedRunnable);
    }

    /**
     * Runs on the main thread from the posted runnables. Example: going from LOADING to PLAYING
     * queues the scale step, keeps the screen on, switches to continuous rendering and restarts
     * the audio thread; the listener is then told, and PLAYING becomes the previous state.
     */
    private void handlePlayerStateChanged(PlayerState newState) {
        if (mPreviousState == PlayerState.LOADING) {
            try {
                queueEvent(mPlayerStateChangedRunnable);
            }
            catch (IllegalStateException e) {
                Logger.e(TAG, "Caught IllegalStateException in handlePlayerStateChanged");
            }
        }

        // render mode 0 renders on request, 1 renders continuously
        switch (newState) {
        case PAUSED:
        case STOPPED:
            setKeepScreenOn(false);
            setRenderMode(0);
            stopAudioThread();
            requestRender();
            break;
        case BUFFERING:
            setKeepScreenOn(false);
            setRenderMode(1);
            stopAudioThread();
            break;
        case PLAYING:
            setKeepScreenOn(true);
            setRenderMode(1);
            // The old audio thread is stopped before a new one starts, so at most one audio loop
            // runs.
            stopAudioThread();
            startAudioThread();
            break;
        case SEEKING:
            setKeepScreenOn(true);
            requestRender();
            break;
        default:
            break;
        }

        if (mListener != null) {
            mListener.onPlayerStateChanged(newState);
        }
        mPreviousState = newState;
    }

    private void startAudioThread() {
        // A new thread is made on each start; the flag is set before start so the loop does not
        // exit at once.
        mAudioThread = new Thread(mAudioRunnable, "Audio Thread");
        mAudioThreadRunning.set(true);
        mAudioThread.start();
    }

    private void stopAudioThread() {
        if (mAudioThread != null) {
            try {
                mAudioThreadRunning.set(false);
                // join blocks the calling thread until the loop sees the cleared flag; if it is
                // interrupted, mAudioThread keeps its reference.
                mAudioThread.join();
                mAudioThread = null;
            }
            catch (InterruptedException e) {
                // do nothing
            }
        }
    }

    public boolean isOpen() {
        return (mPlayer != null && mPlayer.isOpen());
    };

    @SuppressWarnings("unused")
    public void onEventMainThread(EditPlayerSeekEvent event) {
        if (mPlayer != null) {
            requestRender();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(OverlayUpdatedEvent event) {
        if (mPlayer != null) {
            requestRender();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(VideoPlayerStateChangedEvent event) {
        // State handling is posted, not run inline, and it reads the state fresh from the player.
        post(mStateChangedRunnable);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(PlayerOpenErrorEvent event) {
        Logger.e(TAG, "Posting player open error");
        post(mErrorRunable);
    }

    /**
     * Every callback is made on the main thread, either from posted runnables or from
     * handlePlayerStateChanged.
     */
    public interface PlayerStateListener {
        void onPlayerStateChanged(PlayerState newState);

        void onPlayerCreated(PlayerIntf player);

        void onPlayerInitalOpenStarted(PlayerIntf mPlayer);

        void onPlayerOpenCompleted(PlayerIntf player);
    }
}
