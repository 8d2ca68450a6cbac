/*
 * Dagger member injector for VirbMonitorDialogFragment. attach resolves a CameraAdapterIntf
 * provider and the DaggerInjectingDialogFragment members injector. getDependencies lists both as
 * direct dependencies. injectMembers assigns the fragment's camera adapter field and then lets the
 * superclass injector fill the inherited fields.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.dagger.DaggerInjectingDialogFragment;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of {@link VirbMonitorDialogFragment}.
 */
public final class VirbMonitorDialogFragment$$InjectAdapter extends Binding<VirbMonitorDialogFragment> implements MembersInjector<VirbMonitorDialogFragment> {
  private Binding<CameraAdapterIntf> mCameraAdapter;
  private Binding<DaggerInjectingDialogFragment> supertype;

  public VirbMonitorDialogFragment$$InjectAdapter() {
    super(null, "members/com.garmin.android.apps.virb.camera.VirbMonitorDialogFragment", false, VirbMonitorDialogFragment.class);
  }

  @Override public void attach(Linker linker) {
    mCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", VirbMonitorDialogFragment.class, getClass().getClassLoader());
    // The members/ prefix requests the superclass's field injector rather than a provider of that
    // type. Only this supertype request passes the two extra flags.
    supertype = (Binding<DaggerInjectingDialogFragment>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingDialogFragment", VirbMonitorDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembersDirectBindings) {
    injectMembersDirectBindings.add(mCameraAdapter);
    injectMembersDirectBindings.add(supertype);
  }

  @Override public void injectMembers(VirbMonitorDialogFragment object) {
    // The field is written directly, so mCameraAdapter must stay non-private in the fragment.
    object.mCameraAdapter = mCameraAdapter.get();
    supertype.injectMembers(object);
  }

}
