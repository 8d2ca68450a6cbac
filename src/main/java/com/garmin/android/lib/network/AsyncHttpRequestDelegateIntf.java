package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the outcome of an asynchronous HttpRequest: either the response or the reason the
 * request failed. Exactly one of the two is delivered for each send.
 */
@Keep
public abstract class AsyncHttpRequestDelegateIntf {

    /**
     * Why a request ended without a response.
     */
    @Keep
    public enum ErrorType {
        /**
         * The request was cancelled before a response was delivered.
         */
        eCanceled,

        /**
         * The request could not be built, sent or read.
         */
        eNetworkCommunicationError,
    }

    public abstract void responseReceived(final String requestId, final HttpResponse response);

    public abstract void requestFailed(final String requestId, final ErrorType errorType, final String message);

    @Keep
    private static final class CppProxy extends AsyncHttpRequestDelegateIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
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
        public void responseReceived(String requestId, HttpResponse response) {
            native_responseReceived(nativeRef, requestId, response);
        }

        @Override
        public void requestFailed(String requestId, ErrorType errorType, String message) {
            native_requestFailed(nativeRef, requestId, errorType, message);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_responseReceived(long nativeRef, String requestId, HttpResponse response);

        private native void native_requestFailed(long nativeRef, String requestId, ErrorType errorType, String message);
    }
}
