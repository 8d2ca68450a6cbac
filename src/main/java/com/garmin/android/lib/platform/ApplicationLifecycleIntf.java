package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * API for listening to lifecycle events.
 */
@Keep
public abstract class ApplicationLifecycleIntf {
    /*!
     * Java proxy of a native implementation of the listener
     */
    @Keep
    private static final class CppProxy extends ApplicationLifecycleIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle would leave every native call and the release with nothing valid to
            // act on, so construction fails at once instead.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet lets only the first caller release the native object, whether the second
            // call comes from finalize or from another thread.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            // This releases the native object when nobody released it earlier; the flag stops a
            // second release.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void onApplicationForegrounded() 
        {
            native_onApplicationForegrounded(this.nativeRef);
        }
        private native void native_onApplicationForegrounded(long _nativeRef);

        @Override
        public void onApplicationBackgrounded() 
        {
            native_onApplicationBackgrounded(this.nativeRef);
        }
        private native void native_onApplicationBackgrounded(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }

    /**
     * Callback signaling that the application has been brought to the foreground.
     */
    public abstract void onApplicationForegrounded();

    /**
     * Callback signaling that the application has been put in the background.
     */
    public abstract void onApplicationBackgrounded();
}
