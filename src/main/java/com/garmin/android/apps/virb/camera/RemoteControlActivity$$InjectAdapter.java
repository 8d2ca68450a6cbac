/*
 * Builds and field-injects RemoteControlActivity for the Dagger graph. attach asks the linker for
 * the CameraAdapterIntf binding and for the members binding of DaggerInjectingAppCompatActivity.
 * getDependencies reports both as members-injection dependencies. injectMembers fills
 * mCameraAdapter and then hands the inherited fields to the supertype binding. attach has to run
 * before get or injectMembers, because both read the bindings it stores.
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
 * A per-type factory that injects fields annotated with {@code @Inject}. This type implements
 * {@link javax.inject.Provider}, which means it is used to pass bindings to other types. The
 * members injector is also returned directly: that's used for field-injecting of supertypes.
 */
public final class RemoteControlActivity$$InjectAdapter extends Binding<RemoteControlActivity> implements Provider<RemoteControlActivity>, MembersInjector<RemoteControlActivity> {
  private Binding<CameraAdapterIntf> mCameraAdapter;
  private Binding<DaggerInjectingAppCompatActivity> supertype;

  public RemoteControlActivity$$InjectAdapter() {
    // Registers under both the provide key and the members key of RemoteControlActivity; false
    // marks it as not a singleton, so every get() builds a new instance.
    super("com.garmin.android.apps.virb.camera.RemoteControlActivity", "members/com.garmin.android.apps.virb.camera.RemoteControlActivity", false, RemoteControlActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", RemoteControlActivity.class, getClass().getClassLoader());
    supertype = (Binding<DaggerInjectingAppCompatActivity>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity", RemoteControlActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mCameraAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RemoteControlActivity get() {
    RemoteControlActivity result = new RemoteControlActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RemoteControlActivity object) {
    object.mCameraAdapter = mCameraAdapter.get();
    // Inherited @Inject fields are filled by the supertype's members binding, after this class's
    // own field has been set.
    supertype.injectMembers(object);
  }

}
