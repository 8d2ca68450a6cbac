/*
 * Lets code be told that an activity indicator dialog was cancelled, with a private proxy that
 * forwards the callback to native code through a stored handle and frees that handle.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * API for observing change in ActivityIndicatorDialog.
 */
@Keep
public abstract class ActivityIndicatorDialogObserverIntf {
    /*!
     * Java proxy of a native implementation of ActivityIndicatorDialogObserverIntf
     */
    @Keep
    private static final class CppProxy extends ActivityIndicatorDialogObserverIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero means forwarded calls and release always use a non-zero native
            // handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet releases the native side at most once, even if destroy runs explicitly and
            // again from finalize.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            // Fallback release when the proxy is collected without an explicit destroy.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void activityIndicatorDialogCancelled()
        {
            native_activityIndicatorDialogCancelled(this.nativeRef);
        }
        private native void native_activityIndicatorDialogCancelled(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }


    /**
     * Callback signaling that the ActivityIndicatorDialog was cancelled.
     */
    public abstract void activityIndicatorDialogCancelled();

}
