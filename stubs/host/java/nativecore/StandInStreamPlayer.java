package nativecore;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.lib.video.PlayerState;
import com.garmin.android.lib.video.StreamPlayerIntf;
import com.garmin.android.lib.video.StreamPlayerObserverIntf;
import com.garmin.android.lib.video.VideoStreamInfo;

import java.net.URI;
import java.util.concurrent.CopyOnWriteArrayList;

import nativecore.camera.StandInCamera;

/**
 * Stands in for the native stream player (a decoder and renderer) that StreamPlayerFactory creates:
 * open takes the live preview address, start connects to it on the main thread after a first
 * frame's wait. The stream plays when the address is the camera stand-in's and the camera, awake,
 * has live preview; else the player faults with an open error. The observers are told each change
 * on the main thread. No frame is decoded or drawn, no sample played.
 */
public final class StandInStreamPlayer extends StreamPlayerIntf {
    private static final long FIRST_FRAME_MS = 200;

    private final CopyOnWriteArrayList<StreamPlayerObserverIntf> mObservers = new CopyOnWriteArrayList<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Runnable mConnect = this::connect;
    private volatile PlayerState mState = PlayerState.UNLOADED;
    private volatile String mAddress;

    @Override
    public void open(String name) {
        mAddress = name;
        setState(PlayerState.LOADING);
    }

    @Override
    public boolean isOpen() {
        return mAddress != null;
    }

    @Override
    public void close() {
        stop();
        mAddress = null;
        setState(PlayerState.UNLOADED);
    }

    @Override
    public void start() {
        if (mState == PlayerState.LOADING) mMain.postDelayed(mConnect, FIRST_FRAME_MS);
        else resume();
    }

    @Override
    public void resume() {
        if (mState == PlayerState.PAUSED) setState(PlayerState.PLAYING);
    }

    @Override
    public void pause() {
        if (mState == PlayerState.PLAYING) setState(PlayerState.PAUSED);
    }

    @Override
    public void stop() {
        mMain.removeCallbacks(mConnect);
        if (mState != PlayerState.UNLOADED) setState(PlayerState.STOPPED);
    }

    /** Plays when the camera stand-in serves the address; else faults and tells why. */
    private void connect() {
        StandInCamera camera = StandInCamera.get();
        URI address = URI.create(mAddress);
        if (!camera.getAddress().equals(address.getAuthority()) || !camera.hasFeature(AppFeature.LIVEPREVIEW)
                || camera.isAsleep()) {
            setState(PlayerState.FAULT);
            for (StreamPlayerObserverIntf observer : mObservers) {
                observer.streamPlayerOpenErrorOccured("{\"error\":\"no stream at " + mAddress + "\"}");
            }
            return;
        }
        setState(PlayerState.PLAYING);
        for (StreamPlayerObserverIntf observer : mObservers) observer.invalidateRequested();
    }

    @Override
    public PlayerState state() {
        return mState;
    }

    /** A live stream has no position to seek or show. */
    @Override
    public double position() {
        return 0;
    }

    @Override
    public void setupScale(int scaleX, int scaleY) {
    }

    @Override
    public boolean render() {
        return mState == PlayerState.PLAYING;
    }

    /** No samples: the audio loop ends at once. */
    @Override
    public boolean renderAudio() {
        return false;
    }

    @Override
    public boolean supportsSphericalContent() {
        return false;
    }

    @Override
    public VideoStreamInfo videoInfo() {
        return null;
    }

    @Override
    public void registerObserver(StreamPlayerObserverIntf observer) {
        mObservers.addIfAbsent(observer);
    }

    @Override
    public void unregisterObserver(StreamPlayerObserverIntf observer) {
        mObservers.remove(observer);
    }

    private void setState(PlayerState state) {
        mState = state;
        mMain.post(() -> {
            for (StreamPlayerObserverIntf observer : mObservers) observer.streamPlayerStateChanged();
        });
    }
}
