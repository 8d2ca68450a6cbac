/*
 * A module that supplies one app-wide singleton VirbIocContainer, built with its default
 * constructor.
 */
package com.garmin.android.apps.virb.main;

import javax.inject.Singleton;

public class VirbIocContainerModule {
    @Singleton
    VirbIocContainer provideVirbIocContainer() {
        return new VirbIocContainer();
    }
}
