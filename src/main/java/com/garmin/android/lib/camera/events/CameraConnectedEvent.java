/*
 * Posted when a camera connects, carrying that camera's id as source.
 */
package com.garmin.android.lib.camera.events;

/**
 * A camera connected.
 */
public class CameraConnectedEvent extends CameraEvent {
    public CameraConnectedEvent(final String aEventSource) {
        super(aEventSource);
    }
}
