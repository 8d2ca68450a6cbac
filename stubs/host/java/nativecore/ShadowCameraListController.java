/*
 * Rebuilds the rows from the app's camera adapter on every call, and keeps its change listener on
 * the default EventBus only while at least one observer is registered, so each connect, disconnect
 * or active-camera event reaches a copy of the observer list.
 */
package nativecore;

import com.garmin.android.apps.virb.CameraListControllerIntf;
import com.garmin.android.apps.virb.CameraListControllerObserverIntf;
import com.garmin.android.apps.virb.CameraListItemDescriptor;
import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.CameraStatus;
import com.garmin.android.lib.camera.events.ActiveCameraChangedEvent;
import com.garmin.android.lib.camera.events.CameraConnectedEvent;
import com.garmin.android.lib.camera.events.CameraDisconnectedEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native camera list controller behind CameraListControllerIntf$CppProxy: the
 * rows are the cameras connected to the app's camera adapter (name, active, access point, asleep);
 * selecting a row makes that camera the active one; the observers are told of each change of the
 * connected or active cameras.
 */
@Implements(className = "com.garmin.android.apps.virb.CameraListControllerIntf$CppProxy", isInAndroidSdk = false)
public class ShadowCameraListController {
    private final List<CameraListControllerObserverIntf> mObservers = new ArrayList<>();
    private final Changes mChanges = new Changes(this);

    /** Hears the camera events the camera adapter posts. */
    public static final class Changes {
        private final ShadowCameraListController mOwner;

        Changes(ShadowCameraListController owner) {
            mOwner = owner;
        }

        public void onEvent(CameraConnectedEvent event) { mOwner.tellObservers(); }
        public void onEvent(CameraDisconnectedEvent event) { mOwner.tellObservers(); }
        public void onEvent(ActiveCameraChangedEvent event) { mOwner.tellObservers(); }
    }

    private void tellObservers() {
        for (CameraListControllerObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.cameraListChanged();
        }
    }

    @Implementation
    protected static CameraListControllerIntf create() {
        return CppProxies.create(CameraListControllerIntf.class);
    }

    private static CameraAdapterIntf adapter() {
        return ((VirbApplication) RuntimeEnvironment.getApplication()).getCameraAdapter();
    }

    @Implementation
    protected ArrayList<CameraListItemDescriptor> native_cameraList(long ref) {
        CameraAdapterIntf adapter = adapter();
        ArrayList<CameraListItemDescriptor> rows = new ArrayList<>();
        for (CameraDescriptor camera : adapter.getConnectedCameras()) {
            CameraStatus status = adapter.getCameraStatus(camera.getId());
            StandInCamera standIn = StandInCamera.get();
            rows.add(new CameraListItemDescriptor(camera.getName(), camera.getId().equals(adapter.getActiveCameraId()),
                    status != null && status.isWifiModeAp(),
                    standIn.getId().equals(camera.getId()) && standIn.isAsleep()));
        }
        return rows;
    }

    @Implementation
    protected void native_cameraSelected(long ref, int index) {
        List<CameraDescriptor> cameras = adapter().getConnectedCameras();
        if (index < 0 || index >= cameras.size()) return;
        adapter().setActiveCamera(cameras.get(index).getId());
    }

    @Implementation
    protected void native_registerObserver(long ref, CameraListControllerObserverIntf observer) {
        if (mObservers.isEmpty()) EventBus.getDefault().register(mChanges);
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterObserver(long ref, CameraListControllerObserverIntf observer) {
        if (mObservers.remove(observer) && mObservers.isEmpty()) EventBus.getDefault().unregister(mChanges);
    }
}
