/*
 * Dagger member injector for VirbMonitorFragment. attach obtains a CameraAdapterIntf provider and
 * the DaggerInjectingFragment members injector. getDependencies exposes both for graph validation.
 * injectMembers assigns the camera adapter and then delegates the inherited fields to the
 * supertype binding.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.dagger.DaggerInjectingFragment;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link VirbMonitorFragment}.
 */
public final class VirbMonitorFragment$$InjectAdapter extends Binding<VirbMonitorFragment> implements MembersInjector<VirbMonitorFragment> {
  private Binding<CameraAdapterIntf> mCameraAdapter;
  private Binding<DaggerInjectingFragment> supertype;

  public VirbMonitorFragment$$InjectAdapter() {
    // A null provide key means this binding can only inject an existing VirbMonitorFragment; it
    // cannot create one.
    super(null, "members/com.garmin.android.apps.virb.camera.VirbMonitorFragment", false, VirbMonitorFragment.class);
  }

  @Override public void attach(Linker linker) {
    mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", VirbMonitorFragment.class, getClass().getClassLoader());
    supertype = (Binding<DaggerInjectingFragment>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingFragment", VirbMonitorFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembersDirectBindings) {
    injectMembersDirectBindings.add(mCameraAdapter);
    injectMembersDirectBindings.add(supertype);
  }

  @Override public void injectMembers(VirbMonitorFragment object) {
    // The subclass field is set first, and then the supertype binding injects the inherited
    // DaggerInjectingFragment fields.
    object.mCameraAdapter = mCameraAdapter.get();
    supertype.injectMembers(object);
  }

}
