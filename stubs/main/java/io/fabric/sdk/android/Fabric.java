/*
 * Stand-in for the Fabric SDK's entry point (io.fabric.sdk.android), which no registry serves.
 * with() sets nothing up and reaches no server: the kits handed to it are the stand-ins beside
 * this one, which write to logcat by themselves.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Fabric sInstance = null;

    private Fabric() { }

    /**
     * Returns the one Fabric of the process, made on the first call.
     */
    public static synchronized Fabric with(Context context, Object... kits) {
        if (sInstance == null) {
            sInstance = new Fabric();
        }
        return sInstance;
    }
}
