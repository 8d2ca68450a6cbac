/*
 * Callback for one file upload. The uploader calls ReportProgress as the body goes out,
 * UploadComplete when any http answer arrives and ReportError when nothing could be sent or
 * received. An implementation in native code is reached through the nested CppProxy, which turns
 * each Java call into a call on the native object behind nativeRef and frees that object at most
 * once.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the progress and the outcome of an upload started on a PlatformHttpFileUploaderIntf.
 */
@Keep
public abstract class HttpFileUploaderCallbackIntf {
    /**
     * Progress is bytesWritten out of contentLength; e.g. 512 of 2048 means a quarter of the body
     * has been sent.
     */
    public abstract void ReportProgress(final long bytesWritten, final long contentLength);

    /**
     * Called for every http answer, error statuses included.
     */
    public abstract void UploadComplete(final HttpUploadResponse response);

    /**
     * Called when the request could not be sent or no answer came.
     */
    public abstract void ReportError(final String message);

    @Keep
    private static final class CppProxy extends HttpFileUploaderCallbackIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            // A zero reference has no native object behind it, so the proxy refuses to exist
            // rather than forward calls to nothing.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet makes nativeDestroy run only for the first caller, whether that is an
            // explicit destroy or finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void ReportProgress(long bytesWritten, long contentLength) {
            native_ReportProgress(nativeRef, bytesWritten, contentLength);
        }

        @Override
        public void UploadComplete(HttpUploadResponse response) {
            native_UploadComplete(nativeRef, response);
        }

        @Override
        public void ReportError(String message) {
            native_ReportError(nativeRef, message);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_ReportProgress(long nativeRef, long bytesWritten, long contentLength);

        private native void native_UploadComplete(long nativeRef, HttpUploadResponse response);

        private native void native_ReportError(long nativeRef, String message);
    }
}
