package nativecore;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.apps.virb.SleepState;
import com.garmin.android.apps.virb.WakeSleepingCameraControllerIntf;
import com.garmin.android.apps.virb.WakeSleepingCameraControllerObserverIntf;

import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native wake/sleep controller behind WakeSleepingCameraControllerIntf$CppProxy:
 * create() returns a proxy that keeps its observers; the state is the active camera stand-in's
 * (awake or sleeping) unless this proxy is waking it. Waking steps on the main looper, each step
 * told to the observers with its status text: WAKING, then RECONNECTING once the camera woke, then
 * AWAKE when the camera is back as the active camera (else FAILEDTORECONNECT). A camera whose
 * "wakeOnWlan" setting is off does not wake: FAILEDTOWAKE, with its title and description, until
 * the failure is dismissed or waking is tried again.
 */
@Implements(className = "com.garmin.android.apps.virb.WakeSleepingCameraControllerIntf$CppProxy", isInAndroidSdk = false)
public class ShadowWakeSleepingCameraController {
    public static final long WAKE_STEP_MS = 1500;

    private final List<WakeSleepingCameraControllerObserverIntf> mObservers = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** The waking step this proxy is at, or null while the camera's own state stands. */
    private SleepState mWaking;

    @Implementation
    protected static WakeSleepingCameraControllerIntf create() {
        return CppProxies.create(WakeSleepingCameraControllerIntf.class);
    }

    @Implementation
    protected SleepState native_state(long ref) {
        if (mWaking != null) return mWaking;
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        return camera != null && camera.isAsleep() ? SleepState.SLEEPING : SleepState.AWAKE;
    }

    @Implementation
    protected void native_wakeUp(long ref) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (camera == null || !camera.isAsleep() || mWaking == SleepState.WAKING) return;
        step(SleepState.WAKING);
        mHandler.postDelayed(this::wakeStep, WAKE_STEP_MS);
    }

    private void wakeStep() {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (mWaking == SleepState.WAKING) {
            if (camera == null || !"true".equals(camera.getSetting("wakeOnWlan"))) {
                step(SleepState.FAILEDTOWAKE);
                return;
            }
            camera.wake();
            step(SleepState.RECONNECTING);
            mHandler.postDelayed(this::wakeStep, WAKE_STEP_MS);
        } else if (mWaking == SleepState.RECONNECTING) {
            step(camera == null ? SleepState.FAILEDTORECONNECT : null);
        }
    }

    private void step(SleepState state) {
        mWaking = state;
        for (WakeSleepingCameraControllerObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.sleepStateChanged();
        }
    }

    @Implementation
    protected void native_dismissWakeUpFailure(long ref) {
        if (mWaking == SleepState.FAILEDTOWAKE || mWaking == SleepState.FAILEDTORECONNECT) step(null);
    }

    @Implementation
    protected String native_wakingStatusText(long ref) {
        return mWaking == SleepState.WAKING ? "Waking " + native_getCameraFriendlyName(ref)
                : mWaking == SleepState.RECONNECTING ? "Reconnecting to " + native_getCameraFriendlyName(ref) : "";
    }

    @Implementation
    protected String native_wakeUpFailedTitle(long ref) {
        return mWaking == SleepState.FAILEDTOWAKE ? "Unable to wake " + native_getCameraFriendlyName(ref) : "";
    }

    @Implementation
    protected String native_wakeUpFailedDescription(long ref) {
        return mWaking == SleepState.FAILEDTOWAKE
                ? "The camera did not answer over Wi-Fi. Turn it on with its power button." : "";
    }

    @Implementation
    protected boolean native_hasMultipleCameras(long ref) {
        return ShadowCameraAdapter.connectedCount() > 1;
    }

    @Implementation
    protected String native_getCameraFriendlyName(long ref) {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        return camera == null ? "" : camera.getSetting("friendlyName");
    }

    @Implementation
    protected void native_registerObserver(long ref, WakeSleepingCameraControllerObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterObserver(long ref, WakeSleepingCameraControllerObserverIntf observer) {
        mObservers.remove(observer);
    }
}
