package com.garmin.android.lib.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Camera operations addressed by camera ID. CameraAdapter implements each one by forwarding to its
 * native object.
 */
public interface CameraAdapterIntf {
    void setMonitorMediaListings(boolean track);

    @Nullable
    CameraStatus getCameraStatus(@Nullable String cameraId);

    /**
     * @param cameraId the camera's unique ID.
     * @return the camera features.
     */
    @Nullable
    Features getCameraFeatures(@Nullable String cameraId);

    // this updates the user selected value of a feature on the camera
    void updateFeature(@Nullable String cameraId, @NonNull String featureId, @NonNull String newValue);

    // this updates the user selected boolean value of a feature on the camera
    void updateFeature(@Nullable String cameraId, @NonNull String featureId, boolean newValue);

    /**
     * This function adds a camera to camera list.
     *
     * @param cameraId the camera's unique ID
     */
    void addCamera(@Nullable String cameraId);

    /**
     * This removes a camera from the camera list.
     *
     * @param cameraId the camera's unique ID
     */
    void removeCamera(@Nullable String cameraId);

    /**
     * @return the list of connected cameras
     */
    List<CameraDescriptor> getConnectedCameras();

    boolean hasReachableCameras();

    @Nullable
    CameraDescriptor getCameraDescriptor(@NonNull String cameraId);

    /**
     * CameraAdapter also calls this itself when a WiFi monitor reports a network change.
     */
    void wifiChanged();

    void liveStreamingStopped(@Nullable String cameraId);

    void refreshMediaListing(@Nullable String cameraId);

    String getActiveCameraId();

    /**
     * Takes a camera ID, the same kind of value getActiveCameraId() returns.
     */
    void setActiveCamera(String s);

    @Nullable
    String getLivePreviewUrl(@Nullable String cameraId);

    String sendLivePreviewCommand(@Nullable String cameraId);

    /**
     * The value is forwarded unchanged by CameraAdapter. This interface does not define its units.
     */
    String sendSnapPictureCommand(@Nullable String cameraId, double snapDelay);

    String sendSnapPictureCommand(@Nullable String cameraId);

    String sendStopStillRecordingCommand(@Nullable String cameraId);

    String sendStartRecordingCommand(@Nullable String cameraId);

    String sendStopRecordingCommand(@Nullable String cameraId);

    String sendLocateCameraCommand(@Nullable String cameraId);

    String sendFoundCameraCommand(@Nullable String cameraId);

    /**
     * Both the camera ID and the file name array may be null. They are passed through as given.
     */
    String sendDeleteItemsCommand(@Nullable String cameraId, @Nullable String[] files);

    /**
     * A null downloadPath is allowed. The outcome comes back as a CameraAdapterRequestResult
     * rather than an exception.
     */
    CameraAdapterRequestResult downloadThumbnail(@NonNull String cameraId, @NonNull String mediaName, @Nullable String downloadPath);

    CameraAdapterRequestResult downloadPreview(@NonNull String cameraId, @NonNull String mediaName, @Nullable String downloadPath);

    void sleepCamera(@Nullable String cameraId);

    void wakeCamera(@Nullable String cameraId);

    boolean cameraNeedsSetFriendlyName(@Nullable String cameraId);

    void startPollingActiveCameraFeatures();

    void stopPollingActiveCameraFeatures();
}
