/*
 * A Dagger 1 binding that builds and fills a VirbApplication. The linker first calls attach, which
 * looks up one binding for each of the six injected fields plus a members binding for the
 * DaggerInjectingApplication superclass. getDependencies reports all seven as members-injection
 * dependencies so the graph can link them. get creates the object with its no-argument constructor
 * and passes it to injectMembers, which copies one value from each field binding into the matching
 * field and then lets the superclass binding fill the inherited fields. attach has to run before
 * get or injectMembers, because until then every binding field is null.
 */
package com.garmin.android.apps.virb.main;

import com.garmin.android.apps.virb.dagger.DaggerInjectingApplication;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDiscoveryManager;
import com.garmin.android.lib.network.CameraWifiActiveObservable;
import com.garmin.android.lib.network.ProcessToNetworkBinder;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code VirbApplication}'s constructor.
 */
public final class VirbApplication$$InjectAdapter
    extends Binding<VirbApplication>
    implements Provider<VirbApplication>, MembersInjector<VirbApplication>
{
    private Binding<CameraDiscoveryManager> mCameraDiscoveryManager;
    private Binding<ZeroConfDiscoveryManagerIntf> mZeroConfManager;
    private Binding<CameraAdapterIntf> mCameraManager;
    private Binding<WiFiMonitorIntf> mWiFiMonitor;
    private Binding<CameraWifiActiveObservable> mCameraWifiActiveObservable;
    private Binding<ProcessToNetworkBinder> mProcessToNetworkBinder;
    /**
     * Used only to inject the fields declared in DaggerInjectingApplication, never to construct an
     * instance.
     */
    private Binding<DaggerInjectingApplication> supertype;

    public VirbApplication$$InjectAdapter() {
        // Registers the provide key (the class name) and the members key (the same name prefixed
        // with members/). The false argument means not a singleton, which matches get building a
        // new VirbApplication on each call.
        super("com.garmin.android.apps.virb.main.VirbApplication", "members/com.garmin.android.apps.virb.main.VirbApplication", false, VirbApplication.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        mCameraDiscoveryManager = (Binding<CameraDiscoveryManager>) linker.requestBinding("com.garmin.android.lib.camera.CameraDiscoveryManager", VirbApplication.class, VirbApplication$$InjectAdapter.class.getClassLoader());
        mZeroConfManager = (Binding<ZeroConfDiscoveryManagerIntf>) linker.requestBinding("com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf", VirbApplication.class, VirbApplication$$InjectAdapter.class.getClassLoader());
        mCameraManager = (Binding<CameraAdapterIntf>) linker.requestBinding("com.garmin.android.lib.camera.CameraAdapterIntf", VirbApplication.class, VirbApplication$$InjectAdapter.class.getClassLoader());
        mWiFiMonitor = (Binding<WiFiMonitorIntf>) linker.requestBinding("com.garmin.android.lib.network.WiFiMonitorIntf", VirbApplication.class, VirbApplication$$InjectAdapter.class.getClassLoader());
        mCameraWifiActiveObservable = (Binding<CameraWifiActiveObservable>) linker.requestBinding("com.garmin.android.lib.network.CameraWifiActiveObservable", VirbApplication.class, VirbApplication$$InjectAdapter.class.getClassLoader());
        mProcessToNetworkBinder = (Binding<ProcessToNetworkBinder>) linker.requestBinding("com.garmin.android.lib.network.ProcessToNetworkBinder", VirbApplication.class, VirbApplication$$InjectAdapter.class.getClassLoader());
        // The superclass is requested by its members key rather than its type key, because only
        // its inherited fields need filling, not a separate instance.
        supertype = (Binding<DaggerInjectingApplication>) linker.requestBinding("members/com.garmin.android.apps.virb.dagger.DaggerInjectingApplication", VirbApplication.class, VirbApplication$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Everything goes into injectMembersBindings and nothing goes into getBindings, because
        // the no-argument constructor used in get takes no dependencies.
        injectMembersBindings.add(mCameraDiscoveryManager);
        injectMembersBindings.add(mZeroConfManager);
        injectMembersBindings.add(mCameraManager);
        injectMembersBindings.add(mWiFiMonitor);
        injectMembersBindings.add(mCameraWifiActiveObservable);
        injectMembersBindings.add(mProcessToNetworkBinder);
        injectMembersBindings.add(supertype);
    }

    @Override
    public VirbApplication get() {
        VirbApplication result = new VirbApplication();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(VirbApplication object) {
        object.mCameraDiscoveryManager = mCameraDiscoveryManager.get();
        object.mZeroConfManager = mZeroConfManager.get();
        object.mCameraManager = mCameraManager.get();
        object.mWiFiMonitor = mWiFiMonitor.get();
        object.mCameraWifiActiveObservable = mCameraWifiActiveObservable.get();
        object.mProcessToNetworkBinder = mProcessToNetworkBinder.get();
        // The superclass fields are filled last, after the six fields declared in VirbApplication.
        supertype.injectMembers(object);
    }
}
