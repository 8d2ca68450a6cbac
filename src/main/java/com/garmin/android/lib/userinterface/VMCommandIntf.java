/*
 * Declares a parameterless command. Its only implementation here, CppProxy, forwards execute with
 * its native handle to the native object.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A view-model command without a parameter, run when its view is clicked.
 */
@Keep
public abstract class VMCommandIntf {
    public abstract void execute();

    @Keep
    private static final class CppProxy extends VMCommandIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting a zero handle means execute never forwards a zero native reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // The native object is freed at most once, whether through this call or through
            // finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void execute() {
            native_execute(this.nativeRef);
        }

        private native void native_execute(long _nativeRef);
    }
}
