package com.garmin.android.lib.camera.events;

/**
 * Base of the events posted about one camera. The event source is the id of the camera the event
 * is about.
 */
public class CameraEvent {

    private final String mCameraId;

    public CameraEvent(String aEventSource) {
        mCameraId = aEventSource;
    }

    public String getCameraId() {
        return mCameraId;
    }
}
