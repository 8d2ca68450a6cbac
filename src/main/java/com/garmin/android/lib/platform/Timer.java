package com.garmin.android.lib.platform;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after an interval, once or again every interval until stopped.
 */
public class Timer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mTick = null;

    /**
     * Starts the timer, stopping it first if it runs. The task first runs one interval after this
     * call.
     *
     * @param intervalMs interval in milliseconds
     * @param repeats    whether the task runs again every interval, or only once
     * @param task       what to run on the main thread
     */
    public synchronized void startTimer(final int intervalMs, final boolean repeats, final Runnable task) {
        stopTimer();
        mTick = new Runnable() {
            @Override
            public void run() {
                synchronized (Timer.this) {
                    if (mTick != this) {
                        return;
                    }
                    if (repeats) {
                        mHandler.postDelayed(this, intervalMs);
                    } else {
                        mTick = null;
                    }
                }
                task.run();
            }
        };
        mHandler.postDelayed(mTick, intervalMs);
    }

    public synchronized void stopTimer() {
        if (mTick != null) {
            mHandler.removeCallbacks(mTick);
            mTick = null;
        }
    }

    public synchronized boolean isRunning() {
        return mTick != null;
    }
}
