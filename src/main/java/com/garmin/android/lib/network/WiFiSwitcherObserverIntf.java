package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receive event notifications when the Wifi connection result is reported.
 */
@Keep
public abstract class WiFiSwitcherObserverIntf {

    /**
     * Notify: WiFi Network connection attempt results
     *
     * @param ssidName String:           name of target WiFi network (un-quoted)
     * @param result   {@code WiFiSwitchResult}: result of connection attempt
     */
    public abstract void wifiSwitchResult(final String ssidName,
                                          final WiFiSwitchResult result);

    /**
     * Forwards the notifications to a native observer implementation.
     */
    @Keep
    private static final class CppProxy extends WiFiSwitcherObserverIntf {
        /**
         * A flag shared by explicit destroy and finalize, so the native object is released at most
         * once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        /**
         * Only native code creates this proxy. A zero handle is rejected so no call can reach
         * native code with an empty reference.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet stops a second destroy, whether from finalize or another thread, from
            // releasing the native object twice.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            // This is the fallback release for a proxy that was never destroyed explicitly.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void wifiSwitchResult(String ssidName, WiFiSwitchResult result) {
            // The result is passed through unchanged with the stored handle. Mapping to the native
            // observer happens on the native side.
            native_wifiSwitchResult(nativeRef, ssidName, result);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_wifiSwitchResult(long nativeRef, String ssidName, WiFiSwitchResult result);
    }
}
