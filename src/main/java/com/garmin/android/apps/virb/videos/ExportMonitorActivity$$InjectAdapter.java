/*
 * Injects an ExportMonitorActivity for Dagger. It sets the activity's mCameraAdapter field from
 * the CameraAdapterIntf binding, then hands the same object to the DaggerInjectingActivity members
 * binding. attach must run before injectMembers, because both bindings stay null until the linker
 * resolves them. getDependencies reports both so the graph can check them.
 */
package com.garmin.android.apps.virb.videos;

import com.garmin.android.apps.virb.dagger.DaggerInjectingActivity;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Adapter that injects members for {@link com.garmin.android.apps.virb.videos.ExportMonitorActivity}
 */
public final class ExportMonitorActivity$$InjectAdapter extends Binding<ExportMonitorActivity> implements MembersInjector<ExportMonitorActivity> {

    private Binding<CameraAdapterIntf> mCameraAdapter;
    private Binding<DaggerInjectingActivity> supertype;

    public ExportMonitorActivity$$InjectAdapter() {
        // Only a members key is given and no provide key, so this binding fills fields on an
        // existing activity rather than creating one.
        super(null, "members/com.garmin.android.apps.virb.videos.ExportMonitorActivity", false, ExportMonitorActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", ExportMonitorActivity.class, getClass().getClassLoader());
        supertype = (Binding<DaggerInjectingActivity>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingActivity", ExportMonitorActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mCameraAdapter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(ExportMonitorActivity object) {
        object.mCameraAdapter = mCameraAdapter.get();
        supertype.injectMembers(object);
    }

}
