package com.garmin.android.lib.base.environment;

import android.content.Context;

/**
 * Each wrapper is synchronized on the class, so at most one of the three native calls runs at a
 * time.
 */
public final class EnvironmentCheck
{
    public static
    synchronized boolean isRunningOnEmulator(Context context)
    {
        // Method is implemented in the native library
        return a(context);
    }

    public static
    synchronized int getAppInfoFlags(Context context)
    {
        // Method is implemented in the native library
        return b(context);
    }

    public static
    synchronized boolean checkSignature(Context context)
    {
        // Method is implemented in the native library
        return c(context);
    }

    // Method is implemented in the native library
    private static native boolean a(Context context);
    private static native int     b(Context context);
    private static native boolean c(Context context);
}
