package com.garmin.android.lib.base;

import android.content.Context;

/**
 * Holds the application context for the library classes that have no context of their own. The
 * application sets it first thing in onCreate; until then getContext returns null.
 */
public class BaseContext {

    private static Context sContext = null;

    private BaseContext() { }

    public static Context getContext() {
        return sContext;
    }

    public static void setContext(Context context) {
        sContext = context;
    }
}
