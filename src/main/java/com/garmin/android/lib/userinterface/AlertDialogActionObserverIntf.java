package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Alert Dialog Action listener
 */
@Keep
public abstract class AlertDialogActionObserverIntf {
    /*!
     * Java proxy of a native implementation of AlertDialogActionObserverIntf
     */
    @Keep
    private static final class CppProxy extends AlertDialogActionObserverIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // This rejects a zero handle so no native call ever receives one.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // The flag makes release happen once, even if it is called explicitly and again during
            // finalization.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void alertDialogActionSelected(int actionIndex)
        {
            // actionIndex reaches native code unchecked, so a negative or out-of-range value is
            // not caught here.
            native_alertDialogActionSelected(this.nativeRef, actionIndex);
        }
        private native void native_alertDialogActionSelected(long _nativeRef, int actionIndex);

        private native void nativeDestroy(long nativeRef);
    }


    /**
     * Callback signaling that an action of the alert dialog was selected.
     * @param actionIndex the index of the selected action
     */
    public abstract void alertDialogActionSelected(int actionIndex);
}
