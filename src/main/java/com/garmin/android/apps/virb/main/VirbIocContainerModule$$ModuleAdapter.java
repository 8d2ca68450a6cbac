/*
 * A Dagger module adapter that registers one provides binding, for VirbIocContainer, backed by
 * VirbIocContainerModule.provideVirbIocContainer.
 */
package com.garmin.android.apps.virb.main;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link VirbIocContainerModule}.
 */
public final class VirbIocContainerModule$$ModuleAdapter extends ModuleAdapter<VirbIocContainerModule> {
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public VirbIocContainerModule$$ModuleAdapter() {
    // The injects, static-injection and include lists are all empty. The module overrides no other
    // bindings and is flagged as complete and as a library.
    super(VirbIocContainerModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override 
  public VirbIocContainerModule newModule() {
    return new VirbIocContainerModule();
  }

  @Override public void getBindings(BindingsGroup map, VirbIocContainerModule module) {
    // The binding is keyed by the fully qualified class name, so requests for VirbIocContainer
    // resolve to the module's provides method.
    map.contributeProvidesBinding("com.garmin.android.apps.virb.main.VirbIocContainer", new ProvideVirbIocContainerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<VirbIocContainer>} implementation which satisfies
   * a Dagger binding with a {@link VirbIocContainerModule}'s
   * {@code @Provides} method.
   */
  public static final class ProvideVirbIocContainerProvidesAdapter extends ProvidesBinding<VirbIocContainer> implements Provider<VirbIocContainer> {
    private final VirbIocContainerModule module;

    public ProvideVirbIocContainerProvidesAdapter(VirbIocContainerModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on the provides
      // method, so the graph hands out one shared instance.
      super("com.garmin.android.apps.virb.main.VirbIocContainer", true, "com.garmin.android.apps.virb.main.VirbIocContainerModule", "provideVirbIocContainer");
      this.module = module;
      setLibrary(true);
    }

    @Override public VirbIocContainer get() {
      return module.provideVirbIocContainer();
    }
  }
}
