/*
 * Starts native container setup, since init calls the static native initialize.
 */
package com.garmin.android.apps.virb.main;

public class VirbIocContainer {

    public static void init() {

        initialize();
    }

    private long mNativePtr;

    static native private void initialize();
}
