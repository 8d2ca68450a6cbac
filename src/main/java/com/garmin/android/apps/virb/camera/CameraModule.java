/*
 * Supplies two singletons: a camera adapter that observes the Wi-Fi monitor, with media-listing
 * monitoring on, and a discovery manager built from that adapter, the zeroconf manager and the
 * same Wi-Fi monitor.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.lib.camera.CameraAdapter;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDiscoveryManager;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf;

import javax.inject.Singleton;

public class CameraModule {

    @Singleton
    CameraAdapterIntf provideCameraAdapter( WiFiMonitorIntf wifiMonitor ) {
        CameraAdapterIntf adapter = CameraAdapter.createObservingCameraAdapter( wifiMonitor );
        // Switched on before the adapter is returned, so every consumer receives it with media
        // listings already monitored.
        adapter.setMonitorMediaListings( true );
        return adapter;
    }

    @Singleton
    CameraDiscoveryManager provideCameraDiscoveryManager(
            CameraAdapterIntf cameraAdapter,
            ZeroConfDiscoveryManagerIntf zeroConfManager,
            WiFiMonitorIntf wifiMonitor ) {
        return new CameraDiscoveryManager( cameraAdapter, zeroConfManager, wifiMonitor );
    }
}
