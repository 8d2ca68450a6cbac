/*
 * Dagger member injector for VirbMonitorListFragment. attach requests the CameraAdapterIntf
 * provider and the DaggerInjectingListFragment members binding. getDependencies adds both to the
 * direct set. injectMembers stores a CameraAdapterIntf from the provider and then runs the
 * superclass injection on the same object.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.dagger.DaggerInjectingListFragment;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link VirbMonitorListFragment}.
 */
public final class VirbMonitorListFragment$$InjectAdapter extends Binding<VirbMonitorListFragment> implements MembersInjector<VirbMonitorListFragment> {
  private Binding<CameraAdapterIntf> mCameraAdapter;
  private Binding<DaggerInjectingListFragment> supertype;

  public VirbMonitorListFragment$$InjectAdapter() {
    super(null, "members/com.garmin.android.apps.virb.camera.VirbMonitorListFragment", false, VirbMonitorListFragment.class);
  }

  @Override public void attach(Linker linker) {
    // This is a plain key without the members/ prefix, so the linker supplies a provider whose
    // get() yields the adapter instance.
    mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", VirbMonitorListFragment.class, getClass().getClassLoader());
    supertype = (Binding<DaggerInjectingListFragment>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingListFragment", VirbMonitorListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembersDirectBindings) {
    injectMembersDirectBindings.add(mCameraAdapter);
    injectMembersDirectBindings.add(supertype);
  }

  @Override public void injectMembers(VirbMonitorListFragment object) {
    // The field is package-private in the list fragment, and this adapter can assign it only
    // because it lives in the same package.
    object.mCameraAdapter = mCameraAdapter.get();
    supertype.injectMembers(object);
  }

}
