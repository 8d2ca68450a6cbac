package nativecore;

import com.garmin.android.apps.virb.CameraListControllerIntf;
import com.garmin.android.apps.virb.CameraListControllerObserverIntf;
import com.garmin.android.apps.virb.CameraListItemDescriptor;
import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.CameraStatus;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native camera list controller behind CameraListControllerIntf$CppProxy: the
 * rows are the cameras connected to the app's camera adapter (name, active, access point, asleep);
 * selecting a row makes that camera the active one and tells the observers.
 */
@Implements(className = "com.garmin.android.apps.virb.CameraListControllerIntf$CppProxy", isInAndroidSdk = false)
public class ShadowCameraListController {
    private static long sNextRef = 1;

    private final List<CameraListControllerObserverIntf> mObservers = new ArrayList<>();

    @Implementation
    protected static CameraListControllerIntf create() throws ReflectiveOperationException {
        Constructor<?> proxy = Class.forName(CameraListControllerIntf.class.getName() + "$CppProxy")
                .getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        return (CameraListControllerIntf) proxy.newInstance(sNextRef++);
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
        for (CameraListControllerObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.cameraListChanged();
        }
    }

    @Implementation
    protected void native_registerObserver(long ref, CameraListControllerObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterObserver(long ref, CameraListControllerObserverIntf observer) {
        mObservers.remove(observer);
    }
}
