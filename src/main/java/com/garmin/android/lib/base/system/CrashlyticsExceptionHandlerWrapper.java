package com.garmin.android.lib.base.system;

/**
 * Default uncaught exception handler that writes the crash to the app's log before handing it to
 * the handler it replaced (the crash reporter's), which records it and ends the process.
 */
public class CrashlyticsExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {

    private static final String TAG = CrashlyticsExceptionHandlerWrapper.class.getSimpleName();

    private final Thread.UncaughtExceptionHandler mWrappedHandler;

    public CrashlyticsExceptionHandlerWrapper(Thread.UncaughtExceptionHandler wrappedHandler) {
        mWrappedHandler = wrappedHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            Logger.e(TAG, "Uncaught exception in thread " + thread.getName(), throwable);
        } finally {
            if (mWrappedHandler != null) {
                mWrappedHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
