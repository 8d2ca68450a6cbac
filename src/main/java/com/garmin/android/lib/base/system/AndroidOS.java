package com.garmin.android.lib.base.system;

/**
 * The Android version the app runs on, set by the application at start.
 */
public class AndroidOS {

    private static int sAndroidSdkVersion = 0;

    private AndroidOS() { }

    public static int getAndroidSdkVersion() {
        return sAndroidSdkVersion;
    }

    public static void setAndroidSdkVersion(int sdkVersion) {
        sAndroidSdkVersion = sdkVersion;
    }
}
