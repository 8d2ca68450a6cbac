/*
 * Wraps a native object behind the abstract execute(String) command. CppProxy keeps a nonzero
 * native handle, passes each execute call and its string to native code, and frees the handle
 * once, whether through _djinni_private_destroy or the finalizer.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class VMStringCommandIntf {
    public abstract void execute(String aParam);

    @Keep
    private static final class CppProxy extends VMStringCommandIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // Only the first caller sees false from getAndSet, so repeated destroy calls and the
            // later finalizer never free the native handle twice.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void execute(String aParam) {
            native_execute(this.nativeRef, aParam);
        }

        private native void nativeDestroy(long nativeRef);

        private native void native_execute(long _nativeRef, String aParam);

    }
}
