package com.garmin.android.apps.virb.main;

import com.garmin.android.apps.virb.dagger.DaggerInjectingActivity;
import com.garmin.android.apps.virb.util.NewVersionChecker;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class implements the fields injection given the {@link com.garmin.android.apps.virb.main.LaunchActivity} class.
 */
public final class LaunchActivity$$InjectAdapter extends Binding<LaunchActivity> implements Provider<LaunchActivity>, MembersInjector<LaunchActivity> {
  /**
   * Dagger binding for LaunchActivity. It fills NewVersionChecker and then delegates to
   * DaggerInjectingActivity's own member injection.
   */
  private Binding<NewVersionChecker> mNewVersionChecker;
  private Binding<DaggerInjectingActivity> supertype;
  
  public LaunchActivity$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so get() builds a new activity on
    // every call.
    super("com.garmin.android.apps.virb.main.LaunchActivity", "members/com.garmin.android.apps.virb.main.LaunchActivity", false, LaunchActivity.class);
  }
  
  /**
   * Attach the dependency specs needed for fields injection
   *
   * @param linker the linker for dependencies looking up
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
      mNewVersionChecker = (Binding<NewVersionChecker>) linker.requestBinding("com.garmin.android.apps.virb.util.NewVersionChecker", LaunchActivity.class, LaunchActivity$$InjectAdapter.class.getClassLoader());
      // The superclass binding is requested without requiring injectable members, so
      // DaggerInjectingActivity may have none of its own.
      supertype = (Binding<DaggerInjectingActivity>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingActivity", LaunchActivity.class, LaunchActivity$$InjectAdapter.class.getClassLoader(), false, true);
    }
  
  /**
   * Fill out the set of {@link Binding} objects required by this injector.
   *
   * @param getBindings the set of dependency specs required to create instances of this injector.
   * @param injectMembersBindings the dependency specs for the fields injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both bindings are listed as members-injection dependencies, so the linker resolves them
      // before injectMembers uses them.
      injectMembersBindings.add(mNewVersionChecker);
      injectMembersBindings.add(supertype);
    }

  /**
   * Load {@link LaunchActivity} with the dependency specs linked.
   */
  @Override public LaunchActivity get() {
     LaunchActivity result = new LaunchActivity();
    injectMembers(result);
    return result;
  }
  
  /**
   * Fields injection the {@link LaunchActivity} object
   *
   * @param object object to inject the fields
   */
  @Override public void injectMembers(LaunchActivity object) {
      // onCreate reads mNewVersionChecker right after super.onCreate, so this field must be filled
      // by then.
      object.mNewVersionChecker = mNewVersionChecker.get();
      supertype.injectMembers(object);
    }
}
