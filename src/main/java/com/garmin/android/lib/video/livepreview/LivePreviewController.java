/*
 * Connects a StreamView and its player to the callers of LivePreviewControllerIntf. start and stop
 * run on the main thread and ask the view to open or close a stream. The view's listener then
 * attaches or detaches the player, and the player observer sends state changes back through
 * runOnMainThread. Player states are mapped by toLivePreviewState onto the controller's own state,
 * and setState tells every registered observer only when that state really changes. STREAM_ENDED
 * and ERROR are not replaced by later player states, only by an explicit start, stop or closed
 * player.
 */
package com.garmin.android.lib.video.livepreview;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.video.LivePreviewControllerIntf;
import com.garmin.android.lib.video.LivePreviewObserverIntf;
import com.garmin.android.lib.video.LivePreviewState;
import com.garmin.android.lib.video.PlayerState;
import com.garmin.android.lib.video.StreamPlayer;
import com.garmin.android.lib.video.StreamPlayerIntf;
import com.garmin.android.lib.video.StreamPlayerObserverIntf;
import com.garmin.android.lib.video.VideoStreamInfo;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The live preview controller handed to native code: it opens the camera's stream in a StreamView
 * and reports the preview's state to its observers.
 * <p>
 * The owning fragment is retained, so the controller outlives a configuration change: the new
 * view is given with setVideoView, and the view keeps the player through the change.
 * <p>
 * Player callbacks may come on any thread; the state changes and observer calls run on the main
 * thread.
 */
public class LivePreviewController extends LivePreviewControllerIntf implements Closeable {
    private static final String TAG = LivePreviewController.class.getSimpleName();

    /**
     * Copy-on-write lets setState iterate while observers register or unregister from other
     * threads, and addIfAbsent keeps an observer from being called twice per change.
     */
    private final CopyOnWriteArrayList<LivePreviewObserverIntf> mObservers = new CopyOnWriteArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Weak so the controller, which outlives configuration changes, holds no destroyed activity;
     * while empty, runOnMainThread falls back to mMainHandler.
     */
    private WeakReference<FragmentActivity> mActivity = new WeakReference<>(null);
    private StreamView mStreamView;
    /**
     * Volatile because getState, streamPlayer and streamInfo may be called from any thread.
     */
    private volatile LivePreviewState mState = LivePreviewState.STOPPED;
    private volatile StreamPlayerIntf mStreamPlayer;

    private final StreamPlayerObserverIntf mPlayerObserver = new StreamPlayerObserverIntf() {
        @Override
        public void invalidateRequested() {
            // The player may ask from its own thread; mStreamView is only touched on the main
            // thread.
            runOnMainThread(mRenderRunnable);
        }

        @Override
        public void streamPlayerVideoEnded() {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    setState(LivePreviewState.STREAM_ENDED);
                }
            });
        }

        @Override
        public void streamPlayerFrameRendered() {
        }

        @Override
        public void streamPlayerStateChanged() {
            runOnMainThread(mStateChangedRunnable);
        }

        @Override
        public void streamPlayerOpenErrorOccured(String errorJson) {
            Logger.e(TAG, "Stream open error: " + errorJson);
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    setState(LivePreviewState.ERROR);
                }
            });
        }
    };

    private final Runnable mRenderRunnable = new Runnable() {
        @Override
        public void run() {
            if (mStreamView != null) {
                mStreamView.requestRender();
            }
        }
    };

    private final Runnable mStateChangedRunnable = new Runnable() {
        @Override
        public void run() {
            // Read once so the null check and the state() call use the same player.
            StreamPlayerIntf player = mStreamPlayer;
            if (player == null) {
                return;
            }
            // The view gets every player state, even those that map to null, so keep-screen-on and
            // the audio thread follow the player exactly.
            PlayerState playerState = player.state();
            if (mStreamView != null) {
                mStreamView.onPlayerStateChanged(playerState);
            }
            LivePreviewState state = toLivePreviewState(playerState);
            // An ended stream or an error stays reported until the preview is stopped.
            if (state != null && mState != LivePreviewState.STREAM_ENDED && mState != LivePreviewState.ERROR) {
                setState(state);
            }
        }
    };

    private final StreamView.StreamViewListener mViewListener = new StreamView.StreamViewListener() {
        @Override
        public void onStreamPlayerOpened(StreamPlayer player) {
            attachPlayer(player.getPlayerImpl());
        }

        @Override
        public void onStreamPlayerClosed(StreamPlayer player) {
            // Detaching before STOPPED means observers reacting to STOPPED already see
            // streamPlayer() as null.
            detachPlayer();
            setState(LivePreviewState.STOPPED);
        }
    };

    public LivePreviewController(StreamView streamView) {
        // setVideoView dereferences the view at once, so a null view throws here.
        setVideoView(streamView);
    }

    /**
     * Points the controller at the view of the current configuration.
     */
    public void setVideoView(StreamView streamView) {
        mStreamView = streamView;
        // Registering on the new view lets open and close events of a player kept through the
        // change reach this controller.
        mStreamView.setStreamViewListener(mViewListener);
    }

    public void setActivity(FragmentActivity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public void onResume() {
        if (mStreamView != null) {
            mStreamView.onResume();
            // A player kept through a configuration change comes back with the view.
            StreamPlayer player = mStreamView.getPlayer();
            if (player != null) {
                // attachPlayer ignores the player it already has, so repeated resumes do not
                // register the observer twice.
                attachPlayer(player.getPlayerImpl());
            }
        }
    }

    public void onPause(boolean isChangingConfigurations) {
        if (mStreamView != null) {
            mStreamView.onPause(isChangingConfigurations);
        }
    }

    /**
     * The view is going away; the next one comes with setVideoView.
     */
    public void onDestroyView() {
        if (mStreamView != null) {
            // Cleared before onBeforeDestroy so the outgoing view no longer calls back into this
            // controller.
            mStreamView.setStreamViewListener(null);
            mStreamView.onBeforeDestroy();
        }
        mStreamView = null;
    }

    @Override
    public void close() throws IOException {
        stop();
        mObservers.clear();
        mActivity.clear();
    }

    @Override
    public void registerObserver(LivePreviewObserverIntf observer) {
        mObservers.addIfAbsent(observer);
    }

    @Override
    public void unregisterObserver(LivePreviewObserverIntf observer) {
        mObservers.remove(observer);
    }

    @Override
    public LivePreviewState getState() {
        return mState;
    }

    @Override
    public StreamPlayerIntf streamPlayer() {
        return mStreamPlayer;
    }

    /**
     * Null until a stream has been opened.
     */
    @Override
    public VideoStreamInfo streamInfo() {
        StreamPlayerIntf player = mStreamPlayer;
        return player != null ? player.videoInfo() : null;
    }

    @Override
    public void start(final String livePreviewAddress, final boolean enableAudio, final boolean enableVideo) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Without a view there is nothing to open the stream in, so ERROR is reported at
                // once.
                if (mStreamView == null) {
                    setState(LivePreviewState.ERROR);
                    return;
                }
                // Set directly, this also replaces a sticky ERROR or STREAM_ENDED; the player's
                // own states follow once the view reports it opened.
                setState(LivePreviewState.STARTING);
                mStreamView.openStream(livePreviewAddress, enableAudio, enableVideo);
            }
        });
    }

    @Override
    public void stop() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // With a player, closing goes through the view, whose onStreamPlayerClosed sets
                // STOPPED later; STOPPING covers the gap, e.g. STARTED, STOPPING, then STOPPED.
                // Detaching first keeps player callbacks during the close from changing the state.
                if (mStreamView != null && mStreamPlayer != null) {
                    setState(LivePreviewState.STOPPING);
                    detachPlayer();
                    mStreamView.closeStream();
                } else {
                    // No view or no player means nothing to close, so STOPPED is set directly;
                    // detachPlayer still drops a player left without a view.
                    detachPlayer();
                    setState(LivePreviewState.STOPPED);
                }
            }
        });
    }

    /**
     * Clears the last frame from the view.
     */
    @Override
    public void clear() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (mStreamView != null) {
                    mStreamView.requestClear();
                    mStreamView.requestRender();
                }
            }
        });
    }

    private void attachPlayer(StreamPlayerIntf player) {
        // Returning for the same player keeps the observer registered only once.
        if (player == mStreamPlayer) {
            return;
        }
        // The previous player's observer is removed before the new one is added.
        detachPlayer();
        mStreamPlayer = player;
        player.registerObserver(mPlayerObserver);
        // Pulls the player's current state now instead of waiting for its next callback.
        mStateChangedRunnable.run();
    }

    private void detachPlayer() {
        StreamPlayerIntf player = mStreamPlayer;
        // Cleared before unregistering so a state callback that still arrives finds no player and
        // returns early in mStateChangedRunnable.
        mStreamPlayer = null;
        if (player != null) {
            player.unregisterObserver(mPlayerObserver);
        }
    }

    private void setState(LivePreviewState state) {
        // Equal states are skipped, e.g. PLAYING then PAUSED both map to STARTED and notify only
        // once.
        if (mState == state) {
            return;
        }
        mState = state;
        for (LivePreviewObserverIntf observer : mObservers) {
            observer.livePreviewStateChanged();
        }
    }

    /**
     * Runs at once on the main thread, otherwise through the activity (while there is one) or
     * the main looper.
     */
    private void runOnMainThread(Runnable runnable) {
        // Main-thread callers run synchronously, so their state changes are visible when the call
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        FragmentActivity activity = mActivity.get();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        } else {
            mMainHandler.post(runnable);
        }
    }

    /**
     * The preview state a player state stands for; null for states that change nothing.
     */
    static LivePreviewState toLivePreviewState(PlayerState playerState) {
        if (playerState == null) {
            return null;
        }
        // For example BUFFERING gives STARTING and FAULT gives ERROR, while UNLOADED gives null
        // and leaves the current state as it is.
        switch (playerState) {
            case LOADING:
            case BUFFERING:
                return LivePreviewState.STARTING;
            case PLAYING:
            case PAUSED:
            case SEEKING:
                return LivePreviewState.STARTED;
            case STOPPING:
                return LivePreviewState.STOPPING;
            case STOPPED:
                return LivePreviewState.STOPPED;
            case FAULT:
                return LivePreviewState.ERROR;
            case UNLOADED:
            default:
                return null;
        }
    }
}
