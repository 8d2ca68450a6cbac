/*
 * Static entry point that hands stream-player creation to a native method. The public
 * createStreamPlayer passes its two flags and touch callback straight through and returns whatever
 * StreamPlayerIntf the native side gives back.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;
import com.garmin.android.lib.video.StreamPlayerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class StreamPlayerFactory {
    public static StreamPlayerIntf createStreamPlayer(boolean p_usePassThruVideo, boolean p_forceDisplayOrientation, TouchEventHandlerIntf p_callback) {
        return CppProxy.createStreamPlayer(p_usePassThruVideo, p_forceDisplayOrientation, p_callback);
    }

    @Keep
    private static final class CppProxy extends StreamPlayerFactory {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle is rejected with RuntimeException, so each proxy holds a nonzero native
         * reference.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet makes the release happen at most once, even if this is called explicitly
            // and later again from finalize, or from two threads at the same time.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef);
        }

        @Override protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);
        public static native StreamPlayerIntf createStreamPlayer(boolean p_usePassThruVideo, boolean p_forceDisplayOrientation, TouchEventHandlerIntf p_callback);
    }
}
