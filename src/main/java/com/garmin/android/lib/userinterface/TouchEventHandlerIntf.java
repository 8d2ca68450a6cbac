/*
 * An abstract receiver of touch phases and pinch scale that, when obtained through create,
 * forwards each call to a native object. The private proxy holds that object's reference and
 * passes it on every call. Its native object is released once, by an explicit destroy call or by
 * finalization, whichever comes first.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the touches made on a view: each phase of a drag and finished taps, at view
 * coordinates in pixels, and the scale factor of a pinch.
 */
@Keep
public abstract class TouchEventHandlerIntf {
    public abstract void TouchEvent(TouchEventType type, float x, float y);

    public abstract void ScaleChanged(float scaleFactor);

    public static TouchEventHandlerIntf create() {
        // The proxy's native create builds the handler; Java only declares it.
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends TouchEventHandlerIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero means there is no native object, so construction fails instead of forwarding
            // calls to nothing.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet lets only the first caller, explicit or finalizer, release the native
            // object, even when both race.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void TouchEvent(TouchEventType type, float x, float y) {
            native_TouchEvent(this.nativeRef, type, x, y);
        }

        private native void native_TouchEvent(long _nativeRef, TouchEventType type, float x, float y);

        @Override
        public void ScaleChanged(float scaleFactor) {
            native_ScaleChanged(this.nativeRef, scaleFactor);
        }

        private native void native_ScaleChanged(long _nativeRef, float scaleFactor);

        public static native TouchEventHandlerIntf create();
    }
}
