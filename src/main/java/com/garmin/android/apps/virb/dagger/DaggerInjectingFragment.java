/*
 * Fragment that builds its object graph on every attach. When the activity is an Injector with a
 * graph, it extends that graph with the modules from getModules. Otherwise it logs which check
 * failed and falls back to a standalone graph from those modules alone. It injects itself on the
 * first attach only, drops the graph in onDestroy, and then hands itself to LeakCanary's
 * RefWatcher.
 */
package com.garmin.android.apps.virb.dagger;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.lib.base.system.Logger;
import com.squareup.leakcanary.RefWatcher;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class DaggerInjectingFragment extends Fragment implements Injector {

    /**
     * Prevents reinjection on later attaches, even though the graph is rebuilt each time.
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
            // The fallback graph has only the fragment module's bindings, so only dependencies
            // available from it can be injected.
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

        // watch fragment for leaks
        RefWatcher refWatcher = VirbApplication.getRefWatcher();
        // getRefWatcher may return null, so the fragment is watched only when a watcher exists,
        // and only after super.onDestroy has finished tearing it down.
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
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
