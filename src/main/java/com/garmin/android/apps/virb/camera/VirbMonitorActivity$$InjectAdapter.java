/*
 * Dagger member injector for VirbMonitorActivity. attach asks the linker for a provider of
 * CameraAdapterIntf and for the members injector of DaggerInjectingActivity. getDependencies
 * reports both bindings so the graph can check them. injectMembers fills the camera adapter field
 * and then hands the object to the superclass injector.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.dagger.DaggerInjectingActivity;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link VirbMonitorActivity}.
 */
public final class VirbMonitorActivity$$InjectAdapter extends Binding<VirbMonitorActivity> implements MembersInjector<VirbMonitorActivity> {
  private Binding<CameraAdapterIntf> mCameraAdapter;
  private Binding<DaggerInjectingActivity> supertype;

  public VirbMonitorActivity$$InjectAdapter() {
    // The provide key is null, so this binding only injects the members of an existing activity
    // and never constructs one. The false marks it as not a singleton.
    super(null, "members/com.garmin.android.apps.virb.camera.VirbMonitorActivity", false, VirbMonitorActivity.class);
  }

  @Override public void attach(Linker linker) {
    mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", VirbMonitorActivity.class, getClass().getClassLoader());
    supertype = (Binding<DaggerInjectingActivity>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingActivity", VirbMonitorActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembersDirectBindings) {
    injectMembersDirectBindings.add(mCameraAdapter);
    injectMembersDirectBindings.add(supertype);
  }

  @Override public void injectMembers(VirbMonitorActivity object) {
    object.mCameraAdapter = mCameraAdapter.get();
    supertype.injectMembers(object);
  }

}
