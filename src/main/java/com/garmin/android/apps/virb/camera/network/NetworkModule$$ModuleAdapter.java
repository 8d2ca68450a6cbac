/*
 * Registers the five providers of NetworkModule with a Dagger 1 object graph. getBindings
 * contributes one binding per provided type, keyed by its fully qualified name. The linker then
 * calls each binding's attach to look up the keys it needs, and getDependencies reports those keys
 * so the graph can check them. get passes the resolved values to the matching NetworkModule
 * method. ConnectivityManager, WifiManager and the qualified Context are requested here but not
 * provided here.
 */
package com.garmin.android.apps.virb.camera.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.garmin.android.apps.virb.dagger.DaggerApplicationModule;
import com.garmin.android.lib.network.CameraWifiActiveObservable;
import com.garmin.android.lib.network.ProcessToNetworkBinder;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WifiConnectivityManagerIntf;
import com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Module adapter exposing the bindings of {@link NetworkModule}.
 */
public final class NetworkModule$$ModuleAdapter extends ModuleAdapter<NetworkModule> {
  /**
   * Declares members injection of VirbApplication as this module's entry point, using Dagger's
   * members/ key prefix rather than a plain type name.
   */
  private static final String[] INJECTS = { "members/com.garmin.android.apps.virb.main.VirbApplication", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Including DaggerApplicationModule adds its bindings to the same graph as this module's.
   */
  private static final Class<?>[] INCLUDES = {
      DaggerApplicationModule.class,
  };

  public NetworkModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's order: module class, entry points, static injections,
    // overrides, includes, complete, library. complete is false because the bindings below request
    // ConnectivityManager, WifiManager and Context without providing them.
    super(NetworkModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        false /*library*/);
  }

  /**
   * Creates the instance whose methods every adapter calls. NetworkModule keeps no fields, so any
   * new instance behaves the same.
   */
  @Override
  public NetworkModule newModule() {
    return new NetworkModule();
  }

  @Override
  public void getBindings(BindingsGroup map, NetworkModule module) {
    // The key strings here reappear in the requestBinding calls of dependent adapters, so renaming
    // a provided type means changing both places.
    map.contributeProvidesBinding("com.garmin.android.lib.network.WifiConnectivityManagerIntf", new ProvideWifiConnectivityManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.garmin.android.lib.network.ProcessToNetworkBinder", new ProvideProcessToNetworkBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.garmin.android.lib.network.CameraWifiActiveObservable", new ProvideCameraWifiActiveObservableProvidesAdapter(module));
    map.contributeProvidesBinding("com.garmin.android.lib.network.WiFiMonitorIntf", new ProvideWifiMonitorProvidesAdapter(module));
    map.contributeProvidesBinding("com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf", new ProvideZeroConfDiscoveryManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<WifiConnectivityManagerIntf>} backed by
   * {@link NetworkModule#provideWifiConnectivityManager}.
   */
  public static final class ProvideWifiConnectivityManagerProvidesAdapter extends ProvidesBinding<WifiConnectivityManagerIntf>
      implements Provider<WifiConnectivityManagerIntf> {
    /**
     * Holds the same module instance that getBindings hands to all five adapters.
     */
    private final NetworkModule module;
    /**
     * This stays null until attach runs. get dereferences it, so get only works after linking.
     */
    private Binding<ConnectivityManager> connectivityManagerBinding;
    private Binding<WifiManager> wifiManagerBinding;

    public ProvideWifiConnectivityManagerProvidesAdapter(NetworkModule module) {
      // The arguments are the key, a singleton flag of true so the linker keeps one instance, and
      // the module class and method names that identify where the binding comes from.
      super("com.garmin.android.lib.network.WifiConnectivityManagerIntf", true, "com.garmin.android.apps.virb.camera.network.NetworkModule", "provideWifiConnectivityManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // The loader is this adapter's own, and NetworkModule.class is named as the requester of the
      // key.
      connectivityManagerBinding = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", NetworkModule.class, getClass().getClassLoader());
      wifiManagerBinding = (Binding<WifiManager>) linker.requestBinding("android.net.wifi.WifiManager", NetworkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing both bindings lets the graph confirm both keys are satisfied before this binding
      // is used.
      getBindings.add(connectivityManagerBinding);
      getBindings.add(wifiManagerBinding);
    }

    @Override
    public WifiConnectivityManagerIntf get() {
      // Both system managers are resolved at call time, and because the singleton flag is set, the
      // linker caches the returned manager.
      return module.provideWifiConnectivityManager(connectivityManagerBinding.get(), wifiManagerBinding.get());
    }
  }

  /**
   * A {@code Binding<ProcessToNetworkBinder>} backed by
   * {@link NetworkModule#provideProcessToNetworkBinder}.
   */
  public static final class ProvideProcessToNetworkBinderProvidesAdapter extends ProvidesBinding<ProcessToNetworkBinder>
      implements Provider<ProcessToNetworkBinder> {
    private final NetworkModule module;
    /**
     * Requested under the same key as in the first adapter, so both consumers share one
     * ConnectivityManager binding.
     */
    private Binding<ConnectivityManager> connectivityManagerBinding;

    public ProvideProcessToNetworkBinderProvidesAdapter(NetworkModule module) {
      super("com.garmin.android.lib.network.ProcessToNetworkBinder", true, "com.garmin.android.apps.virb.camera.network.NetworkModule", "provideProcessToNetworkBinder");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      connectivityManagerBinding = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", NetworkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(connectivityManagerBinding);
    }

    @Override
    public ProcessToNetworkBinder get() {
      return module.provideProcessToNetworkBinder(connectivityManagerBinding.get());
    }
  }

  /**
   * A {@code Binding<CameraWifiActiveObservable>} backed by
   * {@link NetworkModule#provideCameraWifiActiveObservable}.
   */
  public static final class ProvideCameraWifiActiveObservableProvidesAdapter extends ProvidesBinding<CameraWifiActiveObservable>
      implements Provider<CameraWifiActiveObservable> {
    private final NetworkModule module;

    /**
     * There is no attach or getDependencies override, because provideCameraWifiActiveObservable
     * takes no arguments.
     */
    public ProvideCameraWifiActiveObservableProvidesAdapter(NetworkModule module) {
      super("com.garmin.android.lib.network.CameraWifiActiveObservable", true, "com.garmin.android.apps.virb.camera.network.NetworkModule", "provideCameraWifiActiveObservable");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public CameraWifiActiveObservable get() {
      return module.provideCameraWifiActiveObservable();
    }
  }

  /**
   * A {@code Binding<WiFiMonitorIntf>} backed by
   * {@link NetworkModule#provideWifiMonitor}.
   */
  public static final class ProvideWifiMonitorProvidesAdapter extends ProvidesBinding<WiFiMonitorIntf>
      implements Provider<WiFiMonitorIntf> {
    private final NetworkModule module;
    private Binding<WifiConnectivityManagerIntf> wifiConnectivityManagerBinding;
    private Binding<ProcessToNetworkBinder> processToNetworkBinderBinding;
    private Binding<CameraWifiActiveObservable> cameraWifiActiveObservableBinding;

    public ProvideWifiMonitorProvidesAdapter(NetworkModule module) {
      super("com.garmin.android.lib.network.WiFiMonitorIntf", true, "com.garmin.android.apps.virb.camera.network.NetworkModule", "provideWifiMonitor");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      // These three keys point at bindings contributed by this same module in getBindings, so this
      // adapter depends on its sibling adapters rather than on system services.
      wifiConnectivityManagerBinding = (Binding<WifiConnectivityManagerIntf>) linker.requestBinding("com.garmin.android.lib.network.WifiConnectivityManagerIntf", NetworkModule.class, getClass().getClassLoader());
      processToNetworkBinderBinding = (Binding<ProcessToNetworkBinder>) linker.requestBinding("com.garmin.android.lib.network.ProcessToNetworkBinder", NetworkModule.class, getClass().getClassLoader());
      cameraWifiActiveObservableBinding = (Binding<CameraWifiActiveObservable>) linker.requestBinding("com.garmin.android.lib.network.CameraWifiActiveObservable", NetworkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(wifiConnectivityManagerBinding);
      getBindings.add(processToNetworkBinderBinding);
      getBindings.add(cameraWifiActiveObservableBinding);
    }

    @Override
    public WiFiMonitorIntf get() {
      // The argument order must match provideWifiMonitor's parameters: connectivity manager, then
      // binder, then observable.
      return module.provideWifiMonitor(wifiConnectivityManagerBinding.get(), processToNetworkBinderBinding.get(), cameraWifiActiveObservableBinding.get());
    }
  }

  /**
   * A {@code Binding<ZeroConfDiscoveryManagerIntf>} backed by
   * {@link NetworkModule#provideZeroConfDiscoveryManager}.
   */
  public static final class ProvideZeroConfDiscoveryManagerProvidesAdapter extends ProvidesBinding<ZeroConfDiscoveryManagerIntf>
      implements Provider<ZeroConfDiscoveryManagerIntf> {
    private final NetworkModule module;
    private Binding<WiFiMonitorIntf> wifiMonitorBinding;
    private Binding<Context> contextBinding;

    public ProvideZeroConfDiscoveryManagerProvidesAdapter(NetworkModule module) {
      super("com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf", true, "com.garmin.android.apps.virb.camera.network.NetworkModule", "provideZeroConfDiscoveryManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public void attach(Linker linker) {
      wifiMonitorBinding = (Binding<WiFiMonitorIntf>) linker.requestBinding("com.garmin.android.lib.network.WiFiMonitorIntf", NetworkModule.class, getClass().getClassLoader());
      // The key carries the ForApplication qualifier as an @…()/ prefix. An unqualified Context
      // key would be a different binding.
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garmin.android.apps.virb.dagger.DaggerApplicationModule$ForApplication()/android.content.Context", NetworkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(wifiMonitorBinding);
      getBindings.add(contextBinding);
    }

    @Override
    public ZeroConfDiscoveryManagerIntf get() {
      // The monitor passed in comes from the singleton binding above, so discovery shares the same
      // monitor instance as every other consumer.
      return module.provideZeroConfDiscoveryManager(wifiMonitorBinding.get(), contextBinding.get());
    }
  }
}
