/*
 * Hands out native-backed players. Both public static methods forward to static native methods on
 * a private proxy class: one for a plain player, and one that also takes touch and motion
 * handlers. The proxy also holds a native reference, which it releases at most once, either
 * explicitly or from finalize.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.MotionEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keep tells the Android shrinker not to remove or rename this class.
 */
@Keep
public abstract class AsyncProjectPlayerFactory {

    public static AsyncProjectPlayerIntf createAsyncProjectPlayer() {
        return CppProxy.createAsyncProjectPlayer();
    }

    public static AsyncProjectPlayerIntf createSphericalAsyncProjectPlayer(TouchEventHandlerIntf touchEventHandler,
                                                                           MotionEventHandlerIntf motionEventHandler) {
        return CppProxy.createSphericalAsyncProjectPlayer(touchEventHandler, motionEventHandler);
    }

    @Keep
    private static final class CppProxy extends AsyncProjectPlayerFactory
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected with a RuntimeException, so every proxy carries a
            // nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet makes the release run once, even if this is called again or from another
            // thread.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native AsyncProjectPlayerIntf createAsyncProjectPlayer();

        public static native AsyncProjectPlayerIntf createSphericalAsyncProjectPlayer(TouchEventHandlerIntf touchEventHandler, MotionEventHandlerIntf motionEventHandler);

        private native void nativeDestroy(long _nativeRef);
    }
}
