/*
 * Static facade that forwards internet reachability queries to native methods on the nested
 * CppProxy class, and hands native code the platform InternetReachabilityGetterIntf through
 * initInternetPlatformUtils.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Check for the internet connection.
 */
@Keep
public abstract class InternetUtils {
    public static void initInternetPlatformUtils(final InternetReachabilityGetterIntf theInternetPlatformUtils) {
        CppProxy.initInternetPlatformUtils(theInternetPlatformUtils);
    }

    public static boolean hasInternetConnection() {
        return CppProxy.hasInternetConnection();
    }

    public static boolean hasWifiInternetConnection() {
        return CppProxy.hasWifiInternetConnection();
    }

    public static boolean hasMobileDataInternetConnection() {
        return CppProxy.hasMobileDataInternetConnection();
    }


    @Keep
    private static final class CppProxy extends InternetUtils
    {

        /**
         * getAndSet makes destruction idempotent: whichever of an explicit _djinni_private_destroy
         * call or finalize runs first frees the native object, and later calls do nothing.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected here, so nativeDestroy is never called with zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native void initInternetPlatformUtils(InternetReachabilityGetterIntf theInternetPlatformUtils);
        public static native boolean hasInternetConnection();
        public static native boolean hasWifiInternetConnection();
        public static native boolean hasMobileDataInternetConnection();
    }
}
