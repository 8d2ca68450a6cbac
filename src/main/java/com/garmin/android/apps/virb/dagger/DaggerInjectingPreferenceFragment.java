/*
 * Platform preference fragment that extends its activity's object graph on each attach. It injects
 * itself on the first attach only and releases the graph in onDestroy.
 */
package com.garmin.android.apps.virb.dagger;

import android.app.Activity;
import android.preference.PreferenceFragment;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class DaggerInjectingPreferenceFragment extends PreferenceFragment implements Injector {

    private boolean mFirstAttach = true;

    private ObjectGraph mObjectGraph;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity must implement Injector and hold a non-null graph, or this line throws a
        // ClassCastException or a NullPointerException.
        mObjectGraph = ((Injector)activity).getObjectGraph().plus(getModules().toArray());
        if (mFirstAttach) {
            inject(this);
            mFirstAttach = false;
        }
    }

    @Override
    public void onDestroy() {
        mObjectGraph = null;
        super.onDestroy();
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return mObjectGraph;
    }

    @Override
    public void inject(Object object) {
        if (mObjectGraph != null) {
            mObjectGraph.inject(object);
        }
    }

    protected List<Object> getModules() {
        // DaggerFragmentModule takes an androidx Fragment, which this platform fragment is not, so
        // the list starts empty. The child graph then exposes only inherited bindings unless a
        // subclass adds modules.
        List<Object> list = new ArrayList<Object>();
        return list;
    }
}
