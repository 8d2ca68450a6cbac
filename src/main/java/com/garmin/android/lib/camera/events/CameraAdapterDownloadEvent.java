package com.garmin.android.lib.camera.events;

/**
 * Base event for something that has a download ID
 *
 */
public class CameraAdapterDownloadEvent extends CameraEvent {
    
    private final String mDownloadId;

    /**
     * The download ID is the key that ties a download's success or failure events to the download
     * they report on.
     */
    public CameraAdapterDownloadEvent( String aEventSource, String aDownloadId) {
        super(aEventSource);
        mDownloadId = aDownloadId;
    }

    /**
     * May be null if the event was built with a null ID; nothing here checks it.
     */
    public String getDownloadId() {
        return mDownloadId;
    }
}
