/*
 * Registers the four provider methods of the application module with a Dagger bindings group. Each
 * string key is tied to a nested ProvidesBinding that calls back into the same module instance.
 * All four bindings are constructed with the singleton flag set, so a graph reuses the first
 * result of each provider method instead of calling it again. This covers the two system services
 * as well as the application itself.
 */
package com.garmin.android.apps.virb.dagger;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class DaggerApplicationModule$$ModuleAdapter extends ModuleAdapter<DaggerApplicationModule> {
  /**
   * There are no inject targets, static injections or includes; the module only supplies bindings.
   */
  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
  };

  public DaggerApplicationModule$$ModuleAdapter() {
    // The trailing flags mark the module as not overriding others, complete and a library module,
    // the same as the activity and fragment adapters.
    super(DaggerApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, DaggerApplicationModule module) {
    // The Context key carries the ForApplication qualifier, so it cannot collide with the
    // ForActivity Context that activity graphs add on top of this one. The other three keys are
    // plain class names.
    map.contributeProvidesBinding("@com.garmin.android.apps.virb.dagger.DaggerApplicationModule$ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.net.wifi.WifiManager", new ProvideWifiManagerProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation that calls
   * {@link DaggerApplicationModule#provideApplicationContext()}.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final DaggerApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(DaggerApplicationModule module) {
      // True means the first Context returned is cached, matching @Singleton on
      // provideApplicationContext.
      super("@com.garmin.android.apps.virb.dagger.DaggerApplicationModule$ForApplication()/android.content.Context", true, "com.garmin.android.apps.virb.dagger.DaggerApplicationModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideApplicationContext();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that calls
   * {@link DaggerApplicationModule#provideApplication()}.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> implements Provider<Application> {
    private final DaggerApplicationModule module;

    public ProvideApplicationProvidesAdapter(DaggerApplicationModule module) {
      // The singleton flag here matches @Singleton on provideApplication.
      super("android.app.Application", true, "com.garmin.android.apps.virb.dagger.DaggerApplicationModule", "provideApplication");
      this.module = module;
      setLibrary(true);
    }

    @Override public Application get() {
      return module.provideApplication();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that calls
   * {@link DaggerApplicationModule#provideConnectivityManager()}.
   */
  public static final class ProvideConnectivityManagerProvidesAdapter extends ProvidesBinding<ConnectivityManager> implements Provider<ConnectivityManager> {
    private final DaggerApplicationModule module;

    public ProvideConnectivityManagerProvidesAdapter(DaggerApplicationModule module) {
      // Because this is a singleton binding, the service lookup happens only on first request, and
      // later injections share the same manager.
      super("android.net.ConnectivityManager", true, "com.garmin.android.apps.virb.dagger.DaggerApplicationModule", "provideConnectivityManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public ConnectivityManager get() {
      return module.provideConnectivityManager();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation that calls
   * {@link DaggerApplicationModule#provideWifiManager()}.
   */
  public static final class ProvideWifiManagerProvidesAdapter extends ProvidesBinding<WifiManager> implements Provider<WifiManager> {
    private final DaggerApplicationModule module;

    public ProvideWifiManagerProvidesAdapter(DaggerApplicationModule module) {
      // This is a singleton like the connectivity binding, so getSystemService is reached only on
      // the first request.
      super("android.net.wifi.WifiManager", true, "com.garmin.android.apps.virb.dagger.DaggerApplicationModule", "provideWifiManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public WifiManager get() {
      return module.provideWifiManager();
    }
  }
}
