/*
 * Factory that the native layer asks for a new uploader for each upload.
 * setAndroidHttpFileUploaderFactory hands the app's Java factory to native code through the
 * proxy's static native method. A CppProxy instead wraps a factory implemented natively,
 * forwarding createHttpFileUploader to it and freeing it once.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Makes the platform's file uploaders. The app hands its factory to the native layer once, and
 * the native layer asks it for an uploader for each upload.
 */
@Keep
public abstract class HttpFileUploaderFactoryIntf {
    public abstract PlatformHttpFileUploaderIntf createHttpFileUploader();

    /**
     * Passes the factory straight to native code; nothing on the Java side keeps a reference to
     * it.
     */
    public static void setAndroidHttpFileUploaderFactory(final HttpFileUploaderFactoryIntf factory) {
        CppProxy.setAndroidHttpFileUploaderFactory(factory);
    }

    @Keep
    private static final class CppProxy extends HttpFileUploaderFactoryIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            // Zero means no native factory, so construction fails at once.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // The flag lets nativeDestroy run only once, however often destroy and finalize are
            // called.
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
        public PlatformHttpFileUploaderIntf createHttpFileUploader() {
            return native_createHttpFileUploader(nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        private native PlatformHttpFileUploaderIntf native_createHttpFileUploader(long nativeRef);

        public static native void setAndroidHttpFileUploaderFactory(HttpFileUploaderFactoryIntf factory);
    }
}
