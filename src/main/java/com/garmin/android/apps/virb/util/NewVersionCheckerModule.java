/*
 * Provides a singleton NewVersionChecker built from the application-qualified Context.
 */
package com.garmin.android.apps.virb.util;

import android.content.Context;

import com.garmin.android.apps.virb.dagger.DaggerApplicationModule;

import javax.inject.Singleton;

public class NewVersionCheckerModule {
    @Singleton
    NewVersionChecker provideNewVersionChecker(@DaggerApplicationModule.ForApplication Context context) {
        return new NewVersionChecker(context);
    }
}
