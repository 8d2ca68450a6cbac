/*
 * Dialog fragment that builds its object graph on every attach. When the activity is an Injector
 * with a graph, it extends that graph with the modules from getModules. Otherwise it logs the
 * reason and falls back to a standalone graph made only from those modules. It injects itself on
 * the first attach only and drops the graph in onDestroy; nested code can reach the graph through
 * Injector.
 */
package com.garmin.android.apps.virb.dagger;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.garmin.android.lib.base.system.Logger;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class DaggerInjectingDialogFragment extends DialogFragment implements Injector {

    /**
     * Prevents reinjection when the fragment is detached and reattached, even though the graph
     * itself is rebuilt on each attach.
     */
    private boolean mFirstAttach = true;

    private ObjectGraph mObjectGraph;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean success = false;

        if (activity != null) {
            if (activity instanceof Injector) {
                ObjectGraph objectGraph = ((Injector)activity).getObjectGraph();

                if (objectGraph != null) {
                    mObjectGraph = objectGraph.plus(getModules().toArray());
                    success = true;
                } else {
                    Logger.e(getClass().getName(), "AppGraph was null");
                }
            } else {
                Logger.e(getClass().getName(), "Activity is not an injector");
            }
        } else {
            Logger.e(getClass().getName(), "Activity was null");
        }

        if (!success) {
            // The fallback graph holds only the bindings from getModules, so on this path only
            // fields satisfiable from those bindings can be injected.
            mObjectGraph = ObjectGraph.create(getModules().toArray());
        }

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
