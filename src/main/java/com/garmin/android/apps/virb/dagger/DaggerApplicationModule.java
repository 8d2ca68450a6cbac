/*
 * Module holding the application instance and exposing it as an Application and as a
 * ForApplication-qualified Context. It also uses the application to obtain the connectivity and
 * Wi-Fi system services. Every provider is singleton-scoped, so the root graph from
 * DaggerApplication reuses one result per binding.
 */
package com.garmin.android.apps.virb.dagger;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;
import javax.inject.Singleton;

public class DaggerApplicationModule {

    private final Application mApp;

    public DaggerApplicationModule(Application application) {
        mApp = application;
    }

    @ForApplication
    @Singleton
    public Context provideApplicationContext() {
        return mApp;
    }

    @Singleton
    public Application provideApplication() {
        return mApp;
    }

    @Singleton
    public ConnectivityManager provideConnectivityManager() {
        // The Class-based overload of getSystemService requires API level 23 or later.
        return mApp.getSystemService(ConnectivityManager.class);
    }

    @Singleton
    public WifiManager provideWifiManager() {
        return mApp.getSystemService(WifiManager.class);
    }

    /**
     * Runtime qualifier that separates the application Context from the activity-scoped one.
     */
    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    public @interface ForApplication {
    }
}
