package nativecore;

import com.garmin.android.lib.camera.CameraDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native camera finder behind CameraFinderController's static natives: each
 * handle lists the cameras the camera adapters have connected (through the adapter stand-in) and
 * keeps the selected one. The camera stand-in reports no GPS fix, so no camera has a last known
 * position: its latitude and longitude are null, as the native side answers for such a camera.
 */
@Implements(className = "com.garmin.android.apps.virb.main.CameraFinderController", isInAndroidSdk = false)
public class ShadowCameraFinderController {
    private static final Map<Long, Integer> sSelected = new HashMap<>();
    private static long sNextHandle = 1;

    private static List<CameraDescriptor> cameras() {
        return ShadowCameraAdapter.activeCameras();
    }

    private static CameraDescriptor selected(long handle) {
        Integer index = sSelected.get(handle);
        List<CameraDescriptor> cameras = cameras();
        return index != null && index >= 0 && index < cameras.size() ? cameras.get(index) : null;
    }

    @Implementation
    protected static long create() {
        long handle = sNextHandle++;
        sSelected.put(handle, cameras().isEmpty() ? null : 0);
        return handle;
    }

    @Implementation
    protected static void destroy(long handle) {
        sSelected.remove(handle);
    }

    @Implementation
    protected static void selectCameraWithIndex(long handle, long index) {
        sSelected.put(handle, (int) index);
    }

    @Implementation
    protected static void selectCameraWithId(long handle, String id) {
        List<CameraDescriptor> cameras = cameras();
        for (int i = 0; i < cameras.size(); i++) {
            if (cameras.get(i).getId().equals(id)) sSelected.put(handle, i);
        }
    }

    @Implementation
    protected static String selectedCameraName(long handle) {
        CameraDescriptor camera = selected(handle);
        return camera != null ? camera.getName() : null;
    }

    @Implementation
    protected static String selectedCameraId(long handle) {
        CameraDescriptor camera = selected(handle);
        return camera != null ? camera.getId() : null;
    }

    @Implementation
    protected static Integer selectedCameraIndex(long handle) {
        return selected(handle) != null ? sSelected.get(handle) : null;
    }

    @Implementation
    protected static String[] cameraNames(long handle) {
        List<String> names = new ArrayList<>();
        for (CameraDescriptor camera : cameras()) names.add(camera.getName());
        return names.toArray(new String[0]);
    }

    @Implementation
    protected static Double lastKnownLatitude(long handle) {
        return null;
    }

    @Implementation
    protected static Double lastKnownLongitude(long handle) {
        return null;
    }

    @Resetter
    public static void reset() {
        sSelected.clear();
    }
}
