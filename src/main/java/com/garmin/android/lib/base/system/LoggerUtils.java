/*
 * Static logging helpers that send every message either to Crashlytics or to Android logcat,
 * chosen by a process-wide flag, and add a configurable prefix to every tag. Throwables are
 * appended as full stack-trace text; error calls with a throwable also report it to Crashlytics
 * when the flag is on. For logcat, printLine splits the text at newlines and into chunks of at
 * most 1000 characters, repeating a leading prefix on each emitted line.
 */
package com.garmin.android.lib.base.system;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class LoggerUtils {
    private static final int cMaxCharCount = 1000;
    
    private static boolean sShouldLogToCrashlytics = false;
    private static String  sTagPrefix        = "";

    private LoggerUtils() {}

    public static void setLogToCrashlytics(boolean enable) {
        sShouldLogToCrashlytics = enable;
    }

    public static void e(String tag, String message) {
        WriteLog(Log.ERROR, tag, message);
    }

    public static void d(String tag, String message) {
        WriteLog(Log.DEBUG, tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        WriteLog(Log.DEBUG, tag, message, throwable);
    }

    public static void v(String tag, String message) {
        WriteLog(Log.VERBOSE, tag, message);
    }

    public static void i(String tag, String message) {
        WriteLog(Log.INFO, tag, message);
    }

    public static void w(String tag, String message) {
        WriteLog(Log.WARN, tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        WriteLog(Log.ERROR, tag, message, throwable);

        // The message with its stack trace is logged first; the throwable is then recorded
        // separately as a non-fatal report.
        if (sShouldLogToCrashlytics) {
            Crashlytics.logException(throwable);
        }
    }

    private static void WriteLog(int logLevel, String tag, String message) {
        if (sShouldLogToCrashlytics) {
            // With the flag on, Crashlytics.log receives the message instead of printLine, so the
            // chunking below applies only when the flag is off.
            Crashlytics.log(logLevel, getPrefixedTag(tag), message);
        } else {
            printLine(logLevel, getPrefixedTag(tag), message);
        }
    }

    private static void WriteLog(int logLevel, String tag, String message, Throwable throwable) {
        if (sShouldLogToCrashlytics) {
            Crashlytics.log(logLevel, getPrefixedTag(tag), message + '\n' + Log.getStackTraceString(throwable));
        } else {
            printLine(logLevel, getPrefixedTag(tag), message + '\n' + Log.getStackTraceString(throwable));
        }
    }

    private static void printLine(int logLevel, String tag, String message) {
        // The prefix length is cut off the front of message, so getPrefix must return a leading
        // part of it; the prefix is then repeated on every output line.
        String prefix = LoggerSplitKt.getPrefix(message);
        String trimmedMessage = message.substring(prefix.length());

        int startIndex = 0;
        // An empty remainder skips the loop, so an empty message prints nothing.
        while (startIndex < trimmedMessage.length()) {
            int newLine = trimmedMessage.indexOf('\n', startIndex);
            // Example: "ab\ncd" gives newLine 2 and end 2, printing "ab"; start moves to 2 and
            // then 3 past the newline, and the next pass prints "cd". A 2500-character line with
            // no newline prints 0-1000, 1000-2000 and 2000-2500.
            int endIndex = Math.min(startIndex + cMaxCharCount, newLine == -1 ? trimmedMessage.length() : newLine);
            CharSequence line = trimmedMessage.subSequence(startIndex, endIndex);
            Log.println(logLevel, tag, prefix + line);
            startIndex += line.length();
            // skip the newline only when this chunk ended on it
            if (newLine != -1 && startIndex == newLine) {
                startIndex++;
            }
        }
    }

    public static void WriteKeyValue(String key, String value) {
        // Does nothing while Crashlytics logging is off.
        if (sShouldLogToCrashlytics) {
            Crashlytics.setString(key, value);
        }
    }
    
    public static void setTagPrefix(String tagPrefix) { sTagPrefix = tagPrefix; }

    private static String getPrefixedTag(String tag) { return sTagPrefix + tag; }
}
