/*
 * Abstract stream player whose operations are all carried out in native code through the nested
 * CppProxy. A proxy wraps a non-zero native reference and forwards each call to a native method
 * that takes that reference as its first argument. The native object is released at most once,
 * either by an explicit _djinni_private_destroy call or by finalize, and an atomic flag guards the
 * release. Observers are handed to native code on register and unregister.
 */
package com.garmin.android.lib.video;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class StreamPlayerIntf {

    public abstract void open(String name);


    public abstract boolean isOpen();

    public abstract void close();


    public abstract void start();


    public abstract void resume();

    public abstract void pause();

    public abstract void stop();


    public abstract PlayerState state();


    public abstract double position();

    public abstract void setupScale(int scaleX, int scaleY);

    public abstract boolean render();


    public abstract boolean renderAudio();


    public abstract boolean supportsSphericalContent();

    public abstract VideoStreamInfo videoInfo();

    public abstract void registerObserver(StreamPlayerObserverIntf observer);

    public abstract void unregisterObserver(StreamPlayerObserverIntf observer);

    /**
     * The constructor is private and no Java code here calls it, so proxies are created from the
     * native side through JNI.
     */
    @Keep
    private static final class CppProxy extends StreamPlayerIntf
    {
        /**
         * Opaque native reference, fixed for the lifetime of the proxy; every forwarding method
         * passes it back unchanged.
         */
        private final long nativeRef;
        /**
         * Set by the first destroy call so that later calls, including the one from the finalizer,
         * do not free the native object twice.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected up front, so no native method receives it from a proxy.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * getAndSet makes the release atomic. If two threads race, or a thread races the
         * finalizer, only the one that flips the flag from false to true calls nativeDestroy.
         */
        public void _djinni_private_destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Fallback release for a proxy that is garbage collected without an explicit destroy.
         */
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void open(String name)
        {
            native_open(this.nativeRef, name);
        }
        private native void native_open(long _nativeRef, String name);

        @Override
        public boolean isOpen()
        {
            return native_isOpen(this.nativeRef);
        }
        private native boolean native_isOpen(long _nativeRef);

        @Override
        public void close()
        {
            native_close(this.nativeRef);
        }
        private native void native_close(long _nativeRef);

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
        @NonNull
        public PlayerState state()
        {
            return native_state(this.nativeRef);
        }
        private native PlayerState native_state(long _nativeRef);

        @Override
        public double position()
        {
            return native_position(this.nativeRef);
        }
        private native double native_position(long _nativeRef);

        @Override
        public void setupScale(int scaleX, int scaleY)
        {
            native_setupScale(this.nativeRef, scaleX, scaleY);
        }
        private native void native_setupScale(long _nativeRef, int scaleX, int scaleY);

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
        public boolean supportsSphericalContent()
        {
            return native_supportsSphericalContent(this.nativeRef);
        }
        private native boolean native_supportsSphericalContent(long _nativeRef);

        @Override
        public VideoStreamInfo videoInfo()
        {
            return native_videoInfo(this.nativeRef);
        }
        private native VideoStreamInfo native_videoInfo(long _nativeRef);

        @Override
        public void registerObserver(StreamPlayerObserverIntf observer)
        {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, StreamPlayerObserverIntf observer);

        @Override
        public void unregisterObserver(StreamPlayerObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, StreamPlayerObserverIntf observer);

        /**
         * Frees the native object; in this class it is called only through
         * _djinni_private_destroy.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
