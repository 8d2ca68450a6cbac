package com.garmin.android.lib.camera;

import androidx.annotation.Keep;

/**
 * The answer to a download request made through the camera adapter: whether the request was
 * accepted and, if so, the id its CameraAdapterDownload events carry.
 */
@Keep
public final class CameraAdapterRequestResult {

    final boolean mAccepted;

    final String mDownloadId;

    public CameraAdapterRequestResult(boolean theAccepted, String theDownloadId) {
        mAccepted = theAccepted;
        mDownloadId = theDownloadId;
    }

    public boolean getAccepted() {
        return mAccepted;
    }

    public String getDownloadId() {
        return mDownloadId;
    }

    @Override
    public String toString() {
        return "CameraAdapterRequestResult{" +
                "mAccepted=" + mAccepted + "," +
                "mDownloadId=" + mDownloadId +
                "}";
    }

}
