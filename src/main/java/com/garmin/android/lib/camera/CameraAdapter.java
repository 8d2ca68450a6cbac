package com.garmin.android.lib.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This is an api adapter class to allow Java code to talk to the virb stack.
 * This provides methods to add and remove cameras as well as change features and status on cameras.
 */
public class CameraAdapter implements CameraAdapterIntf, Closeable {

    //Native Object Reference
    protected long mNativeHandle = 0;

    // Monitor the WiFi observer is unregistered from on close
    private final WiFiMonitorIntf mWifiMonitor;

    /**
     * The anonymous observer keeps a reference to this adapter. While a monitor holds it, the
     * adapter stays reachable and is not finalized, so close() is what unregisters it.
     */
    private final WiFiObserverIntf mWifiObserver = new WiFiObserverIntf() {
        public void wiFiChanged(@Nullable String ssid) {
            wifiChanged();
        }

        // Signal strength updates are ignored on purpose. Only network changes reach the native
        // side.
        public void wifiRssiChanged(@Nullable String ssid, byte rssi) {
        }
    };

    /**
     * Use this private method to create a CameraAdapter.
     * Use the static public method called createObservingCameraAdapter in order to use create a
     * CameraAdapter that registers and unregisters an observer for WiFi change notifications.
     */
    private CameraAdapter() {
        // A null monitor means no observer is registered, and close() skips unregistering.
        this(null);
    }

    private CameraAdapter(@Nullable WiFiMonitorIntf wifiMonitor) {

        // Every wrapper below passes this handle to native code. close() sets it back to 0.
        mNativeHandle = create();
        mWifiMonitor = wifiMonitor;
    }

    /**
     * Use this static method to create a CameraAdapter. This adapter is a simple adapter that does
     * not register for WiFi change notifications.
     *
     * @return the CameraAdapter instance.
     */
    @NonNull
    public static CameraAdapter createCameraAdapter() {
        return new CameraAdapter();
    }

    /**
     * Use this static method to create a CameraAdapter that registers for WiFi change
     * notifications and unregisters for them on close.
     * These notifications come through wifiChanged() in the api adapter.
     *
     * @param wifiMonitor provides wifi change information
     * @return the CameraAdapter instance.
     */
    @NonNull
    public static CameraAdapter createObservingCameraAdapter(@NonNull WiFiMonitorIntf wifiMonitor) {

        // Field initializers run before the constructor body, so the observer and the native
        // handle both exist before registration. The first callback can therefore reach
        // wifiChanged() right away.
        final CameraAdapter cameraAdapter = new CameraAdapter(wifiMonitor);
        wifiMonitor.registerObserver(cameraAdapter.mWifiObserver);
        return cameraAdapter;
    }

    /**
     * Returns the native object handle. 0 means there is no native object.
     */
    native private static long create();

    /**
     * Turns the sending of media listing messages on or off.
     *
     * @param track true if we want our camera to send out media listing messages,
     *              false otherwise
     */
    public void setMonitorMediaListings(boolean track) {
        setMonitorMediaListings(mNativeHandle, track);
    }

    /**
     * Each public method forwards to a static native overload that takes the handle first. After
     * close() the handle passed is 0.
     */
    native private static void setMonitorMediaListings(long objectPtr, boolean track);

    @Nullable
    public CameraStatus getCameraStatus(@Nullable String cameraId) {
        return getCameraStatus(mNativeHandle, cameraId);
    }

    native private static CameraStatus getCameraStatus(long objectPtr, String cameraId);

    /**
     * @param cameraId the camera's unique ID.
     * @return the camera features.
     */
    @Nullable
    public Features getCameraFeatures(@Nullable String cameraId) {
        return getCameraFeatures(mNativeHandle, cameraId);
    }

    native private static Features getCameraFeatures(long objectPtr, String cameraId);

    // this updates the user selected value of a feature on the camera
    public void updateFeature(@Nullable String cameraId, @NonNull String featureId, @NonNull String newValue) {
        updateFeature(mNativeHandle, cameraId, featureId, newValue);
    }

    native private static void updateFeature(long objectPtr, String cameraId, String featureId, String newValue);

    // this updates the user selected boolean value of a feature on the camera
    public void updateFeature(@Nullable String cameraId, @NonNull String featureId, boolean newValue) {
        // This is a separate native call from the String overload. Passing "true" as a String and
        // passing true as a boolean reach different native methods.
        updateFeature(mNativeHandle, cameraId, featureId, newValue);
    }

    native private static void updateFeature(long objectPtr, String cameraId, String featureId, boolean newValue);

    /**
     * This function adds a camera to camera list.
     *
     * @param previousSsid the camera's previous SSID, if it exists
     */
    public void addCamera(@Nullable String previousSsid) {
        addCamera(mNativeHandle, previousSsid);
    }

    native private static void addCamera(long objectPtr, String previousSsid);

    /**
     * This removes a camera from the camera list.
     *
     * @param cameraId the camera's unique ID
     */
    public void removeCamera(@Nullable String cameraId) {
        removeCamera(mNativeHandle, cameraId);
    }

    native private static void removeCamera(long objectPtr, String cameraId);

    /**
     * @return the list of connected cameras
     */
    @NonNull
    public List<CameraDescriptor> getConnectedCameras() {
        // Always returns a new mutable list. A null array from native code becomes an empty list,
        // never null.
        final CameraDescriptor[] cameras = getConnectedCameras(mNativeHandle);
        if (cameras != null) {
            return new ArrayList<>(Arrays.asList(cameras));
        } else {
            return new ArrayList<>();
        }
    }

    native private static CameraDescriptor[] getConnectedCameras(long objectPtr);

    /**
     * Checks if there are any reachable cameras
     *
     * @return true if any cameras are reachable
     */
    public boolean hasReachableCameras() {
        return hasReachableCameras(mNativeHandle);
    }

    native private static boolean hasReachableCameras(long objectPtr);

    @Nullable
    public CameraDescriptor getCameraDescriptor(@NonNull String cameraId) {
        return getCameraDescriptor(mNativeHandle, cameraId);
    }

    native private static CameraDescriptor getCameraDescriptor(long objectPtr, String cameraId);

    /**
     * Called by the WiFi observer when the adapter was created with a monitor. It can also be
     * called directly.
     */
    public void wifiChanged() {
        wifiChanged(mNativeHandle);
    }

    native private static void wifiChanged(long objectPtr);

    public void liveStreamingStopped(@Nullable String cameraId) {
        liveStreamingStopped(mNativeHandle, cameraId);
    }

    native private static void liveStreamingStopped(long objectPtr, String cameraId);

    public void refreshMediaListing(@Nullable String cameraId) {
        refreshMediaListing(mNativeHandle, cameraId);
    }

    native private static void refreshMediaListing(long objectPtr, String cameraId);

    public String getActiveCameraId() {
        return getActiveCameraId(mNativeHandle);
    }

    native private static String getActiveCameraId(long objectPtr);

    public void setActiveCamera(String activeCameraID) {
        setActiveCamera(mNativeHandle, activeCameraID);
    }

    native private static void setActiveCamera(long objectPtr, String activeCameraID);

    @Nullable
    public String getLivePreviewUrl(@Nullable String cameraId) {
        return getLivePreviewUrl(mNativeHandle, cameraId);
    }

    native private static String getLivePreviewUrl(long objectPtr, String cameraId);

    public String sendLivePreviewCommand(@Nullable String cameraId) {
        return sendLivePreviewCommand(mNativeHandle, cameraId);
    }

    native private static String sendLivePreviewCommand(long objectPtr, String cameraId);

    /**
     * The duration is forwarded unchanged. The interface calls this parameter snapDelay.
     */
    public String sendSnapPictureCommand(@Nullable String cameraId, double duration) {
        return sendSnapPictureCommand(mNativeHandle, cameraId, duration);
    }

    native private static String sendSnapPictureCommand(long objectPtr, String cameraId, double duration);

    public String sendSnapPictureCommand(@Nullable String cameraId) {
        return sendSnapPictureCommand(mNativeHandle, cameraId);
    }

    native private static String sendSnapPictureCommand(long objectPtr, String cameraId);

    public String sendStopStillRecordingCommand(@Nullable String cameraId) {
        return sendStopStillRecordingCommand(mNativeHandle, cameraId);
    }

    native private static String sendStopStillRecordingCommand(long objectPtr, String cameraId);

    public String sendStartRecordingCommand(@Nullable String cameraId) {
        return sendStartRecordingCommand(mNativeHandle, cameraId);
    }

    native private static String sendStartRecordingCommand(long objectPtr, String cameraId);

    public String sendStopRecordingCommand(@Nullable String cameraId) {
        return sendStopRecordingCommand(mNativeHandle, cameraId);
    }

    native private static String sendStopRecordingCommand(long objectPtr, String cameraId);

    public String sendLocateCameraCommand(@Nullable String cameraId) {
        return sendLocateCameraCommand(mNativeHandle, cameraId);
    }

    native private static String sendLocateCameraCommand(long objectPtr, String cameraId);

    public String sendFoundCameraCommand(@Nullable String cameraId) {
        return sendFoundCameraCommand(mNativeHandle, cameraId);
    }

    native private static String sendFoundCameraCommand(long objectPtr, String cameraId);

    public String sendDeleteItemsCommand(@Nullable String cameraId, @Nullable String[] deleteNames) {
        return sendDeleteItemsCommand(mNativeHandle, cameraId, deleteNames);
    }

    native private static String sendDeleteItemsCommand(long objectPtr, String cameraId, String[] deleteNames);

    public CameraAdapterRequestResult downloadThumbnail(@NonNull String cameraId, @NonNull String mediaName, @Nullable String downloadToLocation) {
        return downloadThumbnail(mNativeHandle, cameraId, mediaName, downloadToLocation);
    }

    native private static CameraAdapterRequestResult downloadThumbnail(long objectPtr, String cameraId, String mediaName, String downloadToLocation);

    public CameraAdapterRequestResult downloadPreview(@NonNull String cameraId, @NonNull String mediaName, @Nullable String downloadToLocation) {
        return downloadPreview(mNativeHandle, cameraId, mediaName, downloadToLocation);
    }

    native private static CameraAdapterRequestResult downloadPreview(long objectPtr, String cameraId, String mediaName, String downloadToLocation);

    public void sleepCamera(@Nullable String cameraId) {
        sleepCamera(mNativeHandle, cameraId);
    }

    native private static void sleepCamera(long objectPtr, String cameraId);

    public void wakeCamera(@Nullable String cameraId) {
        wakeCamera(mNativeHandle, cameraId);
    }

    native private static void wakeCamera(long objectPtr, String cameraId);

    /**
     * @param cameraId the camera's unique ID
     * @return True if the camera needs setFriendlyName() called , false otherwise
     */
    public boolean cameraNeedsSetFriendlyName(@Nullable String cameraId) {
        return cameraNeedsSetFriendlyName(mNativeHandle, cameraId);
    }

    native private static boolean cameraNeedsSetFriendlyName(long objectPtr, String cameraId);

    /**
     * close() calls this only while the handle is non-zero and then zeroes it, so it runs at most
     * once per adapter.
     */
    native private static void destroy(long objectPtr);

    public void startPollingActiveCameraFeatures() {
        startPollingActiveCameraFeatures(mNativeHandle);
    }

    native private static void startPollingActiveCameraFeatures(long objectPtr);

    public void stopPollingActiveCameraFeatures() {
        stopPollingActiveCameraFeatures(mNativeHandle);
    }

    native private static void stopPollingActiveCameraFeatures(long objectPtr);

    private static native void requestFullItem(long objectPtr, String cameraId, String filename);

    /**
     * Can be called more than once, because a second call sees handle 0 and does nothing. The
     * observer is removed before the native object is freed, so the monitor stops routing changes
     * here before the handle goes away.
     */
    @Override
    public void close() throws IOException {

        if (mNativeHandle != 0) {
            if (mWifiMonitor != null) {
                mWifiMonitor.unregisterObserver(mWifiObserver);
            }

            destroy(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {

        // Fallback when close() was never called. If it already was, this close() does nothing.
        close();
        super.finalize();
    }
}
