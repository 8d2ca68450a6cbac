/*
 * Passes screen orientation changes to a native handler. create returns a private proxy holding
 * the native object's reference; OrientationChanged forwards each new orientation to native code
 * with that reference, and the native object is freed once, through _djinni_private_destroy or on
 * finalization.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the screen orientation whenever the device turns.
 */
@Keep
public abstract class OrientationEventHandlerIntf {
    public abstract void OrientationChanged(DeviceOrientation newOrientation);

    /**
     * The returned object is a CppProxy wrapping a native object created by the native create.
     */
    public static OrientationEventHandlerIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends OrientationEventHandlerIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Refuses a zero reference, so each proxy is backed by a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The atomic flag lets only the first destroy call, explicit or from finalize, reach
            // nativeDestroy, even when both run on different threads.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void OrientationChanged(DeviceOrientation newOrientation) {
            native_OrientationChanged(this.nativeRef, newOrientation);
        }

        private native void native_OrientationChanged(long _nativeRef, DeviceOrientation newOrientation);

        public static native OrientationEventHandlerIntf create();
    }
}
