package com.garmin.android.lib.video.livepreview;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.video.PlayerState;
import com.garmin.android.lib.video.R;
import com.garmin.android.lib.video.StreamPlayer;
import com.garmin.android.lib.video.VideoTextureView;
import com.garmin.android.lib.video.views.VideoViewTouchAdaptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Texture view that shows a live stream. The player is made by the StreamPlayerProviderIntf on the
 * GL thread, with the view's context current, when a stream is opened and the surface is ready.
 * The player draws when it asks for a frame (requestRender) and plays its audio on a thread of its
 * own while PLAYING.
 */
public class StreamView extends VideoTextureView {
    private static final String TAG = StreamView.class.getSimpleName();

    /**
     * Players parked by onPause during a configuration change, keyed by the view's generated id.
     */
    private static final Map<String, StreamPlayer> sPlayerMap = new HashMap<String, StreamPlayer>();

    /**
     * Told on the main thread when a player has been made and opened, or closed.
     */
    interface StreamViewListener {
        void onStreamPlayerOpened(StreamPlayer player);

        void onStreamPlayerClosed(StreamPlayer player);
    }

    private StreamPlayerProviderIntf mStreamPlayerProvider;
    private StreamViewListener mListener;
    private VideoViewTouchAdaptor mTouchAdaptor;
    private StreamPlayer mPlayer;
    private boolean mRetainPlayer = false;
    private String mGeneratedId;

    /**
     * The stream to open once the surface is ready; null when none is waiting.
     */
    private String mPendingAddress;
    private boolean mPendingEnableAudio;
    private boolean mVideoEnabled = true;
    private int mWidth;
    private int mHeight;
    /**
     * False until the current player has been given the current surface size; nothing is drawn
     * until then.
     */
    private boolean mScaleApplied = false;

    private final AtomicBoolean mAudioThreadRunning = new AtomicBoolean(false);
    private Thread mAudioThread;

    private final Runnable mSetupRunnable = new Runnable() {
        @Override
        public void run() {
            final StreamPlayer opened;
            synchronized (mRenderLock) {
                if (!surfaceReady()) {
                    return;
                }
                activateContext();
                opened = setupPlayerLocked();
            }
            if (opened != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onStreamPlayerOpened(opened);
                        }
                    }
                });
            }
        }
    };

    private final Runnable mAudioRunnable = new Runnable() {
        @Override
        public void run() {
            while (mAudioThreadRunning.get()) {
                StreamPlayer player = mPlayer;
                if (player == null || player.state() != PlayerState.PLAYING || !player.renderAudio()) {
                    break;
                }
            }
        }
    };

    public StreamView(Context context) {
        super(context);
        initOpenGL();
    }

    public StreamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initOpenGL();
    }

    private void initOpenGL() {
        setRenderer(new Renderer() {
            @Override
            public void clear(GL10 gl) {
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            }

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                int color = getContext().getColor(R.color.player_background_color);
                gl.glClearColor(Color.red(color) / 255.0f, Color.green(color) / 255.0f, Color.blue(color) / 255.0f,
                        Color.alpha(color) / 255.0f);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                mWidth = width;
                mHeight = height;
                mScaleApplied = false;
                queueSetup();
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                synchronized (mRenderLock) {
                    if (mPlayer != null && mScaleApplied && mVideoEnabled) {
                        mPlayer.render();
                    }
                }
            }
        });
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void setStreamPlayerProviderIntf(StreamPlayerProviderIntf streamPlayerProvider) {
        mStreamPlayerProvider = streamPlayerProvider;
    }

    void setStreamViewListener(StreamViewListener listener) {
        mListener = listener;
    }

    public StreamPlayer getPlayer() {
        return mPlayer;
    }

    public void setRetainPlayerAcrossConfigurationChanges(boolean retainPlayer) {
        // The generated key that finds the retained player travels in the saved view state, which
        // is only kept for views with an id.
        if (retainPlayer && this.getId() == View.NO_ID) {
            throw new IllegalStateException("StreamView must have id to retain player across config changes");
        }
        mRetainPlayer = retainPlayer;
        super.setRetainGlContextThroughConfigurationChanges(retainPlayer);
    }

    /**
     * Opens the stream at the address, making a player first if there is none. Runs once the
     * surface is ready. Without video the player still runs (e.g. for audio) but nothing is drawn.
     */
    void openStream(String address, boolean enableAudio, boolean enableVideo) {
        synchronized (mRenderLock) {
            mPendingAddress = address;
            mPendingEnableAudio = enableAudio;
            mVideoEnabled = enableVideo;
        }
        queueSetup();
    }

    /**
     * Stops and closes the player on the GL thread; the listener is told on the main thread.
     */
    void closeStream() {
        synchronized (mRenderLock) {
            mPendingAddress = null;
        }
        stopAudioThread();
        try {
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    final StreamPlayer closed;
                    synchronized (mRenderLock) {
                        closed = mPlayer;
                        if (closed == null) {
                            return;
                        }
                        if (surfaceReady()) {
                            activateContext();
                        }
                        closed.stop();
                        closed.closePlayer();
                        mPlayer = null;
                        mScaleApplied = false;
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            setKeepScreenOn(false);
                            requestClear();
                            requestRender();
                            if (mListener != null) {
                                mListener.onStreamPlayerClosed(closed);
                            }
                        }
                    });
                }
            });
        } catch (IllegalStateException e) {
            Logger.e(TAG, "Caught IllegalStateException in closeStream");
        }
    }

    /**
     * Called on the main thread with the player's new state: while PLAYING the screen stays on and
     * audio is rendered on its own thread.
     */
    void onPlayerStateChanged(PlayerState state) {
        if (state == PlayerState.PLAYING) {
            setKeepScreenOn(true);
            // Stopping first keeps at most one audio thread, even when PLAYING is reported twice.
            stopAudioThread();
            startAudioThread();
        } else {
            setKeepScreenOn(false);
            stopAudioThread();
        }
        requestRender();
    }

    private void queueSetup() {
        try {
            queueEvent(mSetupRunnable);
        } catch (IllegalStateException e) {
            // The GL thread is not running; onResume queues the setup again.
            Logger.e(TAG, "Caught IllegalStateException in queueSetup");
        }
    }

    /**
     * GL thread, render lock held, context current. Returns the player if it was opened here.
     */
    private StreamPlayer setupPlayerLocked() {
        if (mPlayer == null && mPendingAddress != null) {
            if (mStreamPlayerProvider == null) {
                throw new IllegalStateException("setStreamPlayerProviderIntf must be called before a stream is opened");
            }
            mPlayer = new StreamPlayer(mStreamPlayerProvider, mPendingEnableAudio, false,
                    mTouchAdaptor != null ? mTouchAdaptor.getNativeTouchEventHandler() : null);
            mScaleApplied = false;
        }
        if (mPlayer == null) {
            return null;
        }
        if (!mScaleApplied && mWidth > 0 && mHeight > 0) {
            mPlayer.setupScale(mWidth, mHeight);
            mScaleApplied = true;
        }
        if (mPendingAddress == null) {
            return null;
        }
        mPlayer.open(mPendingAddress);
        mPlayer.start();
        mPendingAddress = null;
        return mPlayer;
    }

    public void onResume() {
        if (mGeneratedId == null) {
            mGeneratedId = generateUniqueId();
        }
        super.onResumeImpl(mGeneratedId);

        if (mTouchAdaptor == null) {
            mTouchAdaptor = new VideoViewTouchAdaptor(this);
        } else {
            mTouchAdaptor.reset(this);
        }

        if (mRetainPlayer) {
            synchronized (mRenderLock) {
                StreamPlayer retained = sPlayerMap.remove(mGeneratedId);
                if (retained != null) {
                    mPlayer = retained;
                    mScaleApplied = false;
                }
            }
        }
        queueSetup();
        if (mPlayer != null) {
            onPlayerStateChanged(mPlayer.state());
        }
    }

    /**
     * Unless the player is retained across a configuration change, it is closed.
     */
    public void onPause(boolean configChanging) {
        stopAudioThread();
        setKeepScreenOn(false);
        if (mGeneratedId == null) {
            mGeneratedId = generateUniqueId();
        }
        if (mRetainPlayer && configChanging) {
            synchronized (mRenderLock) {
                if (mPlayer != null) {
                    sPlayerMap.put(mGeneratedId, mPlayer);
                    mPlayer = null;
                }
            }
        } else {
            closeStream();
        }
        onPauseImpl(configChanging, mGeneratedId);
    }

    private void startAudioThread() {
        mAudioThread = new Thread(mAudioRunnable, "Stream Audio Thread");
        mAudioThreadRunning.set(true);
        mAudioThread.start();
    }

    private void stopAudioThread() {
        if (mAudioThread != null) {
            try {
                mAudioThreadRunning.set(false);
                mAudioThread.join();
                mAudioThread = null;
            } catch (InterruptedException e) {
                // do nothing
            }
        }
    }

    @Override
    protected void onSetupError(Exception e) {
        Logger.e(TAG, "Stream surface setup failed", e);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.mRetainPlayer = mRetainPlayer;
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
        mGeneratedId = savedState.mGeneratedId;
    }

    private static class SavedState extends BaseSavedState {
        boolean mRetainPlayer = false;
        String mGeneratedId;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            mRetainPlayer = in.readInt() > 0;
            mGeneratedId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mRetainPlayer ? 1 : 0);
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
}
