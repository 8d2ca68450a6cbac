/*
 * Exposes a registry for the push notification center that lives on the native side: the static
 * get and set go straight to native static methods on the nested proxy. The proxy wraps a native
 * handle, which must be nonzero, and releases it at most once, whether through the explicit
 * destroy call or through finalization.
 */
package com.garmin.android.lib.userinterface.notification;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PushNotificationCenterProviderIntf {
    public static PushNotificationCenterIntf get() {
        return CppProxy.get();
    }

    public static void set(PushNotificationCenterIntf pushNotificationCenterIntf) {
        CppProxy.set(pushNotificationCenterIntf);
    }

    @Keep
    private static final class CppProxy extends PushNotificationCenterProviderIntf {
        /**
         * Flipped with getAndSet, so nativeDestroy runs only once even when destroy and finalize
         * both run or are called repeatedly.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        public static native PushNotificationCenterIntf get();

        public static native void set(PushNotificationCenterIntf pushNotificationCenterIntf);

        private CppProxy(long nativeRef) {
            if (nativeRef != 0) {
                this.nativeRef = nativeRef;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
    }
}
