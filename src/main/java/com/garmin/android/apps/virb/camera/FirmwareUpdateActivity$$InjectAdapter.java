/*
 * Supplies FirmwareUpdateActivity instances to the dependency graph and fills their injected
 * fields. attach looks up two bindings by key, getDependencies reports them to the graph, and get
 * and injectMembers use them. attach must run before get or injectMembers, because both binding
 * fields stay null until it does.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation to inject the required dependencies for the {@link FirmwareUpdateActivity}
 */
public final class FirmwareUpdateActivity$$InjectAdapter extends Binding<FirmwareUpdateActivity> implements MembersInjector<FirmwareUpdateActivity>, Provider<FirmwareUpdateActivity> {
    private Binding<CameraAdapterIntf> mCameraAdapter;
    private Binding<DaggerInjectingAppCompatActivity> supertype;

    public FirmwareUpdateActivity$$InjectAdapter() {
        // The first key is the class name, used when the activity itself is provided, and the
        // "members/" key is used for field injection only. The false marks it as not a singleton,
        // so each get call builds a new activity.
        super("com.garmin.android.apps.virb.camera.FirmwareUpdateActivity", "members/com.garmin.android.apps.virb.camera.FirmwareUpdateActivity", false, FirmwareUpdateActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", FirmwareUpdateActivity.class, FirmwareUpdateActivity$$InjectAdapter.class.getClassLoader());
        // The "members/" key asks for the superclass's field injector rather than a way to
        // construct it, so its injected fields are filled on this same object.
        supertype = (Binding<DaggerInjectingAppCompatActivity>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity", FirmwareUpdateActivity.class, FirmwareUpdateActivity$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are added as member dependencies only, because the no-argument constructor needs
        // nothing from the graph.
        injectMembersBindings.add(mCameraAdapter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public FirmwareUpdateActivity get() {
        FirmwareUpdateActivity result = new FirmwareUpdateActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(FirmwareUpdateActivity object) {
        object.mCameraAdapter = mCameraAdapter.get();
        // The superclass's fields are filled after this class's own field.
        supertype.injectMembers(object);
    }
}
