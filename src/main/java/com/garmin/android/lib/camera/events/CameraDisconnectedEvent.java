/*
 * Posted when a camera disconnects; the id passed in becomes getCameraId().
 */
package com.garmin.android.lib.camera.events;

/**
 * A camera disconnected.
 */
public class CameraDisconnectedEvent extends CameraEvent {
    public CameraDisconnectedEvent(final String aEventSource) {
        super(aEventSource);
    }
}
