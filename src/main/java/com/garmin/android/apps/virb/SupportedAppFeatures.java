/*
 * Static lookup that returns an AppFeaturesIntf for a camera, either by its display name or for
 * the active camera. Both calls go straight to native static methods, and the nested proxy only
 * manages release of a native handle.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A static class that provides references to objects that indicate the app features
 * that are supported on specific Virb cameras.
 */
@Keep
public abstract class SupportedAppFeatures {
    public static AppFeaturesIntf camera(String p_cameraDisplayName) {
        return CppProxy.camera(p_cameraDisplayName);
    }

    public static AppFeaturesIntf activeCamera() {
        return CppProxy.activeCamera();
    }

    @Keep
    private static final class CppProxy extends SupportedAppFeatures {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle throws RuntimeException before the field is set, so a proxy never wraps a
         * zero reference.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef);
        }

        /**
         * finalize goes through _djinni_private_destroy, whose destroyed flag stops nativeDestroy
         * from running a second time if the release already happened.
         */
        @Override protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);
        public static native AppFeaturesIntf camera(String p_cameraDisplayName);
        public static native AppFeaturesIntf activeCamera();
    }
}
