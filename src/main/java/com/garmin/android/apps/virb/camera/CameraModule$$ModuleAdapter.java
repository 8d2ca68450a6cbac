/*
 * Registers CameraModule with a Dagger object graph. The adapter lists the classes whose members
 * the graph may inject and pulls in NetworkModule; getBindings contributes one provides-binding
 * for each of the module's two factory methods, keyed by the provided type's name. Each binding
 * looks up its dependencies by key in attach, reports them in getDependencies for graph checks,
 * and calls the matching module method in get. The discovery-manager binding depends on the
 * camera-adapter binding contributed beside it, so the discovery manager is built around that same
 * singleton adapter.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.camera.network.NetworkModule;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDiscoveryManager;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides adapter for CameraModule class.
 */
public final class CameraModule$$ModuleAdapter extends ModuleAdapter<CameraModule> {
  /**
   * Keys prefixed with members/ name classes that can receive field injection from this graph.
   */
  private static final String[] INJECTS = { "members/com.garmin.android.apps.virb.camera.virbRecovery.CameraFinderFragment", "members/com.garmin.android.apps.virb.camera.CameraListFragment", "members/com.garmin.android.apps.virb.videos.ExportMonitorActivity", "members/com.garmin.android.apps.virb.camera.FirmwareUpdateActivity", "members/com.garmin.android.apps.virb.camera.LivePreviewFragment", "members/com.garmin.android.apps.virb.media.MediaDisplayActivity", "members/com.garmin.android.apps.virb.wifi.ui.NotConnectedActivity", "members/com.garmin.android.apps.virb.camera.RemoteControlActivity", "members/com.garmin.android.apps.virb.videos.ShareDownloadMonitorActivity", "members/com.garmin.android.apps.virb.export.ShareActivity", "members/com.garmin.android.apps.virb.main.TappedNfcTagActivity", "members/com.garmin.android.apps.virb.camera.VirbMonitorFragment", "members/com.garmin.android.apps.virb.camera.VirbMonitorActivity", "members/com.garmin.android.apps.virb.camera.VirbMonitorListFragment", "members/com.garmin.android.apps.virb.main.VirbApplication", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { NetworkModule.class, };

  public CameraModule$$ModuleAdapter() {
    // The false flags mark the module as not overriding other bindings, not complete on its own
    // (so bindings it needs may come from other modules) and not a library module.
    super(CameraModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override public CameraModule newModule() {
    return new CameraModule();
  }

  @Override public void getBindings(BindingsGroup map, CameraModule module) {
    // Keys are fully qualified type names; a request for either type is answered by the matching
    // binding class below.
    map.contributeProvidesBinding("com.garmin.android.lib.camera.CameraAdapterIntf", new ProvideCameraAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.garmin.android.lib.camera.CameraDiscoveryManager", new ProvideCameraDiscoveryManagerProvidesAdapter(module));
  }

  /**
   * A @Provides method's binding from module com.garmin.android.apps.virb.camera.CameraModule.
   */
  public static final class ProvideCameraAdapterProvidesAdapter extends ProvidesBinding<CameraAdapterIntf> implements Provider<CameraAdapterIntf> {
    private final CameraModule module;

    private Binding<WiFiMonitorIntf> aWifiMonitor;

    public ProvideCameraAdapterProvidesAdapter(CameraModule module) {
      // The true argument marks the binding as a singleton, so the module method runs once and its
      // result is reused, in line with @Singleton on provideCameraAdapter.
      super("com.garmin.android.lib.camera.CameraAdapterIntf", true, "com.garmin.android.apps.virb.camera.CameraModule", "provideCameraAdapter");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // attach has to run before get, because until the linker fills this field, get would
      // dereference null.
      aWifiMonitor = (Binding<WiFiMonitorIntf>) linker.requestBinding("com.garmin.android.lib.network.WiFiMonitorIntf", CameraModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the provided value's dependencies are reported; this binding adds no
      // members-injection dependencies.
      getBindings.add(aWifiMonitor);
    }

    @Override public CameraAdapterIntf get() {
      return module.provideCameraAdapter(aWifiMonitor.get());
    }
  }

  /**
   * A @Provides method's binding from module com.garmin.android.apps.virb.camera.CameraModule.
   */
  public static final class ProvideCameraDiscoveryManagerProvidesAdapter extends ProvidesBinding<CameraDiscoveryManager> implements Provider<CameraDiscoveryManager> {
    private final CameraModule module;

    private Binding<CameraAdapterIntf> aCameraAdapter;
    private Binding<ZeroConfDiscoveryManagerIntf> aZeroConfManager;
    private Binding<WiFiMonitorIntf> aWifiMonitor;

    public ProvideCameraDiscoveryManagerProvidesAdapter(CameraModule module) {
      super("com.garmin.android.lib.camera.CameraDiscoveryManager", true, "com.garmin.android.apps.virb.camera.CameraModule", "provideCameraDiscoveryManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The CameraAdapterIntf binding requested here is the one this module contributes itself in
      // getBindings.
      aCameraAdapter = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", CameraModule.class, getClass().getClassLoader());
      aZeroConfManager = (Binding<ZeroConfDiscoveryManagerIntf>) linker.requestBinding("com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf", CameraModule.class, getClass().getClassLoader());
      aWifiMonitor = (Binding<WiFiMonitorIntf>) linker.requestBinding("com.garmin.android.lib.network.WiFiMonitorIntf", CameraModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(aCameraAdapter);
      getBindings.add(aZeroConfManager);
      getBindings.add(aWifiMonitor);
    }

    @Override public CameraDiscoveryManager get() {
      // Each dependency's get() supplies one argument, in the same order as the module method's
      // parameters.
      return module.provideCameraDiscoveryManager(aCameraAdapter.get(), aZeroConfManager.get(), aWifiMonitor.get());
    }
  }
}
