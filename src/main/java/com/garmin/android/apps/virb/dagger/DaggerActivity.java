/*
 * Fragment activity that builds its own object graph in onCreate by extending the application's
 * graph with the modules from getModules. It then hands that graph to fragments and callers
 * through Injector until onDestroy clears it.
 */
package com.garmin.android.apps.virb.dagger;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class DaggerActivity extends FragmentActivity implements Injector {

    protected ObjectGraph mObjGraph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The graph is built before super.onCreate because fragments restored during that call
        // extend this graph in their onAttach. The application must implement Injector and already
        // hold a non-null graph.
        mObjGraph = ((Injector) getApplication()).getObjectGraph().plus(getModules().toArray());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // After this, inject does nothing and getObjectGraph returns null.
        mObjGraph = null;
        super.onDestroy();
    }

    protected List<Object> getModules() {
        List<Object> list = new ArrayList<Object>();
        list.add(new DaggerActivityModule(this));
        return list;
    }

    @Override
    public void inject(Object object) {
        if (mObjGraph != null) {
            mObjGraph.inject(object);
        }
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return mObjGraph;
    }
}
