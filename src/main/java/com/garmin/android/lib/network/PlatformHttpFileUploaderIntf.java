/*
 * Platform hook that starts a file upload described by HttpFileUploadInfo, reports to a callback,
 * and can cancel it.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

@Keep
public abstract class PlatformHttpFileUploaderIntf {
    public abstract void start(final HttpFileUploadInfo httpFileUploadInfo, final HttpFileUploaderCallbackIntf httpFileUploaderCallback);

    public abstract void cancel();
}
