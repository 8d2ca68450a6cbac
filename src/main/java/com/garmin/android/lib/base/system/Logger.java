/*
 * Static logging facade that formats each message as "[tag] message", appends the throwable's
 * string form when one is given, and passes it to the native logger through LoggerIntf. Android
 * log levels are translated to the native numbering before every call, including the console and
 * file threshold setters. When the native library is not loaded, the UnsatisfiedLinkError is
 * caught and the line goes to standard output with a local timestamp. allStackTraces writes every
 * thread's stack at error level between separator lines.
 */
package com.garmin.android.lib.base.system;

import android.os.Looper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class Logger {
    /**
     * SimpleDateFormat is not thread-safe, so every use of this shared instance is wrapped in a
     * synchronized block.
     */
    private static final SimpleDateFormat mFormatter = new SimpleDateFormat( "HH:mm:ss.SSS ", Locale.US );

    private Logger() { }

    public static void e( String tag, String message ) {
        log( javaToNativeLogLevel( Log.ERROR ), tag, message );
    }

    public static void d( String tag, String message ) {
        log( javaToNativeLogLevel( Log.DEBUG ), tag, message );
    }

    public static void d( String tag, String message, Throwable throwable ) {
        log( javaToNativeLogLevel( Log.DEBUG ), tag, message, throwable );
    }

    public static void v( String tag, String message ) {
        log( javaToNativeLogLevel( Log.VERBOSE ), tag, message );
    }

    public static void i( String tag, String message ) {
        log( javaToNativeLogLevel( Log.INFO ), tag, message );
    }

    public static void w( String tag, String message ) {
        log( javaToNativeLogLevel( Log.WARN ), tag, message );
    }

    public static void e( String tag, String message, Throwable throwable ) {
        log( javaToNativeLogLevel( Log.ERROR ), tag, message, throwable );
    }

    public static void allStackTraces( String tag, String header, Exception exception ) {
        e( tag, "--------------------------" );
        // The exception goes through log, which appends only its string form, not its stack
        // frames.
        e( tag, header, exception );

        Map<Thread, StackTraceElement[]> stackMap = Thread.getAllStackTraces();

        try {
            Thread mainThread = Looper.getMainLooper().getThread();
            // Makes sure the main thread is listed; put replaces any entry it already had with a
            // fresh trace.
            stackMap.put( mainThread, mainThread.getStackTrace() );
        } catch ( RuntimeException e ) {
            //ignore it and keep going
        }

        for ( Map.Entry<Thread, StackTraceElement[]> stackPair : stackMap.entrySet() ) {
            e( tag, "  Thread " + stackPair.getKey().getName() );
            for ( StackTraceElement line : stackPair.getValue() ) {
                e( tag, "    at " + line.toString() );
            }
        }
        e( tag, "==========================" );
    }

    public static void setConsoleLogLevel( int java_log_level ) {
        // The threshold uses the same translation as messages, so callers pass android.util.Log
        // constants.
        LoggerIntf.consoleLogLevel( javaToNativeLogLevel( java_log_level ) );
    }

    public static void setFileLogLevel( int java_log_level ) {
        LoggerIntf.fileLogLevel( javaToNativeLogLevel( java_log_level ) );
    }

    private static void log( int native_log_level, String tag, String message ) {
        log( native_log_level, tag, message, null );
    }

    private static void log( int native_log_level, String tag, String message, Throwable throwable ) {
        StringBuilder logString = new StringBuilder();
        logString.append( "[" )
                .append( tag )
                .append( "] " )
                .append( message );

        // Appending the throwable uses its toString, giving class name and message but no stack
        // trace.
        if ( throwable != null )
            logString.append( "\n" ).append( throwable );

        try {
            // UnsatisfiedLinkError is thrown when the native method has no loaded implementation.
            LoggerIntf.log( native_log_level, logString.toString() );
        } catch ( UnsatisfiedLinkError e ) {
            Date date = new Date();
            String timestamp;
            synchronized ( mFormatter ) {
                timestamp = mFormatter.format( date );
            }
            System.out.println( timestamp + logString );
        }
    }

    /**
     * Native scale: ERROR 0, WARN 1, DEBUG 2, INFO 3, VERBOSE 4, so DEBUG sits below INFO here.
     * ASSERT and any unknown value also map to 0.
     */
    private static int javaToNativeLogLevel( int java_log_level ) {
        switch( java_log_level ) {
        case Log.DEBUG:
            return 2;
        case Log.INFO:
            return 3;
        case Log.VERBOSE:
            return 4;
        case Log.WARN:
            return 1;
        case Log.ERROR:
            return 0;
        }
        return 0;
    }
}
