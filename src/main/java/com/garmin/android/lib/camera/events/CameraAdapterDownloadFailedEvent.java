package com.garmin.android.lib.camera.events;

/**
 * Notifies the UI that a File download failed.
 */
public class CameraAdapterDownloadFailedEvent extends CameraAdapterDownloadEvent {
    /**
     * Carries no failure detail beyond the source and the download ID.
     */
    public CameraAdapterDownloadFailedEvent(String aEventSource, String aDownloadId) {
        super(aEventSource, aDownloadId);
    }
}
