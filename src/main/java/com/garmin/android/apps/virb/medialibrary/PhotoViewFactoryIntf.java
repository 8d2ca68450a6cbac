/*
 * Creates the spherical photo view. The public static method forwards to a static native method on
 * the nested CppProxy, which returns a PhotoViewIntf that draws into the given NativeView.
 * CppProxy wraps a native handle and releases it no more than once, either through
 * _djinni_private_destroy or when it is finalized.
 */
package com.garmin.android.apps.virb.medialibrary;

import androidx.annotation.Keep;

import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.userinterface.MotionEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class PhotoViewFactoryIntf {

    /**
     * Forwards to the static native method, which returns the native-backed spherical photo view
     * drawing into nativeView.
     */
    public static PhotoViewIntf createSphericalPhotoView(NativeView nativeView,
                                                         TouchEventHandlerIntf touchEventHandler,
                                                         MotionEventHandlerIntf motionEventHandler) {
        return CppProxy.createSphericalPhotoView(nativeView, touchEventHandler, motionEventHandler);
    }

    /**
     * Keep stops shrinking from removing or renaming this class. JNI binds its native methods by
     * class and method name.
     */
    @Keep
    private static final class CppProxy extends PhotoViewFactoryIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so every proxy that is built holds a nonzero native
            // reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet makes the native release happen at most once, even when destroy is called
            // directly and again from finalize, or from two threads at once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // If no one destroys the proxy directly, the native side is still released when the
            // proxy is garbage-collected.
            _djinni_private_destroy();
            super.finalize();
        }

        public static native PhotoViewIntf createSphericalPhotoView(NativeView nativeView, TouchEventHandlerIntf touchEventHandler, MotionEventHandlerIntf motionEventHandler);

        private native void nativeDestroy(long _nativeRef);
    }
}
