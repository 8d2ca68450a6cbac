/*
 * List fragment that extends its activity's object graph with a fragment module on each attach. It
 * injects itself on the first attach only and releases the graph in onDestroy.
 */
package com.garmin.android.apps.virb.dagger;

import android.app.Activity;

import androidx.fragment.app.ListFragment;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class DaggerInjectingListFragment extends ListFragment implements Injector {

    private boolean mFirstAttach = true;

    private ObjectGraph mObjectGraph;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // There is no fallback here. The activity must implement Injector and still hold a graph,
        // or this line throws a ClassCastException or a NullPointerException.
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
        List<Object> list = new ArrayList<Object>();
        list.add(new DaggerFragmentModule(this));
        return list;
    }
}
