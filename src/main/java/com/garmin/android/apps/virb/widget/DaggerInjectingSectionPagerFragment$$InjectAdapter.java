/*
 * Supplies the camera adapter to a section pager fragment through Dagger's linker. attach() has to
 * run first, because it resolves one binding for the camera adapter interface and one members
 * binding for the parent fragment class. getDependencies() reports both bindings as
 * member-injection dependencies. injectMembers() fills this class's field and then hands the same
 * object to the parent binding, so the inherited fields get set as well.
 */
package com.garmin.android.apps.virb.widget;

import com.garmin.android.apps.virb.dagger.DaggerInjectingFragment;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects the members of {@link DaggerInjectingSectionPagerFragment}.
 */
public final class DaggerInjectingSectionPagerFragment$$InjectAdapter
        extends Binding<DaggerInjectingSectionPagerFragment>
        implements
        MembersInjector<DaggerInjectingSectionPagerFragment> {
    private Binding<CameraAdapterIntf> mCameraAdapter;
    private Binding<DaggerInjectingFragment> supertype;

    public DaggerInjectingSectionPagerFragment$$InjectAdapter() {
        // This binding has no provide key, only a members key, and it is not a singleton.
        super(null, "members/com.garmin.android.apps.virb.widget.DaggerInjectingSectionPagerFragment", false,
                DaggerInjectingSectionPagerFragment.class);
    }

    // suppress warnings since this class is intended to be auto-generated
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf",
                DaggerInjectingSectionPagerFragment.class, DaggerInjectingSectionPagerFragment$$InjectAdapter.class.getClassLoader());
        
        supertype = (Binding<DaggerInjectingFragment>)
                linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingFragment",
                        DaggerInjectingSectionPagerFragment.class, DaggerInjectingSectionPagerFragment$$InjectAdapter.class.getClassLoader(),
                        false, true);        
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(mCameraAdapter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(DaggerInjectingSectionPagerFragment object) {
        // Both bindings stay null until attach() runs. This class's field is set before the
        // parent's members are injected.
        object.mCameraAdapter = this.mCameraAdapter.get();
        
        supertype.injectMembers(object);
    }
}
