package com.garmin.android.lib.camera.events;

/**
 * A status report arrived from a camera.
 */
public class CameraStatusReceivedEvent extends CameraEvent {
    public CameraStatusReceivedEvent(final String aEventSource) {
        super(aEventSource);
    }
}
