/*
 * Supplies and injects MediaDisplayActivity for the Dagger 1 object graph. attach must run first,
 * because it resolves the camera adapter binding and the members binding of the parent activity
 * class. injectMembers writes the camera adapter into the field and then lets the parent binding
 * inject the inherited fields. get builds a new activity and injects it the same way.
 */
package com.garmin.android.apps.virb.media;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * com.garmin.android.apps.virb.media.MediaDisplayActivity binding.
 */
public final class MediaDisplayActivity$$InjectAdapter extends Binding<com.garmin.android.apps.virb.media.MediaDisplayActivity> implements Provider<com.garmin.android.apps.virb.media.MediaDisplayActivity>, MembersInjector<com.garmin.android.apps.virb.media.MediaDisplayActivity> {
  /**
   * Resolved in attach; supplies the value written into the activity's mCameraAdapter field.
   */
  private Binding<com.garmin.android.lib.camera.CameraAdapterIntf> mCameraAdapter;

  /**
   * Members binding of the parent activity class, so fields declared there are injected as well.
   */
  private Binding<com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity> supertype;

  public MediaDisplayActivity$$InjectAdapter() {
    // Registers both the provision key and the members key for the activity; false marks it as not
    // a singleton, so each get() builds a fresh instance.
    super("com.garmin.android.apps.virb.media.MediaDisplayActivity", "members/com.garmin.android.apps.virb.media.MediaDisplayActivity", false, com.garmin.android.apps.virb.media.MediaDisplayActivity.class);
  }

  @Override public void attach(Linker linker) {
    mCameraAdapter = (Binding<com.garmin.android.lib.camera.CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", com.garmin.android.apps.virb.media.MediaDisplayActivity.class, com.garmin.android.apps.virb.media.MediaDisplayActivity$$InjectAdapter.class.getClassLoader());
    supertype = (Binding<com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity", com.garmin.android.apps.virb.media.MediaDisplayActivity.class, com.garmin.android.apps.virb.media.MediaDisplayActivity$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Both bindings serve member injection only, so nothing is added to getBindings.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mCameraAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override public com.garmin.android.apps.virb.media.MediaDisplayActivity get() {
    com.garmin.android.apps.virb.media.MediaDisplayActivity result = new com.garmin.android.apps.virb.media.MediaDisplayActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Requires attach to have run; this class's own field is set before the parent's members are
   * injected.
   */
  @Override public void injectMembers(com.garmin.android.apps.virb.media.MediaDisplayActivity object) {
    object.mCameraAdapter = mCameraAdapter.get();
    supertype.injectMembers(object);
  }

}
