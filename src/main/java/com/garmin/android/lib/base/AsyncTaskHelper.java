package com.garmin.android.lib.base;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work to the main (UI) thread.
 */
public class AsyncTaskHelper {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private AsyncTaskHelper() { }

    /**
     * Runs the runnable at once when called on the UI thread, otherwise posts it to the UI thread's
     * queue, so runnables posted from one thread run in the order they were posted.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
