/*
 * Immutable event that carries a download ID and a progress value to tell listeners how far a file
 * download has got.
 */
package com.garmin.android.lib.camera.events;

/**
 * Notifies the UI of the download progress of a File.
 */
public class CameraAdapterDownloadProgressEvent extends CameraEvent {

    private final String mDownloadId;
    /**
     * Stored exactly as passed, with no range check.
     */
    private final int mProgress;

    public CameraAdapterDownloadProgressEvent(String aEventSource, String aDownloadId, int aProgress) {
        super (aEventSource);
        mDownloadId = aDownloadId;
        mProgress = aProgress;
    }

    public String getDownloadId() {
        return mDownloadId;
    }

    public int getProgress() {
        return mProgress;
    }
}
