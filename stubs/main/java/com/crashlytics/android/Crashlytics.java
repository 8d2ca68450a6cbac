/*
 * Stand-in for the Crashlytics kit of the Fabric crash reporter SDK (com.crashlytics.android),
 * which no registry serves. Nothing is sent anywhere: log lines, custom keys and non-fatal
 * exceptions go to logcat, which is where the real kit also echoes its log lines.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    public Crashlytics() { }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public static void logException(Throwable throwable) {
        if (throwable != null) {
            Log.w(TAG, "Non-fatal exception", throwable);
        }
    }

    public static void setString(String key, String value) {
        Log.d(TAG, "Key " + key + " = " + value);
    }
}
