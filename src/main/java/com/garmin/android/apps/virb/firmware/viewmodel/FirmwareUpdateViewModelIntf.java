/*
 * Firmware update screen view model whose logic lives in native code and is reached through JNI.
 * create() asks native code for an instance, which is a CppProxy holding a native handle. CppProxy
 * forwards each abstract method to a matching private native method, passing the handle as the
 * first argument. The view reads page type, progress, alert text, button titles and release notes,
 * forwards button taps, and registers listeners for change notices. Controllers call start with a
 * camera id and report internet, update-check results and camera connection through the query and
 * report pairs.
 */
package com.garmin.android.apps.virb.firmware.viewmodel;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keep stops code shrinkers from removing or renaming this class, which native code reaches by
 * name.
 */
@Keep
public abstract class FirmwareUpdateViewModelIntf {
    /**
     * Control functions
     */
    public abstract void pause();
    public abstract void resume();
    
    /**
     * Getters used by the view
     */
    public abstract FirmwareUpdatePageType getPageType();
    
    /**
     * Progress is returned boxed, straight from the native call.
     */
    public abstract Float getProgress();
    public abstract String getProgressText();
    
    public abstract String getAlertHeader();
    public abstract String getAlertBody();
    public abstract String getAlertEmphasized();
    
    public abstract String getBackButtonTitle();
    public abstract String getForwardButtonTitle();
    public abstract boolean getShowCancelButton();
    
    public abstract void backButtonTapped();
    public abstract void forwardButtonTapped();
    public abstract void progressCancelTapped();
    
    public abstract String getCameraId();

    public abstract String getReleaseNotes();
    public abstract String getEULAUrl();
    
    /**
     * For listening to changes
     */
    public abstract void addListener(FirmwareUpdateViewModelListenerIntf listener);
    /**
     * Listeners are handed to native code along with the handle; removal passes the same object
     * back.
     */
    public abstract void removeListener(FirmwareUpdateViewModelListenerIntf listener);

    /**
     * Functions for controllers
     */
    public abstract void start(String cameraId);

    /**
     * Each isWaitingFor query is paired with the report methods that follow it: internetConnected,
     * setUpdateResponse or badUpdateResponse, and cameraConnected.
     */
    public abstract boolean isWaitingForInternet();
    public abstract void internetConnected();

    public abstract boolean isWaitingForUpdateResponse();
    /**
     * Carries the result of an update check: response code, offered version, download url, release
     * notes and size.
     */
    public abstract void setUpdateResponse(int responseCode, String version, String url, String releaseNotes, int size);
    public abstract void badUpdateResponse();

    public abstract boolean isWaitingForCamera();
    public abstract void cameraConnected();

    /**
     * No Java implementation exists here; the instance always comes from the native create.
     */
    public static FirmwareUpdateViewModelIntf create()
    {
        return CppProxy.create();
    }

    @Keep
    private static final class CppProxy extends FirmwareUpdateViewModelIntf
    {
        /**
         * Handle to the native object, checked non-zero by the constructor and passed unchanged
         * into every native call.
         */
        private final long nativeRef;
        /**
         * Makes the native release happen at most once, even when an explicit destroy and finalize
         * both run or when two threads race.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Not called from Java in this class; the zero check turns a failed native allocation into
         * an immediate exception instead of a bad handle.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value, so only the first caller sees false and frees the
            // native object.
            boolean _destroyed = this.destroyed.getAndSet(true);
            if (!_destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Release path for when the garbage collector reclaims the proxy; because of the destroyed
         * flag, an earlier explicit destroy makes this a no-op.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Every public method below follows this pattern: forward to the native method with
         * nativeRef plus the caller's arguments and return its result unchanged.
         */
        public void pause()
        {
            native_pause(this.nativeRef);
        }
        private native void native_pause(long _nativeRef);

        public void resume()
        {
            native_resume(this.nativeRef);
        }
        private native void native_resume(long _nativeRef);

        public FirmwareUpdatePageType getPageType()
        {
            return native_getPageType(this.nativeRef);
        }
        private native FirmwareUpdatePageType native_getPageType(long _nativeRef);

        public Float getProgress()
        {
            return native_getProgress(this.nativeRef);
        }
        private native Float native_getProgress(long _nativeRef);

        public String getProgressText()
        {
            return native_getProgressText(this.nativeRef);
        }
        private native String native_getProgressText(long _nativeRef);

        public String getAlertHeader()
        {
            return native_getAlertHeader(this.nativeRef);
        }
        private native String native_getAlertHeader(long _nativeRef);

        public String getAlertBody()
        {
            return native_getAlertBody(this.nativeRef);
        }
        private native String native_getAlertBody(long _nativeRef);

        public String getAlertEmphasized()
        {
            return native_getAlertEmphasized(this.nativeRef);
        }
        private native String native_getAlertEmphasized(long _nativeRef);

        public String getBackButtonTitle()
        {
            return native_getBackButtonTitle(this.nativeRef);
        }
        private native String native_getBackButtonTitle(long _nativeRef);

        public String getForwardButtonTitle()
        {
            return native_getForwardButtonTitle(this.nativeRef);
        }
        private native String native_getForwardButtonTitle(long _nativeRef);

        public boolean getShowCancelButton()
        {
            return native_getShowCancelButton(this.nativeRef);
        }
        private native boolean native_getShowCancelButton(long _nativeRef);

        public void backButtonTapped()
        {
            native_backButtonTapped(this.nativeRef);
        }
        private native void native_backButtonTapped(long _nativeRef);

        public void forwardButtonTapped()
        {
            native_forwardButtonTapped(this.nativeRef);
        }
        private native void native_forwardButtonTapped(long _nativeRef);

        public void progressCancelTapped()
        {
            native_progressCancelTapped(this.nativeRef);
        }
        private native void native_progressCancelTapped(long _nativeRef);

        public String getCameraId()
        {
            return native_getCameraId(this.nativeRef);
        }
        private native String native_getCameraId(long _nativeRef);

        public String getReleaseNotes()
        {
            return native_getReleaseNotes(this.nativeRef);
        }
        private native String native_getReleaseNotes(long _nativeRef);

        public String getEULAUrl()
        {
            return native_getEULAUrl(this.nativeRef);
        }
        private native String native_getEULAUrl(long _nativeRef);

        public void addListener(FirmwareUpdateViewModelListenerIntf listener)
        {
            native_addListener(this.nativeRef, listener);
        }
        private native void native_addListener(long _nativeRef, FirmwareUpdateViewModelListenerIntf listener);

        public void removeListener(FirmwareUpdateViewModelListenerIntf listener)
        {
            native_removeListener(this.nativeRef, listener);
        }
        private native void native_removeListener(long _nativeRef, FirmwareUpdateViewModelListenerIntf listener);

        public void start(String cameraId)
        {
            native_start(this.nativeRef, cameraId);
        }
        private native void native_start(long _nativeRef, String cameraId);

        public boolean isWaitingForInternet()
        {
            return native_isWaitingForInternet(this.nativeRef);
        }
        private native boolean native_isWaitingForInternet(long _nativeRef);

        public void internetConnected()
        {
            native_internetConnected(this.nativeRef);
        }
        private native void native_internetConnected(long _nativeRef);

        public boolean isWaitingForUpdateResponse()
        {
            return native_isWaitingForUpdateResponse(this.nativeRef);
        }
        private native boolean native_isWaitingForUpdateResponse(long _nativeRef);

        public void setUpdateResponse(int responseCode, String version, String url, String releaseNotes, int size)
        {
            native_setUpdateResponse(this.nativeRef, responseCode, version, url, releaseNotes, size);
        }
        private native void native_setUpdateResponse(long _nativeRef, int responseCode, String version, String url, String releaseNotes, int size);

        public void badUpdateResponse()
        {
            native_badUpdateResponse(this.nativeRef);
        }
        private native void native_badUpdateResponse(long _nativeRef);

        public boolean isWaitingForCamera()
        {
            return native_isWaitingForCamera(this.nativeRef);
        }
        private native boolean native_isWaitingForCamera(long _nativeRef);

        public void cameraConnected()
        {
            native_cameraConnected(this.nativeRef);
        }
        private native void native_cameraConnected(long _nativeRef);

        /**
         * Static native factory called by the outer create.
         */
        public static native FirmwareUpdateViewModelIntf create();
    }
}
