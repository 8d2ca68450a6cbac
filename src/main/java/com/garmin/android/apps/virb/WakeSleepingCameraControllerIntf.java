/*
 * Gives callers a controller for waking a sleeping camera as an abstract API, whose only
 * implementation shown, CppProxy, forwards every call to native code. create() asks a native
 * factory for the instance. Each method then passes the proxy's nativeRef handle, along with any
 * arguments, to a matching native method and returns its result unchanged. Observer objects are
 * handed to native code on register and on unregister. The native object is released exactly once,
 * by _djinni_private_destroy or by finalization.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WakeSleepingCameraControllerIntf {

    public abstract SleepState state();

    public abstract void wakeUp();

    public abstract boolean hasMultipleCameras();

    public abstract String getCameraFriendlyName();

    public abstract void dismissWakeUpFailure();

    public abstract String wakingStatusText();

    public abstract String wakeUpFailedTitle();

    public abstract String wakeUpFailedDescription();

    public abstract void registerObserver(WakeSleepingCameraControllerObserverIntf observer);

    public abstract void unregisterObserver(WakeSleepingCameraControllerObserverIntf observer);

    /**
     * The returned object is whatever the native factory builds; no Java state is set up here.
     */
    public static WakeSleepingCameraControllerIntf create() {
        return CppProxy.create();
    }

    /**
     * Wraps one native object through its handle and holds no other state.
     */
    @Keep
    private static final class CppProxy extends WakeSleepingCameraControllerIntf
    {
        /**
         * Handle that every native call receives; the constructor guarantees it is nonzero.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true once, so the handle is released at most one time, even
         * across threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected, so no proxy exists without a native object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the previous value atomically, so only the first caller sees false
            // and calls nativeDestroy. An explicit destroy followed later by finalize frees the
            // handle once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Fallback release when the garbage collector reclaims a proxy that was never destroyed
         * explicitly.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public SleepState state()
        {
            return native_state(this.nativeRef);
        }
        private native SleepState native_state(long _nativeRef);

        @Override
        public void wakeUp()
        {
            native_wakeUp(this.nativeRef);
        }
        private native void native_wakeUp(long _nativeRef);

        @Override
        public boolean hasMultipleCameras()
        {
            return native_hasMultipleCameras(this.nativeRef);
        }
        private native boolean native_hasMultipleCameras(long _nativeRef);

        @Override
        public String getCameraFriendlyName()
        {
            return native_getCameraFriendlyName(this.nativeRef);
        }
        private native String native_getCameraFriendlyName(long _nativeRef);

        @Override
        public void dismissWakeUpFailure()
        {
            native_dismissWakeUpFailure(this.nativeRef);
        }
        private native void native_dismissWakeUpFailure(long _nativeRef);

        @Override
        public String wakingStatusText()
        {
            return native_wakingStatusText(this.nativeRef);
        }
        private native String native_wakingStatusText(long _nativeRef);

        @Override
        public String wakeUpFailedTitle()
        {
            return native_wakeUpFailedTitle(this.nativeRef);
        }
        private native String native_wakeUpFailedTitle(long _nativeRef);

        @Override
        public String wakeUpFailedDescription()
        {
            return native_wakeUpFailedDescription(this.nativeRef);
        }
        private native String native_wakeUpFailedDescription(long _nativeRef);

        @Override
        public void registerObserver(WakeSleepingCameraControllerObserverIntf observer)
        {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, WakeSleepingCameraControllerObserverIntf observer);

        @Override
        public void unregisterObserver(WakeSleepingCameraControllerObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, WakeSleepingCameraControllerObserverIntf observer);

        public static native WakeSleepingCameraControllerIntf create();
    }
}
