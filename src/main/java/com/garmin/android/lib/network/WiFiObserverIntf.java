package com.garmin.android.lib.network;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives WiFi connection and signal strength notifications. Native code implements it through
 * CppProxy.
 */
@Keep
public abstract class WiFiObserverIntf {

    /**
     * Notify: WiFi Connection changes or disconnection
     *
     * @param currentSsid String: connected network name (un-quoted), Null if no connection
     */
    public abstract void wiFiChanged(@Nullable final String currentSsid);

    /**
     * Notify: Signal strength change
     *
     * @param ssid String: connected network name (un-quoted), Null if no connection
     * @param rssi Byte:   connected RSSI level about current network
     */
    public abstract void wifiRssiChanged(@Nullable final String ssid, final byte rssi);

    /**
     * Forwards the notifications to a native observer implementation.
     */
    @Keep
    private static final class CppProxy extends WiFiObserverIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        /**
         * Instances are created only with a native handle, and a zero handle is rejected at once
         * rather than forwarded on every call.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet makes the native release run at most once, even if destroy is called
            // directly, again from finalize, or from several threads.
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
        public void wiFiChanged(String currentSsid) {
            native_wiFiChanged(nativeRef, currentSsid);
        }

        @Override
        public void wifiRssiChanged(String ssid, byte rssi) {
            native_wifiRssiChanged(nativeRef, ssid, rssi);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_wiFiChanged(long nativeRef, String currentSsid);

        private native void native_wifiRssiChanged(long nativeRef, String ssid, byte rssi);
    }
}
