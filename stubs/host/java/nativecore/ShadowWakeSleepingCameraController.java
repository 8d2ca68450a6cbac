package nativecore;

import com.garmin.android.apps.virb.SleepState;
import com.garmin.android.apps.virb.WakeSleepingCameraControllerIntf;
import com.garmin.android.apps.virb.WakeSleepingCameraControllerObserverIntf;
import com.garmin.android.lib.camera.CameraDescriptor;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native wake/sleep controller behind WakeSleepingCameraControllerIntf$CppProxy:
 * create() returns a proxy that keeps its observers; the state is the active camera stand-in's
 * (awake or sleeping), waking it up wakes the camera and tells the observers.
 */
@Implements(className = "com.garmin.android.apps.virb.WakeSleepingCameraControllerIntf$CppProxy", isInAndroidSdk = false)
public class ShadowWakeSleepingCameraController {
    private static long sNextRef = 1;

    private final List<WakeSleepingCameraControllerObserverIntf> mObservers = new ArrayList<>();

    @Implementation
    protected static WakeSleepingCameraControllerIntf create() throws ReflectiveOperationException {
        Constructor<?> proxy = Class.forName(WakeSleepingCameraControllerIntf.class.getName() + "$CppProxy")
                .getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        return (WakeSleepingCameraControllerIntf) proxy.newInstance(sNextRef++);
    }

    private static StandInCamera activeCamera() {
        StandInCamera camera = StandInCamera.get();
        for (CameraDescriptor active : ShadowCameraAdapter.activeCameras()) {
            if (active.getId().equals(camera.getId())) return camera;
        }
        return null;
    }

    @Implementation
    protected SleepState native_state(long ref) {
        StandInCamera camera = activeCamera();
        return camera != null && camera.isAsleep() ? SleepState.SLEEPING : SleepState.AWAKE;
    }

    @Implementation
    protected void native_wakeUp(long ref) {
        StandInCamera camera = activeCamera();
        if (camera == null || !camera.isAsleep()) return;
        camera.wake();
        for (WakeSleepingCameraControllerObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.sleepStateChanged();
        }
    }

    @Implementation
    protected boolean native_hasMultipleCameras(long ref) {
        return ShadowCameraAdapter.connectedCount() > 1;
    }

    @Implementation
    protected String native_getCameraFriendlyName(long ref) {
        StandInCamera camera = activeCamera();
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
