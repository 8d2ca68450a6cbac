/*
 * Single static call, LoadTestData, that forwards a file id string to a native method. The nested
 * proxy only adds the same once-only native release pattern that StreamPlayerFactory uses.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class TestDataInstaller {
    public static void LoadTestData(String p_fileId) {
        CppProxy.LoadTestData(p_fileId);
    }

    @Keep
    private static final class CppProxy extends TestDataInstaller {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // The flag flips before nativeDestroy runs, so any later call returns without touching
            // the handle.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef);
        }

        @Override protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);
        public static native void LoadTestData(String p_fileId);
    }
}
