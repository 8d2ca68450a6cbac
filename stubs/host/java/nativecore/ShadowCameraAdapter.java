package nativecore;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.lib.camera.BoolFeature;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.CameraStatus;
import com.garmin.android.lib.camera.Features;
import com.garmin.android.lib.camera.MultiOptionFeature;
import com.garmin.android.lib.camera.events.ActiveCameraChangedEvent;
import com.garmin.android.lib.camera.events.CameraConnectedEvent;
import com.garmin.android.lib.camera.events.CameraDisconnectedEvent;
import com.garmin.android.lib.camera.events.CameraFeaturesChangedEvent;
import com.garmin.android.lib.camera.events.CameraStatusStateChangedEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native camera adapter behind CameraAdapter's static natives: each handle
 * keeps its connected cameras (added by the address discovery reports, when the camera stand-in
 * answers there), the active camera and its monitor/poll flags; queries and commands go to the
 * camera stand-in and post the events the native side posts.
 */
@Implements(className = "com.garmin.android.lib.camera.CameraAdapter", isInAndroidSdk = false)
public class ShadowCameraAdapter {
    static final class Adapter {
        final List<StandInCamera> connected = new ArrayList<>();
        String activeId;
        boolean monitorMediaListings;
        boolean polling;
    }

    private static final Map<Long, Adapter> sAdapters = new HashMap<>();
    private static long sNextHandle = 1;

    @Implementation
    protected static long create() {
        long handle = sNextHandle++;
        sAdapters.put(handle, new Adapter());
        return handle;
    }

    @Implementation
    protected static void destroy(long handle) {
        sAdapters.remove(handle);
    }

    public static Adapter adapter(long handle) {
        Adapter adapter = sAdapters.get(handle);
        return adapter != null ? adapter : new Adapter();
    }

    private static StandInCamera camera(long handle, String cameraId) {
        for (StandInCamera camera : adapter(handle).connected) {
            if (camera.getId().equals(cameraId)) {
                return camera;
            }
        }
        return null;
    }

    @Implementation
    protected static void setMonitorMediaListings(long handle, boolean track) {
        adapter(handle).monitorMediaListings = track;
    }

    @Implementation
    protected static void addCamera(long handle, String address) {
        Adapter adapter = sAdapters.get(handle);
        StandInCamera camera = StandInCamera.get();
        if (adapter == null || !camera.getAddress().equals(address) || adapter.connected.contains(camera)) {
            return;
        }
        adapter.connected.add(camera);
        EventBus.getDefault().post(new CameraConnectedEvent(camera.getId()));
        if (adapter.activeId == null) {
            setActiveCamera(handle, camera.getId());
        }
    }

    @Implementation
    protected static void removeCamera(long handle, String address) {
        Adapter adapter = adapter(handle);
        for (StandInCamera camera : new ArrayList<>(adapter.connected)) {
            if (camera.getAddress().equals(address) || camera.getId().equals(address)) {
                adapter.connected.remove(camera);
                if (camera.getId().equals(adapter.activeId)) {
                    adapter.activeId = null;
                }
                EventBus.getDefault().post(new CameraDisconnectedEvent(camera.getId()));
            }
        }
    }

    /** A changed network drops the cameras that no longer answer at their address. */
    @Implementation
    protected static void wifiChanged(long handle) {
        StandInCamera present = StandInCamera.get();
        for (StandInCamera camera : new ArrayList<>(adapter(handle).connected)) {
            if (camera != present) {
                removeCamera(handle, camera.getId());
            }
        }
    }

    @Implementation
    protected static CameraDescriptor[] getConnectedCameras(long handle) {
        List<CameraDescriptor> descriptors = new ArrayList<>();
        for (StandInCamera camera : adapter(handle).connected) {
            descriptors.add(camera.describe());
        }
        return descriptors.toArray(new CameraDescriptor[0]);
    }

    @Implementation
    protected static boolean hasReachableCameras(long handle) {
        return !adapter(handle).connected.isEmpty();
    }

    @Implementation
    protected static CameraDescriptor getCameraDescriptor(long handle, String cameraId) {
        StandInCamera camera = camera(handle, cameraId);
        return camera == null ? null : camera.describe();
    }

    @Implementation
    protected static String getActiveCameraId(long handle) {
        return adapter(handle).activeId;
    }

    @Implementation
    protected static void setActiveCamera(long handle, String cameraId) {
        Adapter adapter = adapter(handle);
        String id = camera(handle, cameraId) == null ? null : cameraId;
        if (id == null ? adapter.activeId != null : !id.equals(adapter.activeId)) {
            adapter.activeId = id;
            EventBus.getDefault().post(new ActiveCameraChangedEvent(id));
        }
    }

    @Implementation
    protected static CameraStatus getCameraStatus(long handle, String cameraId) {
        StandInCamera camera = camera(handle, cameraId);
        return camera == null ? null : camera.status();
    }

    @Implementation
    protected static Features getCameraFeatures(long handle, String cameraId) {
        StandInCamera camera = camera(handle, cameraId);
        if (camera == null) {
            return null;
        }
        Features features = new Features();
        for (Map.Entry<String, String> setting : camera.getSettings().entrySet()) {
            String name = setting.getKey();
            String value = setting.getValue();
            if ("true".equals(value) || "false".equals(value)) {
                features.put(name, new BoolFeature(name, name, "", true, Boolean.parseBoolean(value)));
            } else {
                String[] options = {value};
                features.put(name, new MultiOptionFeature(name, name, "", true, value, value, "",
                        options, options, new String[] {""}));
            }
        }
        return features;
    }

    @Implementation
    protected static void updateFeature(long handle, String cameraId, String featureId, String newValue) {
        StandInCamera camera = camera(handle, cameraId);
        if (camera != null && camera.setSetting(featureId, newValue)) {
            EventBus.getDefault().post(new CameraFeaturesChangedEvent(cameraId));
        }
    }

    @Implementation
    protected static void updateFeature(long handle, String cameraId, String featureId, boolean newValue) {
        updateFeature(handle, cameraId, featureId, String.valueOf(newValue));
    }

    @Implementation
    protected static boolean cameraNeedsSetFriendlyName(long handle, String cameraId) {
        StandInCamera camera = camera(handle, cameraId);
        return camera != null && camera.getSetting("friendlyName").isEmpty();
    }

    @Implementation
    protected static void startPollingActiveCameraFeatures(long handle) {
        adapter(handle).polling = true;
    }

    @Implementation
    protected static void stopPollingActiveCameraFeatures(long handle) {
        adapter(handle).polling = false;
    }

    @Implementation
    protected static void sleepCamera(long handle, String cameraId) {
        StandInCamera camera = camera(handle, cameraId);
        if (camera != null) camera.sleep();
    }

    @Implementation
    protected static void wakeCamera(long handle, String cameraId) {
        StandInCamera camera = camera(handle, cameraId);
        if (camera != null) camera.wake();
    }

    /** The cameras connected to any adapter. */
    static int connectedCount() {
        int count = 0;
        for (Adapter adapter : sAdapters.values()) count += adapter.connected.size();
        return count;
    }

    @Implementation
    protected static String sendStartRecordingCommand(long handle, String cameraId) {
        return command(handle, cameraId, 0);
    }

    @Implementation
    protected static String sendStopRecordingCommand(long handle, String cameraId) {
        return command(handle, cameraId, 1);
    }

    @Implementation
    protected static String sendSnapPictureCommand(long handle, String cameraId) {
        return command(handle, cameraId, 2);
    }

    @Implementation
    protected static String sendDeleteItemsCommand(long handle, String cameraId, String[] names) {
        StandInCamera camera = camera(handle, cameraId);
        return camera == null ? "no camera " + cameraId : camera.deleteMedia(names);
    }

    /** The camera's stream address, while it is connected and has live preview. */
    @Implementation
    protected static String getLivePreviewUrl(long handle, String cameraId) {
        StandInCamera camera = camera(handle, cameraId);
        return camera == null || !camera.hasFeature(AppFeature.LIVEPREVIEW) ? null
                : "rtsp://" + camera.getAddress() + "/livePreviewStream";
    }

    /** Asks the camera to stream its preview; an error when it is not connected, cannot or sleeps. */
    @Implementation
    protected static String sendLivePreviewCommand(long handle, String cameraId) {
        StandInCamera camera = camera(handle, cameraId);
        return camera == null ? "no camera " + cameraId : !camera.hasFeature(AppFeature.LIVEPREVIEW)
                ? "no live preview" : camera.isAsleep() ? "asleep" : null;
    }

    private static String command(long handle, String cameraId, int command) {
        StandInCamera camera = camera(handle, cameraId);
        if (camera == null) {
            return "no camera " + cameraId;
        }
        String error = command == 0 ? camera.startRecording()
                : command == 1 ? camera.stopRecording() : camera.snapPicture();
        if (error == null && command != 2) {
            EventBus.getDefault().post(new CameraStatusStateChangedEvent(cameraId));
        }
        return error;
    }

    /** The active camera of each adapter. */
    static List<CameraDescriptor> activeCameras() {
        List<CameraDescriptor> active = new ArrayList<>();
        for (Map.Entry<Long, Adapter> entry : sAdapters.entrySet()) {
            CameraDescriptor descriptor = getCameraDescriptor(entry.getKey(), entry.getValue().activeId);
            if (descriptor != null) active.add(descriptor);
        }
        return active;
    }

    static void clearAdapters() {
        sAdapters.clear();
    }

    @Resetter
    public static void reset() {
        sAdapters.clear();
        sNextHandle = 1;
        StandInCamera.reset();
    }
}
