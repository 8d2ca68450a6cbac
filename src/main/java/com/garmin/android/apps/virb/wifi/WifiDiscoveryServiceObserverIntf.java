package com.garmin.android.apps.virb.wifi;

import androidx.annotation.Keep;

/**
 * Observer of the Wi-Fi discovery service; implemented in Java and called by the native side.
 */
@Keep
public abstract class WifiDiscoveryServiceObserverIntf {

    /**
     * A discovered camera network needs a Wi-Fi configuration from the user.
     */
    public abstract void wifiConfigurationRequired();

    /**
     * Read the new list through getConfiguredNetworks() on the service.
     */
    public abstract void configuredNetworksUpdated();

    /**
     * Read the new list through getScannedNetworks() on the service.
     */
    public abstract void scannedNetworksUpdated();
}
