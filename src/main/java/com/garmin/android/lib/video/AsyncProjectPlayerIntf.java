/*
 * Declares the player operations as abstract methods: opening, playback control, seeking,
 * rendering, user-seek tracking and camera positioning. A private proxy implements each one by
 * calling a native method with its stored native reference. Callers work through the abstract
 * type, while the proxy is built from a native reference and frees it at most once, when destroyed
 * explicitly or when finalized. The Java side keeps no state apart from the reference and the
 * destroyed flag, so queries such as state or position are read from the native object on every
 * call.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keep tells the Android shrinker to leave this class and its members in place.
 */
@Keep
public abstract class AsyncProjectPlayerIntf {

    public abstract void open();

    public abstract void openAt(double secs);

    public abstract boolean isOpen();

    public abstract double duration();

    /**
     * close and cleanUp are separate calls; AsyncProjectPlayer's closePlayer calls close first and
     * then cleanUp.
     */
    public abstract void close();

    public abstract void cleanUp();

    public abstract void start();

    public abstract void resume();

    public abstract void pause();

    public abstract void stop();

    public abstract void seek(double to);

    public abstract PlayerState state();

    /**
     * previousState and mode have no forwarding method in AsyncProjectPlayer, so they are reached
     * only through this type, for example via its getNativePlayer.
     */
    public abstract PlayerState previousState();

    public abstract PlayerMode mode();

    public abstract void setMode(PlayerMode mode);

    public abstract double position();

    public abstract void setupScale(int width, int height);

    public abstract boolean render();

    public abstract boolean renderAudio();

    public abstract boolean isLoadingGauges();

    /**
     * beginUserSeek, endUserSeek, isUserSeeking and resumeOnEndUserSeek form a group that the
     * AsyncProjectPlayer wrapper forwards one to one.
     */
    public abstract void beginUserSeek();

    public abstract void endUserSeek();

    public abstract boolean isUserSeeking();

    public abstract boolean resumeOnEndUserSeek();

    public abstract PlayerState requestedState();

    public abstract void resetCameraPosition();

    public abstract void setForwardCameraPositionToCurrent();

    public abstract void resetForwardCameraPosition();

    public abstract void setHorizontalPanOnly(boolean horizontalPanOnly);

    public abstract boolean supportsSphericalContent();

    /**
     * Concrete subclass that holds a native reference. Its constructor is private, so code outside
     * AsyncProjectPlayerIntf cannot construct it directly.
     */
    @Keep
    private static final class CppProxy extends AsyncProjectPlayerIntf
    {
        /**
         * Native reference passed as the first argument to every native call; it is final, so it
         * never changes after construction.
         */
        private final long nativeRef;
        /**
         * Becomes true once the native object has been released; it starts false.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Zero is rejected with a RuntimeException, so a constructed proxy always has a
            // nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Releases the native object. getAndSet returns the previous flag and sets it to true in
         * one step. The first call sees false and calls nativeDestroy; any later call, whether
         * explicit or from finalize, sees true and does nothing.
         */
        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Runs when the garbage collector finalizes the proxy. It releases the native object if no
         * explicit destroy has happened, then chains to Object.finalize.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Every override below follows the same shape: it passes nativeRef plus its own arguments
         * to a private native method named native_ followed by the method name, and returns that
         * method's result unchanged.
         */
        @Override
        public void open()
        {
            native_open(this.nativeRef);
        }
        private native void native_open(long _nativeRef);

        @Override
        public void openAt(double secs)
        {
            native_openAt(this.nativeRef, secs);
        }
        private native void native_openAt(long _nativeRef, double secs);

        @Override
        public boolean isOpen()
        {
            return native_isOpen(this.nativeRef);
        }
        private native boolean native_isOpen(long _nativeRef);

        @Override
        public double duration()
        {
            return native_duration(this.nativeRef);
        }
        private native double native_duration(long _nativeRef);

        @Override
        public void close()
        {
            native_close(this.nativeRef);
        }
        private native void native_close(long _nativeRef);

        @Override
        public void cleanUp()
        {
            native_cleanUp(this.nativeRef);
        }
        private native void native_cleanUp(long _nativeRef);

        @Override
        public void start()
        {
            native_start(this.nativeRef);
        }
        private native void native_start(long _nativeRef);

        @Override
        public void resume()
        {
            native_resume(this.nativeRef);
        }
        private native void native_resume(long _nativeRef);

        @Override
        public void pause()
        {
            native_pause(this.nativeRef);
        }
        private native void native_pause(long _nativeRef);

        @Override
        public void stop()
        {
            native_stop(this.nativeRef);
        }
        private native void native_stop(long _nativeRef);

        @Override
        public void seek(double to)
        {
            native_seek(this.nativeRef, to);
        }
        private native void native_seek(long _nativeRef, double to);

        @Override
        public PlayerState state()
        {
            return native_state(this.nativeRef);
        }
        private native PlayerState native_state(long _nativeRef);

        @Override
        public PlayerState previousState()
        {
            return native_previousState(this.nativeRef);
        }
        private native PlayerState native_previousState(long _nativeRef);

        @Override
        public PlayerMode mode()
        {
            return native_mode(this.nativeRef);
        }
        private native PlayerMode native_mode(long _nativeRef);

        /**
         * The PlayerMode enum value is handed to the native method as is.
         */
        @Override
        public void setMode(PlayerMode mode)
        {
            native_setMode(this.nativeRef, mode);
        }
        private native void native_setMode(long _nativeRef, PlayerMode mode);

        @Override
        public double position()
        {
            return native_position(this.nativeRef);
        }
        private native double native_position(long _nativeRef);

        /**
         * The arguments keep their declared width, height order when passed to the native method.
         */
        @Override
        public void setupScale(int width, int height)
        {
            native_setupScale(this.nativeRef, width, height);
        }
        private native void native_setupScale(long _nativeRef, int width, int height);

        @Override
        public boolean render()
        {
            return native_render(this.nativeRef);
        }
        private native boolean native_render(long _nativeRef);

        @Override
        public boolean renderAudio()
        {
            return native_renderAudio(this.nativeRef);
        }
        private native boolean native_renderAudio(long _nativeRef);

        @Override
        public boolean isLoadingGauges()
        {
            return native_isLoadingGauges(this.nativeRef);
        }
        private native boolean native_isLoadingGauges(long _nativeRef);

        @Override
        public void beginUserSeek()
        {
            native_beginUserSeek(this.nativeRef);
        }
        private native void native_beginUserSeek(long _nativeRef);

        @Override
        public void endUserSeek()
        {
            native_endUserSeek(this.nativeRef);
        }
        private native void native_endUserSeek(long _nativeRef);

        @Override
        public boolean isUserSeeking()
        {
            return native_isUserSeeking(this.nativeRef);
        }
        private native boolean native_isUserSeeking(long _nativeRef);

        @Override
        public boolean resumeOnEndUserSeek()
        {
            return native_resumeOnEndUserSeek(this.nativeRef);
        }
        private native boolean native_resumeOnEndUserSeek(long _nativeRef);

        @Override
        public PlayerState requestedState()
        {
            return native_requestedState(this.nativeRef);
        }
        private native PlayerState native_requestedState(long _nativeRef);

        @Override
        public void resetCameraPosition()
        {
            native_resetCameraPosition(this.nativeRef);
        }
        private native void native_resetCameraPosition(long _nativeRef);

        @Override
        public void setForwardCameraPositionToCurrent()
        {
            native_setForwardCameraPositionToCurrent(this.nativeRef);
        }
        private native void native_setForwardCameraPositionToCurrent(long _nativeRef);

        @Override
        public void resetForwardCameraPosition()
        {
            native_resetForwardCameraPosition(this.nativeRef);
        }
        private native void native_resetForwardCameraPosition(long _nativeRef);

        @Override
        public void setHorizontalPanOnly(boolean horizontalPanOnly)
        {
            native_setHorizontalPanOnly(this.nativeRef, horizontalPanOnly);
        }
        private native void native_setHorizontalPanOnly(long _nativeRef, boolean horizontalPanOnly);

        @Override
        public boolean supportsSphericalContent()
        {
            return native_supportsSphericalContent(this.nativeRef);
        }
        private native boolean native_supportsSphericalContent(long _nativeRef);

        /**
         * Frees the native object for nativeRef. It is called only from _djinni_private_destroy,
         * which guards it with the destroyed flag.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
