package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WebServiceObserverIntf {

    /**
     * Callback for notifying clients that the available broadcasts have been updated
     */
    public abstract void availableBroadcastsUpdated();

    /**
     * Callback for notifying clients that there is a broadcast status update
     */
    public abstract void statusChanged(BroadcastStatus status);

    /**
     * Callback for notifying clients that the user data has been loaded from the
     * streaming service.
     */
    public abstract void userDataLoaded();

    /**
     * Callback for notifying clients that the user has been denied the right to stream on
     * the stream service
     */
    public abstract void broadcastPermissionDenied();

    /**
     * Callback for notifying clients that there has been an error to report from the stream
     * service.
     */
    public abstract void errorOccurred(BroadcastError error);

    @Keep
    private static final class CppProxy extends WebServiceObserverIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is rejected here because every later call would pass it straight to native
         * code.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet ensures nativeDestroy runs at most once, even when this is called directly and
         * then again from finalize, or from two threads at once.
         */
        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        /**
         * Frees the native side at collection if nothing released it earlier. After an explicit
         * destroy, this call does nothing more.
         */
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void availableBroadcastsUpdated() {
            native_availableBroadcastsUpdated(nativeRef);
        }

        @Override
        public void statusChanged(BroadcastStatus status) {
            native_statusChanged(nativeRef, status);
        }

        @Override
        public void userDataLoaded() {
            native_userDataLoaded(nativeRef);
        }

        @Override
        public void broadcastPermissionDenied() {
            native_broadcastPermissionDenied(nativeRef);
        }

        @Override
        public void errorOccurred(BroadcastError error) {
            native_errorOccurred(nativeRef, error);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_availableBroadcastsUpdated(long _nativeRef);

        private native void native_statusChanged(long _nativeRef, BroadcastStatus status);

        private native void native_userDataLoaded(long _nativeRef);

        private native void native_broadcastPermissionDenied(long _nativeRef);

        private native void native_errorOccurred(long _nativeRef, BroadcastError error);
    }
}
