/*
 * create returns a CppProxy that holds the address of a native export controller. Every instance
 * method passes that address and its own arguments to a matching native method, so the
 * controller's state lives on the native side and each getter reads it at the moment of the call.
 * A client object reaches the native side through initialize or setClient. The native object is
 * released once, either by an explicit _djinni_private_destroy or, failing that, when the proxy is
 * finalized.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Exports the open project to a video file. The client is told of every property change and
 * reads the new values through the getters.
 */
@Keep
public abstract class ExportControllerIntf {
    /**
     * initialize and setClient both hand the client object itself, not a copy of its data, to the
     * native controller.
     */
    public abstract void initialize(ExportControllerClientIntf client);

    public abstract void setClient(ExportControllerClientIntf client);

    /**
     * On the CppProxy that create returns, nothing is cached in Java. Each getter from here down
     * to getErrorMessage asks the native controller again, so two calls in a row can return
     * different values.
     */
    public abstract ExportUIState getUIState();

    public abstract double getProgressValue();

    public abstract String getStatusText();

    public abstract String getCurrentQualityName();

    public abstract String getCurrentQualityResolution();

    public abstract boolean getIsHighQaulity();

    public abstract boolean getCanToggleQuality();

    public abstract boolean getQualityToggleIsVisible();

    public abstract String getQualityToggleText();

    public abstract boolean isCameraConnected();

    public abstract String getConnectionErrorText();

    public abstract boolean getShouldPromptBeforeCancel();

    public abstract String getPromptBeforeCancelText();

    public abstract String getExportedVideoPath();

    public abstract String getThumbnailPath();

    public abstract boolean getExportFailedDueToUltraHD();

    public abstract String getErrorTitle();

    public abstract String getErrorMessage();

    /**
     * The four commands from here to close return nothing and only forward the call, with
     * nativeRef, to the native controller.
     */
    public abstract void setProjectSavedOrShared(boolean savedOrShared);

    public abstract void cancelExport();

    public abstract void resumeExport();

    /**
     * close only calls the native close. It does not set the destroyed flag, so the native object
     * is still released later by _djinni_private_destroy or by finalize.
     */
    public abstract void close();

    /**
     * A null quality exports at the quality the project was last exported with.
     */
    public static ExportControllerIntf create(ExportQuality quality) {
        // Delegates to the static native create declared on CppProxy, so the object returned comes
        // from native code.
        return CppProxy.create(quality);
    }

    @Keep
    private static final class CppProxy extends ExportControllerIntf
    {
        /**
         * The native controller's address. It is set once, is never zero, and is passed as the
         * first argument of every native_ call.
         */
        private final long nativeRef;
        /**
         * Stays false until the first destroy and then stays true. It ensures nativeDestroy runs
         * at most once for this proxy.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejecting zero means every proxy that exists holds a nonzero address, so no native_
            // call starts from a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet reads the old value and stores true in one atomic step. If an explicit
            // call races with finalize, or two threads call at once, only the caller that saw
            // false reaches nativeDestroy. Example: the first call sees false and releases the
            // object, and a second call sees true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        protected void finalize() throws java.lang.Throwable
        {
            // Releases the native object before the superclass finalizer runs. If the proxy was
            // already destroyed explicitly, the flag makes this a no-op.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void initialize(ExportControllerClientIntf client)
        {
            // Passes the proxy's native address together with the client object.
            native_initialize(this.nativeRef, client);
        }
        private native void native_initialize(long _nativeRef, ExportControllerClientIntf client);

        @Override
        public void setClient(ExportControllerClientIntf client)
        {
            native_setClient(this.nativeRef, client);
        }
        private native void native_setClient(long _nativeRef, ExportControllerClientIntf client);

        @Override
        public ExportUIState getUIState()
        {
            return native_getUIState(this.nativeRef);
        }
        private native ExportUIState native_getUIState(long _nativeRef);

        @Override
        public double getProgressValue()
        {
            return native_getProgressValue(this.nativeRef);
        }
        private native double native_getProgressValue(long _nativeRef);

        @Override
        public String getStatusText()
        {
            return native_getStatusText(this.nativeRef);
        }
        private native String native_getStatusText(long _nativeRef);

        @Override
        public String getCurrentQualityName()
        {
            return native_getCurrentQualityName(this.nativeRef);
        }
        private native String native_getCurrentQualityName(long _nativeRef);

        @Override
        public String getCurrentQualityResolution()
        {
            return native_getCurrentQualityResolution(this.nativeRef);
        }
        private native String native_getCurrentQualityResolution(long _nativeRef);

        @Override
        public boolean getIsHighQaulity()
        {
            return native_getIsHighQaulity(this.nativeRef);
        }
        private native boolean native_getIsHighQaulity(long _nativeRef);

        @Override
        public boolean getCanToggleQuality()
        {
            return native_getCanToggleQuality(this.nativeRef);
        }
        private native boolean native_getCanToggleQuality(long _nativeRef);

        @Override
        public boolean getQualityToggleIsVisible()
        {
            return native_getQualityToggleIsVisible(this.nativeRef);
        }
        private native boolean native_getQualityToggleIsVisible(long _nativeRef);

        @Override
        public String getQualityToggleText()
        {
            return native_getQualityToggleText(this.nativeRef);
        }
        private native String native_getQualityToggleText(long _nativeRef);

        @Override
        public boolean isCameraConnected()
        {
            return native_isCameraConnected(this.nativeRef);
        }
        private native boolean native_isCameraConnected(long _nativeRef);

        @Override
        public String getConnectionErrorText()
        {
            return native_getConnectionErrorText(this.nativeRef);
        }
        private native String native_getConnectionErrorText(long _nativeRef);

        @Override
        public boolean getShouldPromptBeforeCancel()
        {
            return native_getShouldPromptBeforeCancel(this.nativeRef);
        }
        private native boolean native_getShouldPromptBeforeCancel(long _nativeRef);

        @Override
        public String getPromptBeforeCancelText()
        {
            return native_getPromptBeforeCancelText(this.nativeRef);
        }
        private native String native_getPromptBeforeCancelText(long _nativeRef);

        @Override
        public String getExportedVideoPath()
        {
            return native_getExportedVideoPath(this.nativeRef);
        }
        private native String native_getExportedVideoPath(long _nativeRef);

        @Override
        public String getThumbnailPath()
        {
            return native_getThumbnailPath(this.nativeRef);
        }
        private native String native_getThumbnailPath(long _nativeRef);

        @Override
        public boolean getExportFailedDueToUltraHD()
        {
            return native_getExportFailedDueToUltraHD(this.nativeRef);
        }
        private native boolean native_getExportFailedDueToUltraHD(long _nativeRef);

        @Override
        public String getErrorTitle()
        {
            return native_getErrorTitle(this.nativeRef);
        }
        private native String native_getErrorTitle(long _nativeRef);

        @Override
        public String getErrorMessage()
        {
            return native_getErrorMessage(this.nativeRef);
        }
        private native String native_getErrorMessage(long _nativeRef);

        @Override
        public void setProjectSavedOrShared(boolean savedOrShared)
        {
            native_setProjectSavedOrShared(this.nativeRef, savedOrShared);
        }
        private native void native_setProjectSavedOrShared(long _nativeRef, boolean savedOrShared);

        @Override
        public void cancelExport()
        {
            native_cancelExport(this.nativeRef);
        }
        private native void native_cancelExport(long _nativeRef);

        @Override
        public void resumeExport()
        {
            native_resumeExport(this.nativeRef);
        }
        private native void native_resumeExport(long _nativeRef);

        @Override
        public void close()
        {
            native_close(this.nativeRef);
        }
        private native void native_close(long _nativeRef);

        /**
         * Declared native, so the native code builds the controller and returns the proxy.
         */
        public static native ExportControllerIntf create(ExportQuality quality);
    }
}
