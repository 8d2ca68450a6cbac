/*
 * Supplies and injects NotConnectedActivity for the dependency injection graph. attach resolves
 * two bindings, the camera adapter and the members injector of the superclass. getDependencies
 * reports both as member dependencies only, since construction needs nothing. get builds the
 * activity with its no-argument constructor and then runs injectMembers, which sets mCameraAdapter
 * before handing the rest to the superclass injector.
 */
package com.garmin.android.apps.virb.wifi.ui;

import com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NotConnectedActivity$$InjectAdapter extends Binding<NotConnectedActivity> implements Provider<NotConnectedActivity>, MembersInjector<NotConnectedActivity> {
  private Binding<CameraAdapterIntf> mCameraAdapter;
  private Binding<DaggerInjectingAppCompatActivity> supertype;

  public NotConnectedActivity$$InjectAdapter() {
    // Registers under the class name for providing and under the "members/" key for member
    // injection; false marks the binding as not a singleton.
    super("com.garmin.android.apps.virb.wifi.ui.NotConnectedActivity", "members/com.garmin.android.apps.virb.wifi.ui.NotConnectedActivity", false, NotConnectedActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", NotConnectedActivity.class, getClass().getClassLoader());
    supertype = (Binding<DaggerInjectingAppCompatActivity>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity", NotConnectedActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mCameraAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NotConnectedActivity get() {
    NotConnectedActivity result = new NotConnectedActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NotConnectedActivity object) {
    object.mCameraAdapter = mCameraAdapter.get();
    supertype.injectMembers(object);
  }

}
