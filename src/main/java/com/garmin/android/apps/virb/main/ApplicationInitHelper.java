/*
 * Sets up process-wide crash reporting. It starts Fabric with Crashlytics and its NDK kit, wraps
 * the default uncaught-exception handler, and routes LoggerUtils output to Crashlytics.
 */
package com.garmin.android.apps.virb.main;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.garmin.android.lib.base.system.CrashlyticsExceptionHandlerWrapper;
import com.garmin.android.lib.base.system.LoggerUtils;
import com.squareup.leakcanary.RefWatcher;

import io.fabric.sdk.android.Fabric;

public class ApplicationInitHelper {
    public static void initApplication(Application application) {
        Fabric.with(application, new Crashlytics(), new CrashlyticsNdk());
        // Read after Fabric starts, so the wrapper receives whatever handler is current at that
        // point.
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashlyticsExceptionHandlerWrapper(currentHandler));
        LoggerUtils.setLogToCrashlytics(true);
    }

    public static RefWatcher getRefWatcher() {
        // Always returns null, so callers get no RefWatcher.
        return null;
    }
}
