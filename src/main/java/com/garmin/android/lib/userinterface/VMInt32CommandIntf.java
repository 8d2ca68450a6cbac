/*
 * Wraps a native object behind the abstract execute(int) command. CppProxy holds a nonzero native
 * handle, forwards each execute call and its int to native code with that handle, and frees the
 * handle once, through either _djinni_private_destroy or finalization.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VMInt32CommandIntf {
    public abstract void execute(int aParam);

    @Keep
    private static final class CppProxy extends VMInt32CommandIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused up front, so every proxy that exists refers to some native
            // object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet returns true to every caller after the first, so nativeDestroy runs at
            // most once even if destroy and finalize race.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void execute(int aParam) {
            native_execute(this.nativeRef, aParam);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_execute(long _nativeRef, int aParam);

    }
}
