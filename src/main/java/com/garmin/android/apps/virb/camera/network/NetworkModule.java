/*
 * Builds the app's network objects as a chain of singletons. The system connectivity and Wi-Fi
 * managers feed a connectivity manager and a process-to-network binder. Those two, plus a camera
 * Wi-Fi observable, feed the Wi-Fi monitor, and the monitor plus the application context feed
 * zero-conf discovery. NetworkModule$$ModuleAdapter calls these methods and supplies each argument
 * from the object graph.
 */
package com.garmin.android.apps.virb.camera.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.garmin.android.apps.virb.dagger.DaggerApplicationModule;
import com.garmin.android.lib.network.AndroidWifiConnectivityManager;
import com.garmin.android.lib.network.BindingWiFiMonitor;
import com.garmin.android.lib.network.CameraWifiActiveObservable;
import com.garmin.android.lib.network.ProcessToNetworkBinder;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WifiConnectivityManagerIntf;
import com.garmin.android.lib.network.zeroconf.AndroidZeroConfDiscoveryManager;
import com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf;

import javax.inject.Singleton;

public class NetworkModule {

    @Singleton
    public WifiConnectivityManagerIntf provideWifiConnectivityManager(ConnectivityManager cm, WifiManager wifiManager) {
        return new AndroidWifiConnectivityManager(cm, wifiManager);
    }

    @Singleton
    public ProcessToNetworkBinder provideProcessToNetworkBinder(ConnectivityManager cm) {
        return new ProcessToNetworkBinder(cm);
    }

    @Singleton
    public CameraWifiActiveObservable provideCameraWifiActiveObservable() {
        return new CameraWifiActiveObservable();
    }

    @Singleton
    public WiFiMonitorIntf provideWifiMonitor(WifiConnectivityManagerIntf wifiConnectivityManager, ProcessToNetworkBinder processToNetworkBinder, CameraWifiActiveObservable cameraActiveObservable) {
        return new BindingWiFiMonitor(wifiConnectivityManager, processToNetworkBinder, cameraActiveObservable, false);
    }

    @Singleton
    public ZeroConfDiscoveryManagerIntf provideZeroConfDiscoveryManager(WiFiMonitorIntf wifiMonitor, @DaggerApplicationModule.ForApplication Context context) {
        return new AndroidZeroConfDiscoveryManager(wifiMonitor, context);
    }
}
