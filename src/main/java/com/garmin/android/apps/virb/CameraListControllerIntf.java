package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The list of known cameras and the choice of the active one. Kept by name so the shrinker does
 * not strip or rename it; the native side binds to this class and its methods.
 */
@Keep
public abstract class CameraListControllerIntf {

    /**
     * Current list, read from the native controller on every call.
     */
    public abstract ArrayList<CameraListItemDescriptor> cameraList();

    /**
     * Makes the camera at this index of cameraList() the active camera.
     */
    public abstract void cameraSelected(int index);

    public abstract void registerObserver(CameraListControllerObserverIntf observer);

    public abstract void unregisterObserver(CameraListControllerObserverIntf observer);

    /**
     * The returned object is a CppProxy wrapping a native object created by the native create.
     */
    public static CameraListControllerIntf create() {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends CameraListControllerIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<CameraListItemDescriptor> cameraList()
        {
            return native_cameraList(this.nativeRef);
        }
        private native ArrayList<CameraListItemDescriptor> native_cameraList(long _nativeRef);

        @Override
        public void cameraSelected(int index)
        {
            native_cameraSelected(this.nativeRef, index);
        }
        private native void native_cameraSelected(long _nativeRef, int index);

        @Override
        public void registerObserver(CameraListControllerObserverIntf observer)
        {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, CameraListControllerObserverIntf observer);

        @Override
        public void unregisterObserver(CameraListControllerObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, CameraListControllerObserverIntf observer);

        public static native CameraListControllerIntf create();
    }
}
