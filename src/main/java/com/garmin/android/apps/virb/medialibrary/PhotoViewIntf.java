/*
 * Declares the photo view contract as three abstract methods. The nested CppProxy implements each
 * one by passing its native handle, together with the arguments, to a matching native method. It
 * releases that handle no more than once, either through _djinni_private_destroy or from finalize.
 */
package com.garmin.android.apps.virb.medialibrary;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A view that shows one photo. Java adaptors subclass it; the spherical one comes from the native
 * side as a CppProxy.
 */
@Keep
public abstract class PhotoViewIntf {

    public abstract void setImagePath(String path);

    public abstract boolean supportsSphericalContent();

    public abstract void close();

    @Keep
    private static final class CppProxy extends PhotoViewIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused here, so every native call below receives a nonzero
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The flag is set before the release, so a second call, including the one from
            // finalize, sees true and skips it.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void setImagePath(String path)
        {
            // The path is passed through unchanged; no check is made here.
            native_setImagePath(this.nativeRef, path);
        }
        private native void native_setImagePath(long _nativeRef, String path);

        @Override
        public boolean supportsSphericalContent()
        {
            return native_supportsSphericalContent(this.nativeRef);
        }
        private native boolean native_supportsSphericalContent(long _nativeRef);

        @Override
        public void close()
        {
            // close only forwards to native_close and leaves the destroyed flag unset. The handle
            // is still released later by _djinni_private_destroy or finalize, so further calls
            // after close still reach the native side.
            native_close(this.nativeRef);
        }
        private native void native_close(long _nativeRef);
    }
}
