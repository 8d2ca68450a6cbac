/*
 * Module wrapping one activity so that a graph extended with it can supply that activity both as
 * an Activity and as a Context marked with ForActivity. The qualifier keeps this Context binding
 * separate from the application Context.
 */
package com.garmin.android.apps.virb.dagger;

import android.app.Activity;
import android.content.Context;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;
import javax.inject.Singleton;

public class DaggerActivityModule {

    private final Activity mActivity;

    public DaggerActivityModule(Activity activity) {
        mActivity = activity;
    }

    @ForActivity
    @Singleton
    public Context provideActivityContext() {
        return mActivity;
    }

    public Activity provideActivity() {
        return mActivity;
    }

    /**
     * This qualifier is retained at runtime so the graph can match it on fields, parameters and
     * methods.
     */
    @Qualifier
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    public @interface ForActivity {
    }
}
