/*
 * Passes device rotation updates, a quaternion plus the current screen orientation, to a native
 * handler. create returns a private proxy that keeps the native object's reference and forwards
 * each RotationChanged call to native code with it. The proxy frees the native object once,
 * through _djinni_private_destroy or when it is finalized.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the device rotation, as a w, x, y, z quaternion, together with the screen orientation.
 */
@Keep
public abstract class MotionEventHandlerIntf {
    public abstract void RotationChanged(float w, float x, float y, float z, DeviceOrientation orientation);

    /**
     * The returned object is a CppProxy wrapping a native object created by the native create.
     */
    public static MotionEventHandlerIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends MotionEventHandlerIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero reference is refused, so no proxy exists without a native object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first call reach nativeDestroy, so an explicit destroy
            // followed by finalization frees the native object once, even across threads.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void RotationChanged(float w, float x, float y, float z, DeviceOrientation orientation) {
            native_RotationChanged(this.nativeRef, w, x, y, z, orientation);
        }

        private native void native_RotationChanged(long _nativeRef, float w, float x, float y, float z, DeviceOrientation orientation);

        public static native MotionEventHandlerIntf create();
    }
}
