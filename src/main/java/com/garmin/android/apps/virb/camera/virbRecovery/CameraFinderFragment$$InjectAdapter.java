/*
 * Creates and fills CameraFinderFragment instances for Dagger's linker. attach resolves the two
 * bindings, getDependencies reports them, and injectMembers sets the camera adapter field before
 * passing the object to the members binding of DaggerInjectingFragment. attach must run before get
 * or injectMembers, because both binding fields are null until then.
 */
package com.garmin.android.apps.virb.camera.virbRecovery;

import com.garmin.android.apps.virb.dagger.DaggerInjectingFragment;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link CameraFinderFragment}'s members.
 */
public final class CameraFinderFragment$$InjectAdapter extends Binding<CameraFinderFragment>
        implements MembersInjector<CameraFinderFragment>, Provider<CameraFinderFragment> {
    private Binding<CameraAdapterIntf> mCameraAdapter;
    private Binding<DaggerInjectingFragment> supertype;

    public CameraFinderFragment$$InjectAdapter() {
        // The first key is the provided-type key and the second is the members-injection key. The
        // false flag marks the binding as not a singleton.
        super("com.garmin.android.apps.virb.camera.virbRecovery.CameraFinderFragment",
              "members/com.garmin.android.apps.virb.camera.virbRecovery.CameraFinderFragment",
              false,
              CameraFinderFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf",
                CameraFinderFragment.class,
                CameraFinderFragment$$InjectAdapter.class.getClassLoader());
        // This requests the parent's members-only key rather than a provided type, so the parent's
        // fields can be injected into an existing object.
        supertype = (Binding<DaggerInjectingFragment>) linker
                .requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingFragment",
                CameraFinderFragment.class,
                CameraFinderFragment$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        // Both bindings go into the members set and not getBindings, because neither is passed to
        // the constructor.
        injectMembersBindings.add(mCameraAdapter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public CameraFinderFragment get() {
        CameraFinderFragment result = new CameraFinderFragment();
        // get uses the no-argument constructor and then injects the new object exactly as it would
        // an existing instance.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CameraFinderFragment object) {
        object.mCameraAdapter = mCameraAdapter.get();
        // The subclass field is set first, and the parent's fields after it.
        supertype.injectMembers(object);
    }
}
