package com.garmin.android.lib.camera.events;

/**
 * The state in a camera's status changed (for example recording started or stopped).
 */
public class CameraStatusStateChangedEvent extends CameraEvent {
    public CameraStatusStateChangedEvent(final String aEventSource) {
        super(aEventSource);
    }
}
