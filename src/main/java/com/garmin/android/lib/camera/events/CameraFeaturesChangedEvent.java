package com.garmin.android.lib.camera.events;

/**
 *
 * An event used to notify the client that the camera features have changed.
 *
 */
public class CameraFeaturesChangedEvent extends CameraEvent {
    /**
     * Carries only the source; listeners must re-read the features they care about.
     */
    public CameraFeaturesChangedEvent(final String aEventSource) {
        super(aEventSource);
    }
}
