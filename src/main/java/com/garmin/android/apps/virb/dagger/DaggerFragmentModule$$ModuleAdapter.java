/*
 * Registers the fragment module's single provider with a Dagger bindings group. As a result, a
 * graph extended with this module can inject the owning androidx Fragment under its class-name
 * key.
 */
package com.garmin.android.apps.virb.dagger;

import androidx.fragment.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DaggerFragmentModule$$ModuleAdapter extends ModuleAdapter<DaggerFragmentModule> {
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public DaggerFragmentModule$$ModuleAdapter() {
    // The arrays are empty: no inject targets, static injections or includes. The trailing flags
    // match the other module adapters.
    super(DaggerFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, DaggerFragmentModule module) {
    map.contributeProvidesBinding("androidx.fragment.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation that calls
   * {@link DaggerFragmentModule#provideFragment()}.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final DaggerFragmentModule module;

    public ProvideFragmentProvidesAdapter(DaggerFragmentModule module) {
      // Not a singleton, so provideFragment is called on each request, though it always returns
      // the same stored fragment.
      super("androidx.fragment.app.Fragment", false, "com.garmin.android.apps.virb.dagger.DaggerFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(true);
    }

    @Override public Fragment get() {
      return module.provideFragment();
    }
  }
}
