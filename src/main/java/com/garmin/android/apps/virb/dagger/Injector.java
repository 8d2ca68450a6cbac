/*
 * Contract through which the application, activities and fragments expose an object graph and
 * inject into objects with it.
 */
package com.garmin.android.apps.virb.dagger;

import dagger.ObjectGraph;

public interface Injector {

    public ObjectGraph getObjectGraph();

    public void inject(Object object);
}
