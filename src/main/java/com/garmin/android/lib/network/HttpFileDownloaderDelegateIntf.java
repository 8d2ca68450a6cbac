package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Receives the progress and the outcome of a file download. A download ends with exactly one
 * downloadCompleted or downloadFailed.
 */
@Keep
public interface HttpFileDownloaderDelegateIntf {

    /**
     * Why a download ended without the file.
     */
    @Keep
    enum ErrorType {
        /**
         * The download was cancelled or paused.
         */
        eCanceled,

        /**
         * The connection failed, or the body could not be read or written.
         */
        eNetworkCommunicationError,

        /**
         * The server answered with an error status, or the download could not be started.
         */
        eOther,
    }

    /**
     * @param id       the downloader's id.
     * @param progress the fraction downloaded, from 0 to 1.
     */
    void downloadProgressChanged(String id, double progress);

    /**
     * @param id   the downloader's id.
     * @param path the path of the completed file.
     */
    void downloadCompleted(String id, String path);

    void downloadFailed(String id, ErrorType errorType, String message);
}
