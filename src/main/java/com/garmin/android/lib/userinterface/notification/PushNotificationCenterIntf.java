/*
 * Gives Java a handle to a native notification center without exposing any calls on it. CppProxy
 * only keeps the handle and frees the native object.
 */
package com.garmin.android.lib.userinterface.notification;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The push notification center held on the native side; PushNotificationCenterProviderIntf hands it
 * out and takes it back.
 */
@Keep
public abstract class PushNotificationCenterIntf {
    @Keep
    private static final class CppProxy extends PushNotificationCenterIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag lets an explicit destroy and the finalizer race without freeing the
            // native object twice.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
