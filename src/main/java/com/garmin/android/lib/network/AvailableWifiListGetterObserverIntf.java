/*
 * Observer told the visible SSIDs after a listing request. A Java implementation is called
 * directly, while the nested CppProxy wraps an observer that lives in native code and forwards
 * each ssidListAvailable to it through nativeRef. The proxy frees that native observer once,
 * either through _djinni_private_destroy or in finalize.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Told the visible SSIDs when a requested listing is ready. An empty list means none were found
 * or the scan failed.
 */
@Keep
public abstract class AvailableWifiListGetterObserverIntf {
    public abstract void ssidListAvailable(final ArrayList<String> ssidList);

    @Keep
    private static final class CppProxy extends AvailableWifiListGetterObserverIntf {
        /**
         * getAndSet lets only the first of _djinni_private_destroy and finalize call
         * nativeDestroy, even when they run on different threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            // Zero means there is no native object, so construction fails here rather than
            // forwarding calls to nothing later.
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
        public void ssidListAvailable(ArrayList<String> ssidList) {
            native_ssidListAvailable(nativeRef, ssidList);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_ssidListAvailable(long nativeRef, ArrayList<String> ssidList);
    }
}
