/*
 * Relays host lifecycle events to a VideoView and exposes the native async project player that the
 * view may hold. The view and the listener are held weakly, so each method first checks that the
 * view is still reachable and does nothing otherwise. onResume installs a player state listener
 * before resuming the view, and onPause removes it before pausing, so this controller's listener
 * is attached only between the two calls. Of those callbacks, only player creation reaches the
 * caller's listener; the rest only log when DEBUG is set.
 */
package com.garmin.android.lib.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.base.system.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class VideoPlaybackController {
    private static final String TAG = VideoPlaybackController.class.getSimpleName();
    /**
     * Gates the Logger.e calls in the state listener; off by default.
     */
    private static boolean DEBUG = false;

    private WeakReference<VideoView> mVideoView;
    /**
     * Stays null until setListener is called, and the callback checks for that.
     */
    private WeakReference<VideoPlaybackControllerListener> mListener;

    public VideoPlaybackController(@NonNull final VideoView videoView) {
        setVideoView(videoView);
    }

    public void setVideoView(@NonNull final VideoView videoView) {
        mVideoView = new WeakReference<>(videoView);
    }

    /**
     * Passing null wraps an empty reference, which the callback treats the same as having no
     * listener.
     */
    public void setListener(@Nullable final VideoPlaybackControllerListener listener) {
        mListener = new WeakReference<>(listener);
    }

    /**
     * Returns null when the view has been collected or its player is not an AsyncProjectPlayer,
     * for example a StreamPlayer.
     */
    @Nullable
    public AsyncProjectPlayerIntf getPlayer() {
        final VideoView videoView = mVideoView.get();
        if (videoView != null) {
            final PlayerIntf player = videoView.getPlayer();
            if (player instanceof AsyncProjectPlayer) {
                return ((AsyncProjectPlayer)player).getNativePlayer();
            }
        }
        return null;
    }

    public void onDestroyView() {
        final VideoView videoView = mVideoView.get();
        if (videoView != null) {
            videoView.onBeforeDestroy();
        }
    }

    /**
     * Detaches the listener before pausing the view, so state callbacks are no longer routed
     * through this controller; finishing is passed on unchanged.
     */
    public void onPause(final boolean finishing) {
        final VideoView videoView = mVideoView.get();
        if (videoView != null) {
            videoView.setPlayerStateListener(null);
            videoView.onPause(finishing);
        }
    }

    /**
     * A new listener is built on each resume and set before videoView.onResume runs, so it is
     * already in place when the view resumes.
     */
    public void onResume() {
        final VideoView videoView = mVideoView.get();
        if (videoView != null) {
            videoView.setPlayerStateListener(new VideoView.PlayerStateListener() {

                @Override
                public void onPlayerCreated(final PlayerIntf player) {
                    // No listener is set until setListener has been called
                    final VideoPlaybackControllerListener listener = mListener != null ? mListener.get() : null;
                    if (listener != null) {
                        if (DEBUG) Logger.e(TAG,"Listener onPlayerCreated");
                        listener.onPlayerCreated();
                    }
                    if (DEBUG) Logger.e(TAG, "onPlayerCreated");
                }

                @Override
                public void onPlayerInitalOpenStarted(final PlayerIntf player) {
                    if (DEBUG) Logger.e(TAG,"onPlayerInitalOpenStarted");
                }

                @Override
                public void onPlayerOpenCompleted(final PlayerIntf player) {
                    if (DEBUG) Logger.e(TAG,"onPlayerOpenCompleted");
                }

                @Override
                public void onPlayerStateChanged(final PlayerState state) {
                    if (DEBUG) Logger.e(TAG, "onPlayerStateChanged");
                }
            });
            videoView.onResume();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        close();
    }

    public void close() throws IOException {

    }

    /**
     * Implemented by callers of setListener; onPlayerCreated runs from the view's player-created
     * callback while the controller is resumed.
     */
    public interface VideoPlaybackControllerListener {
        void onPlayerCreated();
    }

}
