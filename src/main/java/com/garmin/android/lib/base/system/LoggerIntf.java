/*
 * Exposes static logging calls that forward the level and message, or a new console or file
 * threshold, straight to native methods on the nested CppProxy. CppProxy also holds a nonzero
 * native handle that is released at most once, either by an explicit destroy call or from
 * finalize. @Keep stops code shrinking from removing or renaming these classes, whose native
 * methods are bound by name.
 */
package com.garmin.android.lib.base.system;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class LoggerIntf
{

    public static void log( int level, String Message )
    {
        CppProxy.log( level, Message );
    }

    public static void consoleLogLevel( int level )
    {
        CppProxy.consoleLogLevel( level );
    }

    public static void fileLogLevel( int level )
    {
        CppProxy.fileLogLevel( level );
    }

    @Keep
    private static final class CppProxy extends LoggerIntf
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean( false );

        private CppProxy( long nativeRef )
        {
            // Zero is rejected up front, so nativeDestroy is never called with a null handle.
            if ( nativeRef == 0 ) throw new RuntimeException( "nativeRef is zero" );
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet returns the previous value, so only the first of any racing or repeated
            // calls reaches nativeDestroy.
            if ( !destroyed.getAndSet( true ) )
                nativeDestroy( this.nativeRef );
        }

        private native void nativeDestroy( long nativeRef );

        @Override
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native void log( int level, String Message );

        public static native void consoleLogLevel( int level );

        public static native void fileLogLevel( int level );
    }
}
