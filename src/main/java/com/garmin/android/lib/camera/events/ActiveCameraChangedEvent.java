package com.garmin.android.lib.camera.events;

/**
 * The active camera changed; the source is the id of the camera that is now active (null when none is).
 */
public class ActiveCameraChangedEvent extends CameraEvent {
    public ActiveCameraChangedEvent(final String aEventSource) {
        super(aEventSource);
    }
}
