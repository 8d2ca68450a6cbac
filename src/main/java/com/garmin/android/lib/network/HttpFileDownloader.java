/*
 * Downloads one URL to a file through OkHttp, resuming from a file already at the target path.
 * start sends an asynchronous GET, with a Range header when the target exists, and the response
 * callback streams the body into a sibling ".temp" file before moving it onto the target. Results
 * reach the delegate through the notify methods, which post to the UI thread; a completion or
 * failure report clears the delegate, so later reports are dropped. pause and cancel both abort
 * the call and report eCanceled, but of the two only cancel deletes the temporary file. mStatus
 * moves from eIdle to eDownloading to eComplete, and back to eIdle on a read failure or a cancel.
 */
package com.garmin.android.lib.network;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.FileUtils;
import com.garmin.android.lib.base.system.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.io.FilenameUtils;

/**
 * Implementation of HttpFileDownloaderIntf in java
 */

public class HttpFileDownloader implements HttpFileDownloaderIntf {

    protected static final String TAG = "HttpFileDownloader";

    /**
     * The in-flight request; the private cancel aborts it and sets it back to null.
     */
    private Call mCall;

    /**
     * Delegate of the current download; start sets it, and it is cleared on the UI thread after
     * the first completion or failure report, so each start gets at most one terminal callback.
     */
    private HttpFileDownloaderDelegateIntf mCallback;
    private final String mId;
    private final String mUrl;
    /**
     * The target path plus ".temp"; the body is written here and moved onto mPath only after the
     * whole stream is read, so an interrupted transfer leaves the target file as it was.
     */
    private final String mInProgressPath;
    private final String mPath;
    private DownloaderStatus mStatus;
    /**
     * Last progress fraction (0 to 1) sent to the delegate; progress reports are throttled against
     * it in steps of at least 0.01.
     */
    private double mCurrentProgress;


    /**
     * Class constructor
     *
     * @param id - ID
     * @param url - Url to download
     * @param path - Path to file when download is completed
     */
    public HttpFileDownloader(String id, String url, String path) {
        super();
        mUrl = url;
        mPath = path;
        mId = id;
        mStatus = DownloaderStatus.eIdle;
        // The file at this path is deleted just below when it exists, so each downloader starts
        // without a leftover in-progress file.
        mInProgressPath = path + ".temp";

        // Remove temporary file if it exists
        if (FileUtils.fileExists(new File(mInProgressPath))) {
            FileUtils.removeFile(new File(mInProgressPath));
        }
    }

    // HttpFileDownloaderIntf override
    @Override
    public void start(final HttpFileDownloaderDelegateIntf callback) {
        // Any exception while building or sending the request is caught at the end and reported as
        // eOther through notifyFailed.
        try {
            // Only an idle downloader may start. The refusal is reported to the new delegate only,
            // so the running download keeps its own delegate.
            if(mStatus != DownloaderStatus.eIdle) {
                if (callback != null) {
                    callback.downloadFailed(mId, HttpFileDownloaderDelegateIntf.ErrorType.eOther, "Cannot call HttpFileDownloader start while a download is in progress");
                }
                return;
            }

            // Stored before any other step, so a setup failure further down is reported to this
            // delegate.
            mCallback = callback;

            // Make a new OkHttpClient.
            OkHttpClient.Builder builder = HttpClient.getDefault().newBuilder();
            // newBuilder keeps the shared default client's dispatcher and connection pool and only
            // adds 10-second connect and read timeouts for this download.
            builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
            builder.readTimeout(10000, TimeUnit.MILLISECONDS);

            OkHttpClient client = builder.build();

            // Set up the builder for the request.
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(mUrl);
            requestBuilder.get();

            // Create the parent directories.
            File fileFullPath = new File(FilenameUtils.getFullPath(mPath));
            // The boolean result of mkdirs is ignored; if the directory still does not exist,
            // opening the output file later throws an IOException that is reported as a failure.
            fileFullPath.mkdirs();

            // Check for an already downloaded part of the file.
            File theFile = new File(mPath);
            // Resuming depends on the file at the final path, not on the .temp file: a 500-byte
            // file at mPath sends "Range: bytes=500-".
            boolean bFileExists = theFile.exists();

            if (bFileExists) {
                // We'll append this file.  Add the Range header.
                String rangeHeader = "bytes=" + theFile.length() + "-";
                requestBuilder.addHeader("Range", rangeHeader);
            }

            // Asks the server to close the connection after this response.
            requestBuilder.addHeader("Connection", "close");
            mCall = client.newCall(requestBuilder.build());
            try {
                // The callbacks below run on an OkHttp dispatcher thread, and start returns right
                // away.
                mCall.enqueue(new Callback() {

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // isSuccessful covers codes 200 to 299, so both a full 200 reply and a
                        // partial 206 reply take this branch.
                        if (response.isSuccessful()) {
                            BufferedInputStream bufferedInputStream = null;
                            BufferedOutputStream bufferedOutputStream = null;
                            ResponseBody body = null;

                            try {
                                body = response.body();
                                long contentLength = body.contentLength();
                                // Set up the progress notification values.  The total size is
                                // only known once the response arrives.
                                long totalProgress = -1;
                                long currentProgress = 0;
                                if(contentLength >= -1L) {
                                    File outputFile = new File(mInProgressPath);
                                    // The existing target is copied to the .temp file so that a
                                    // 206 body can be appended after its bytes.
                                    if (theFile.exists()) {
                                        // Copy mFile to the new location in preparation of adding to it.
                                        FileUtils.copyFile(theFile, outputFile);
                                    }

                                    // Open outputFile for append only when the server honoured the Range
                                    bufferedInputStream = new BufferedInputStream(body.byteStream());
                                    // Appends only on 206; for a 200 the server sent the whole
                                    // file, so opening without append truncates the copied bytes
                                    // and the .temp file then holds just the new body.
                                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(outputFile, response.code() == 206));

                                    // Read after the stream is opened: 0 after a truncating open,
                                    // or the copied length when appending.
                                    currentProgress = outputFile.length();
                                    // Example: 500 bytes kept and a 206 with Content-Length 1500
                                    // gives totalProgress 2000; an unknown length (-1) leaves it
                                    // at -1, which turns progress reports off.
                                    totalProgress = contentLength >= 0 ? currentProgress + contentLength : -1;

                                    mStatus = DownloaderStatus.eDownloading;

                                    ByteBuffer buffer = ByteBuffer.allocate(1024);

                                    int readSize;
                                    while ((readSize = bufferedInputStream.read(buffer.array())) != -1) {
                                        currentProgress += readSize;
                                        bufferedOutputStream.write(buffer.array(), 0, readSize);

                                        if (contentLength >= -1L && totalProgress > 0) {
                                            double currentProgressPercent = (double) currentProgress / (double) totalProgress;
                                            // Reports only when the fraction has grown by at least
                                            // 0.01 since the last report; with a total of 2000,
                                            // the first 1024-byte read moves from 500 to 1524,
                                            // fraction 0.762, and is reported at once.
                                            if (currentProgressPercent - mCurrentProgress >= .01) {
                                                mCurrentProgress = currentProgressPercent;
                                                notifyProgress(mCurrentProgress);
                                            }
                                        }
                                    }
                                    bufferedOutputStream.flush();
                                    // The target is replaced only after the body was fully read
                                    // and flushed.
                                    FileUtils.removeFile(theFile);
                                    FileUtils.moveFile(outputFile, theFile);
                                    mStatus = DownloaderStatus.eComplete;
                                    notifyComplete();
                                } else {
                                    throw new IOException("Content length < -1 not unsupported");
                                }
                            } catch (IOException e) {
                                // An IOException during the copy, read or move resets the status
                                // so that start is accepted again, and it is reported as a network
                                // error.
                                mStatus = DownloaderStatus.eIdle;
                                notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eNetworkCommunicationError, e);
                            } finally {
                                // The streams and the body are closed on every path, and an
                                // IOException from closing a stream propagates out of onResponse.
                                if(bufferedInputStream != null) {
                                    bufferedInputStream.close();
                                }
                                if(bufferedOutputStream != null) {
                                    bufferedOutputStream.close();
                                }
                                if(body != null) {
                                    // An IllegalArgumentException from closing the body is
                                    // ignored.
                                    try {
                                        body.close();
                                    } catch(IllegalArgumentException e) {}
                                }
                            }
                        } else if (response.code() == 416) {
                            // The body is not read on this path, so it is closed at once; the
                            // headers used below are still read from the Response object.
                            response.close();
                            //HTTP 416 : Requested Range Not Satisfiable
                            //We will compare file sizes, and return a Http 416 failed if different

                            String contentRangeHeader = response.header("Content-Range");

                            if (contentRangeHeader != null) {
                                int index = contentRangeHeader.lastIndexOf("/");
                                if (index > -1) {
                                    //because content-range is like: "bytes */2723326364"
                                    String contentRange = contentRangeHeader.substring(index + 1);
                                    try {
                                        long contentLength = Long.parseLong(contentRange);

                                        if (contentLength == theFile.length()) {
                                            notifyComplete();
                                        } else {
                                            notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eOther,
                                                    "Http Code " + response.code() + ": " + response.message()
                                                            + ", Content Range " + contentLength + " differs from file size "
                                                            + theFile.length());
                                        }

                                    } catch (NumberFormatException e) {
                                        // A total that is not a number, such as "*", ends up here.
                                        notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eOther, "Http Code " + response.code() + ": " + response.message()
                                                + ", could not parse Content Range: " + contentRangeHeader);
                                    }
                                } else {
                                    notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eOther, "Http Code " + response.code() + ": " + response.message()
                                            + ", could not parse Content Range: " + contentRangeHeader);
                                }
                            } else {
                                notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eOther, "Http Code " + response.code() + ": " + response.message() + " without Content Range");
                            }
                        } else {
                            response.close();
                            notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eOther, "Http Code " + response.code() + ": " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A call aborted by pause or cancel also arrives here and is skipped,
                        // because cancel has already reported eCanceled.
                        if(call != null && !call.isCanceled()){
                            notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eNetworkCommunicationError, e);
                        }
                    }

                });
            } catch (Exception e) {
                // A synchronous exception from enqueue is logged and reported as eOther.
                Logger.e(TAG, "Enqueue failed: " + e);
                notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eOther, e);
            }
        } catch (Exception e) {
            Logger.e(TAG, "start download failed: " + e);
            notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eOther, e);
        }
    }

    /**
     * asyncTask Safe type notifyFailed - convert exception to message
     *
     * @param aErrorType - type of error
     * @param exception - Exception object of some kind
     */
    private void notifyFailed(final HttpFileDownloaderDelegateIntf.ErrorType aErrorType, Exception exception) {
        // The message takes the form "exception class name: exception message".
        notifyFailed(aErrorType, exception.getClass().getName() + ": " + exception.getMessage());
    }

    /**
     * asyncTask Safe type notifyFailed
     *
     * @param aErrorType - type of error
     * @param aMessage - error message
     */
    private void notifyFailed(final HttpFileDownloaderDelegateIntf.ErrorType aErrorType, final String aMessage) {
        // Posted to the UI thread so the delegate is never called on the network thread; the null
        // check together with the reset lets only the first failure or completion reach the
        // delegate.
        AsyncTaskHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.downloadFailed(mId, aErrorType, aMessage);
                    mCallback = null;
                }
            }
        });
    }

    /**
     * Notifies callback when progress changed
     *
     * @param aProgress - progress percentage
     */
    private void notifyProgress(final double aProgress) {
        // Progress does not clear mCallback, so reports can keep coming until a completion or
        // failure is reported.
        AsyncTaskHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.downloadProgressChanged(mId, aProgress);
                }
            }
        });
    }

    /**
     * Notifies callback when completed
     */
    private void notifyComplete() {
        AsyncTaskHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    // Passes mPath, where the finished file now lies; in the 416 case this is the
                    // file that was already there.
                    mCallback.downloadCompleted(mId, mPath);
                    mCallback = null;
                }
            }
        });
    }

    @Override
    public void pause() {
        // Pausing leaves the .temp file in place, and the file at the final path is what a later
        // start resumes from.
        cancel(true);
    }

    @Override
    public void cancel() {
        cancel(false);
    }

    /**
     * Shared by pause and cancel: aborts the call, reports eCanceled to the current delegate and
     * returns the status to eIdle so that start is accepted again.
     */
    private void cancel(boolean pausing) {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }

        // Because notifyFailed clears mCallback, a completion or failure that the aborted call
        // reports afterwards is not delivered.
        notifyFailed(HttpFileDownloaderDelegateIntf.ErrorType.eCanceled, "Cancelled");

        if (!pausing) {
            // if we're cancelling, we want to delete any in-progress file.
            File someFile = new File(mInProgressPath);
            if(someFile.exists()) {
                someFile.delete();
            }
        }
        mStatus = DownloaderStatus.eIdle;
    }


    @Override
    public HttpFileDownloaderIntf.DownloaderStatus getStatus() {
        return mStatus;
    }

}
