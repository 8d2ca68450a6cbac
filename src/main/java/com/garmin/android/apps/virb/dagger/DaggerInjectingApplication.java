/*
 * Application that injects its own fields from the root graph as soon as DaggerApplication creates
 * it.
 */
package com.garmin.android.apps.virb.dagger;

public class DaggerInjectingApplication extends DaggerApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        mAppGraph.inject(this);
    }
}
