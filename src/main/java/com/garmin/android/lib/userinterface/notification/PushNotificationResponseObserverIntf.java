/*
 * Defines the callback that receives a push notification response as an identifier, an action and
 * a map of string attributes. Java code subclasses it, while the nested proxy forwards each call
 * to native code along with its stored handle. That handle must be nonzero and is freed at most
 * once through the atomic flag, whether by the explicit destroy call or by finalization.
 */
package com.garmin.android.lib.userinterface.notification;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PushNotificationResponseObserverIntf {
    public abstract void notificationResponseReceived(String identifier, String action, HashMap<String, String> attributes);

    @Keep
    private static final class CppProxy extends PushNotificationResponseObserverIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private native void native_notificationResponseReceived(long nativeRef, String identifier, String action, HashMap<String, String> attributes);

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

        @Override
        public void notificationResponseReceived(String identifier, String action, HashMap<String, String> attributes) {
            // Must not be called after _djinni_private_destroy, because the handle passed here is
            // the same one that nativeDestroy released.
            native_notificationResponseReceived(this.nativeRef, identifier, action, attributes);
        }
    }
}
