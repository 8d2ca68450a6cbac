package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Utility methods for opening web links from the device.
 */
@Keep
public abstract class WebUtilitiesIntf {
    /*!
     * Java proxy of a native implementation of the web utilities
     */
    @Keep
    private static final class CppProxy extends WebUtilitiesIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is refused here so later calls never pass a null native handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // The native object is freed at most once, however often this runs or from where.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The provider goes straight to native code, so registering it needs no proxy instance.
         */
        public static native void initWithProvider(WebUtilitiesProviderIntf provider);

        @Override
        public void openUrl(String url) 
        {
            // The url goes to native code as given; this method does not check it for null or
            // format.
            native_openUrl(this.nativeRef, url);
        }
        private native void native_openUrl(long _nativeRef, String url);

        private native void nativeDestroy(long nativeRef);
    }

    /**
     * Opens the specified url.
     *
     * @param url that will be opened.
     */
    public abstract void openUrl(String url);

    /**
     * Registers a web utilities interface provider.
     */
    public static void initWithProvider(WebUtilitiesProviderIntf provider) {CppProxy.initWithProvider(provider);

    }
}
