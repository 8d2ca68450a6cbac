/*
 * Keeps every adapter's state in static maps keyed by a handle counted up from 1, so all handles
 * in a test process share the one camera from StandInCamera.get() and the default event bus. An
 * unknown or destroyed handle passed to adapter(handle) gets a new Adapter that is not stored, so
 * flags written through it are dropped and queries on it see no cameras. Commands that return a
 * string report failure as a message and success as null, and post their events only when no error
 * comes back. Downloads and delayed snaps are queued on the main looper, so their events arrive
 * only once that looper runs its queued tasks. Robolectric calls reset() through @Resetter, which
 * clears the adapters, the handle counter and the camera.
 */
package nativecore;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.lib.camera.BoolFeature;
import com.garmin.android.lib.camera.CameraAdapterRequestResult;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.CameraStatus;
import com.garmin.android.lib.camera.Features;
import com.garmin.android.lib.camera.MultiOptionFeature;
import com.garmin.android.lib.camera.events.ActiveCameraChangedEvent;
import com.garmin.android.lib.camera.events.CameraAdapterDownloadFailedEvent;
import com.garmin.android.lib.camera.events.CameraAdapterDownloadProgressEvent;
import com.garmin.android.lib.camera.events.CameraAdapterDownloadSucceededEvent;
import com.garmin.android.lib.camera.events.CameraConnectedEvent;
import com.garmin.android.lib.camera.events.CameraDisconnectedEvent;
import com.garmin.android.lib.camera.events.CameraFeaturesChangedEvent;
import com.garmin.android.lib.camera.events.CameraStatusReceivedEvent;
import com.garmin.android.lib.camera.events.CameraStatusStateChangedEvent;

import de.greenrobot.event.EventBus;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native camera adapter behind CameraAdapter's static natives: each handle
 * keeps its connected cameras (added by the address discovery reports, when the camera stand-in
 * answers there), the active camera and its monitor/poll flags; queries and commands go to the
 * camera stand-in and post the events the native side posts. A delayed snap holds the camera in a
 * still capture until its photo is taken; locating the camera turns its "locateCamera" setting on
 * until it is found. Downloads (thumbnail, preview, full item) copy from the camera's media folder
 * on the main looper and post the download events; a clip's thumbnail is a JPEG image.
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
                ShadowCameraFinderController.remember(camera);
                adapter.connected.remove(camera);
                if (camera.getId().equals(adapter.activeId)) {
                    adapter.activeId = null;
                    EventBus.getDefault().post(new ActiveCameraChangedEvent(null));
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
                // The values the camera's setting takes, or its value alone where it takes any text.
                List<String> values = camera.getValues(name).isEmpty() ? List.of(value) : camera.getValues(name);
                String[] options = values.toArray(new String[0]);
                features.put(name, new MultiOptionFeature(name, name, "", true, value, value, "",
                        options, options, Collections.nCopies(options.length, "").toArray(new String[0])));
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

    /** The camera holds a still capture for the delay (seconds), then takes the photo. */
    @Implementation
    protected static String sendSnapPictureCommand(long handle, String cameraId, double duration) {
        StandInCamera camera = camera(handle, cameraId);
        String error = camera == null ? "no camera " + cameraId : camera.startStillRecording();
        if (error == null) {
            EventBus.getDefault().post(new CameraStatusStateChangedEvent(cameraId));
            new Handler(Looper.getMainLooper()).postDelayed(() -> sendStopStillRecordingCommand(handle, cameraId),
                    (long) (duration * 1000));
        }
        return error;
    }

    /** Ends a still capture early, with its photo. */
    @Implementation
    protected static String sendStopStillRecordingCommand(long handle, String cameraId) {
        StandInCamera camera = camera(handle, cameraId);
        String error = camera == null ? "no camera " + cameraId : camera.stopStillRecording();
        if (error == null) EventBus.getDefault().post(new CameraStatusStateChangedEvent(cameraId));
        return error;
    }

    @Implementation
    protected static String sendLocateCameraCommand(long handle, String cameraId) {
        return locate(handle, cameraId, true);
    }

    @Implementation
    protected static String sendFoundCameraCommand(long handle, String cameraId) {
        return locate(handle, cameraId, false);
    }

    private static String locate(long handle, String cameraId, boolean on) {
        if (camera(handle, cameraId) == null) return "no camera " + cameraId;
        updateFeature(handle, cameraId, "locateCamera", on);
        return null;
    }

    /** The camera's listing and status are read again and reported. */
    @Implementation
    protected static void refreshMediaListing(long handle, String cameraId) {
        if (camera(handle, cameraId) != null) EventBus.getDefault().post(new CameraStatusReceivedEvent(cameraId));
    }

    /** With the stream ended the camera's status is read again and reported. */
    @Implementation
    protected static void liveStreamingStopped(long handle, String cameraId) {
        refreshMediaListing(handle, cameraId);
    }

    @Implementation
    protected static CameraAdapterRequestResult downloadThumbnail(long handle, String cameraId, String mediaName, String downloadToLocation) {
        return download(handle, cameraId, mediaName, downloadToLocation, "thumbnail");
    }

    @Implementation
    protected static CameraAdapterRequestResult downloadPreview(long handle, String cameraId, String mediaName, String downloadToLocation) {
        return download(handle, cameraId, mediaName, downloadToLocation, "preview");
    }

    @Implementation
    protected static void requestFullItem(long handle, String cameraId, String filename) {
        download(handle, cameraId, filename, null, "full");
    }

    /**
     * Accepts a download of a media file the camera has, under the id "kind/name", and copies it on
     * the main looper to the given file (or into a folder given), else into the app's cache; a clip's
     * thumbnail is a small JPEG image (the clip holds no frames to take one from).
     */
    private static CameraAdapterRequestResult download(long handle, String cameraId, String name, String location, String kind) {
        StandInCamera camera = camera(handle, cameraId);
        File source = camera == null || name == null ? null : new File(camera.getMediaFolder(), name);
        if (source == null || !source.isFile()) return new CameraAdapterRequestResult(false, "");
        String id = kind + "/" + name;
        boolean clipThumbnail = kind.equals("thumbnail") && MediaFiles.durationMs(source) >= 0;
        File given = location == null ? new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera/" + cameraId + "/" + id
                + (clipThumbnail ? ".JPG" : "")) : new File(location);
        File target = given.isDirectory() ? new File(given, name) : given;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                target.getAbsoluteFile().getParentFile().mkdirs();
                if (clipThumbnail) {
                    MediaFiles.writePhoto(target, 160, 90, Color.DARK_GRAY);
                } else {
                    Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                EventBus.getDefault().post(new CameraAdapterDownloadProgressEvent(cameraId, id, 100));
                EventBus.getDefault().post(new CameraAdapterDownloadSucceededEvent(cameraId, id));
            } catch (IOException e) {
                EventBus.getDefault().post(new CameraAdapterDownloadFailedEvent(cameraId, id));
            }
        });
        return new CameraAdapterRequestResult(true, id);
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

    /** The camera stand-in while it is the active camera of an adapter, else null. */
    static StandInCamera activeCamera() {
        StandInCamera camera = StandInCamera.get();
        for (Map.Entry<Long, Adapter> entry : sAdapters.entrySet()) {
            if (camera.getId().equals(entry.getValue().activeId) && camera(entry.getKey(), camera.getId()) != null) return camera;
        }
        return null;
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
