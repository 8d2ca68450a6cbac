/*
 * Registers the activity module's two provider methods with a Dagger bindings group under string
 * keys. Each key is paired with a nested ProvidesBinding whose get() forwards to the same module
 * instance. The Context key includes the ForActivity qualifier, so it stays separate from the
 * plain Activity key. The boolean passed to each binding's constructor records whether the graph
 * caches the result as a singleton.
 */
package com.garmin.android.apps.virb.dagger;

import android.app.Activity;
import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DaggerActivityModule$$ModuleAdapter extends ModuleAdapter<DaggerActivityModule> {
  /**
   * There are no inject targets, static injections or included modules, so this module contributes
   * only the bindings added in getBindings.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public DaggerActivityModule$$ModuleAdapter() {
    // The trailing flags tell Dagger's ModuleAdapter that the module does not override others, is
    // complete and is a library module.
    super(DaggerActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, DaggerActivityModule module) {
    // An @ForActivity Context injection point resolves through the first key, and a plain Activity
    // injection point resolves through the second.
    map.contributeProvidesBinding("@com.garmin.android.apps.virb.dagger.DaggerActivityModule$ForActivity()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.Activity", new ProvideActivityProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation that calls
   * {@link DaggerActivityModule#provideActivityContext()}.
   */
  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final DaggerActivityModule module;

    public ProvideActivityContextProvidesAdapter(DaggerActivityModule module) {
      // True here lets the graph reuse the first Context returned, matching @Singleton on
      // provideActivityContext.
      super("@com.garmin.android.apps.virb.dagger.DaggerActivityModule$ForActivity()/android.content.Context", true, "com.garmin.android.apps.virb.dagger.DaggerActivityModule", "provideActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideActivityContext();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that calls
   * {@link DaggerActivityModule#provideActivity()}.
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Activity> implements Provider<Activity> {
    private final DaggerActivityModule module;

    public ProvideActivityProvidesAdapter(DaggerActivityModule module) {
      // False, so provideActivity runs on every request, but it returns the same stored activity
      // each time.
      super("android.app.Activity", false, "com.garmin.android.apps.virb.dagger.DaggerActivityModule", "provideActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override public Activity get() {
      return module.provideActivity();
    }
  }
}
