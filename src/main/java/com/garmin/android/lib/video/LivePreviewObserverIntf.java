/*
 * Single-callback observer type. Its private proxy forwards livePreviewStateChanged to a native
 * object and releases that object at most once through the destroyed flag.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class LivePreviewObserverIntf {

    /**
     * Takes no arguments, so the new state has to be read separately, for example through the
     * controller's getState.
     */
    public abstract void livePreviewStateChanged();

    @Keep
    private static final class CppProxy extends LivePreviewObserverIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected, so each proxy holds a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void livePreviewStateChanged()
        {
            native_livePreviewStateChanged(this.nativeRef);
        }
        private native void native_livePreviewStateChanged(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
