/*
 * Adapts NewVersionCheckerModule to a dagger object graph. It declares that the module injects
 * LaunchActivity members and includes DaggerApplicationModule. It contributes one provides binding
 * that builds a NewVersionChecker from the application-qualified Context.
 */
package com.garmin.android.apps.virb.util;

import android.content.Context;

import com.garmin.android.apps.virb.dagger.DaggerApplicationModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class NewVersionCheckerModule$$ModuleAdapter extends ModuleAdapter<NewVersionCheckerModule> {
  private static final String[] INJECTS = { "members/com.garmin.android.apps.virb.main.LaunchActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      DaggerApplicationModule.class, 
  };

  public NewVersionCheckerModule$$ModuleAdapter() {
    // Marked not complete because the Context it needs is bound in another module, not in this
    // one.
    super(NewVersionCheckerModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        false /*library*/);
  }

  @Override public NewVersionCheckerModule newModule() {
    return new NewVersionCheckerModule();
  }

  @Override public void getBindings(BindingsGroup map, NewVersionCheckerModule module) {
    // The binding key is the class name, the same key passed to the provides adapter's super call.
    map.contributeProvidesBinding("com.garmin.android.apps.virb.util.NewVersionChecker", new ProvideNewVersionCheckerProvidesAdapter(module));
  }

  /**
   * Provides the NewVersionChecker binding.
   */
  public static final class ProvideNewVersionCheckerProvidesAdapter extends ProvidesBinding<NewVersionChecker> implements Provider<NewVersionChecker> {
    private final NewVersionCheckerModule module;
    private Binding<Context> contextBinding;

    public ProvideNewVersionCheckerProvidesAdapter(NewVersionCheckerModule module) {
      // The true flag marks the binding as a singleton, matching @Singleton on the provider
      // method.
      super("com.garmin.android.apps.virb.util.NewVersionChecker", true, "com.garmin.android.apps.virb.util.NewVersionCheckerModule", "provideNewVersionChecker");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Attach must run before get; the key carries the ForApplication qualifier, so only the
      // qualified Context binding satisfies it.
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garmin.android.apps.virb.dagger.DaggerApplicationModule$ForApplication()/android.content.Context", NewVersionCheckerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Context binding lets the linker check and order dependencies.
      getBindings.add(contextBinding);
    }

    @Override public NewVersionChecker get() {
      // Resolves the Context through the linked binding and hands it to the module's provider
      // method.
      return module.provideNewVersionChecker(contextBinding.get());
    }
  }
}
