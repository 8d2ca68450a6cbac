package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Platform side of the SSID listing: a request starts a scan, and every registered observer gets
 * the list of visible SSIDs once it is ready.
 */
@Keep
public abstract class AvailableWifiListGetterIntf {
    public abstract void getAvailableSsidList();

    public abstract void registerObserver(final AvailableWifiListGetterObserverIntf observer);

    public abstract void unregisterObserver(final AvailableWifiListGetterObserverIntf observer);
}
