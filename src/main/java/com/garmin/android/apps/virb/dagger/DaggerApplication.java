/*
 * Application that creates the root object graph from getModules in onCreate. Activities and
 * fragments extend this graph with plus.
 */
package com.garmin.android.apps.virb.dagger;

import android.app.Application;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class DaggerApplication extends Application implements Injector {

    protected ObjectGraph mAppGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, inject does nothing and getObjectGraph returns null. Subclasses
        // that override getModules should call super so the application module stays in the list.
        mAppGraph = ObjectGraph.create(getModules().toArray());
    }

    protected List<Object> getModules() {
        List<Object> list = new ArrayList<Object>();
        list.add(new DaggerApplicationModule(this));
        return list;
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return mAppGraph;
    }

    @Override
    public void inject(Object object) {
        if (mAppGraph != null) {
            mAppGraph.inject(object);
        }
    }
}
