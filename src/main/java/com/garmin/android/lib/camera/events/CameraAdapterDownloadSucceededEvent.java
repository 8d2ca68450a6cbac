package com.garmin.android.lib.camera.events;

/**
 * Notifies the UI that a File download completed successfully.
 *
 */
public class CameraAdapterDownloadSucceededEvent extends CameraAdapterDownloadEvent {
    /**
     * Adds nothing to the base event; the subclass type alone marks success.
     */
    public CameraAdapterDownloadSucceededEvent(String aEventSource, String aDownloadId) {
        super(aEventSource, aDownloadId);
    }
}
