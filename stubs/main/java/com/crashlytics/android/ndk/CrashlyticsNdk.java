/*
 * Stand-in for the native crash kit of the Fabric crash reporter SDK (com.crashlytics.android.ndk),
 * which no registry serves. It only stands as a kit handed to Fabric.with; it catches nothing.
 */
package com.crashlytics.android.ndk;

public class CrashlyticsNdk {

    public CrashlyticsNdk() { }
}
