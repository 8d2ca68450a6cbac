package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Downloads one url into one file, reporting to the delegate given to start.
 */
@Keep
public interface HttpFileDownloaderIntf {

    /**
     * Where a downloader stands. A cancelled or paused downloader is idle again and may be
     * started anew.
     */
    @Keep
    enum DownloaderStatus {
        eIdle,

        eDownloading,

        eComplete,
    }

    void start(HttpFileDownloaderDelegateIntf callback);

    void pause();

    void cancel();

    DownloaderStatus getStatus();
}
