/*
 * Defines the calls a text input makes on its view model, and a proxy that carries them to a
 * native object. CppProxy holds the native handle and passes it, with each argument, to a matching
 * native method. The delegate given to registerDelegate crosses over as a Java object. The native
 * object is freed once, either by an explicit _djinni_private_destroy or by the finalizer.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What a text input tells its view model: each text change and the Done key. The view model
 * reports text it changes itself through the registered delegate.
 */
@Keep
public abstract class TextInputInteractionIntf {
    public abstract void registerDelegate(TextInputInteractionDelegateIntf delegate);

    public abstract void clearDelegate();

    public abstract void textChanged(String text);

    public abstract void donePressed();

    @Keep
    private static final class CppProxy extends TextInputInteractionIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused, so every forwarding call passes a nonzero one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet returns the old flag, so only the first caller sees false and frees the
            // native object, whether that caller is explicit code or the finalizer.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void registerDelegate(TextInputInteractionDelegateIntf delegate) {
            native_registerDelegate(this.nativeRef, delegate);
        }

        private native void native_registerDelegate(long _nativeRef, TextInputInteractionDelegateIntf delegate);

        @Override
        public void clearDelegate() {
            native_clearDelegate(this.nativeRef);
        }

        private native void native_clearDelegate(long _nativeRef);

        @Override
        public void textChanged(String text) {
            native_textChanged(this.nativeRef, text);
        }

        private native void native_textChanged(long _nativeRef, String text);

        @Override
        public void donePressed() {
            native_donePressed(this.nativeRef);
        }

        private native void native_donePressed(long _nativeRef);
    }
}
