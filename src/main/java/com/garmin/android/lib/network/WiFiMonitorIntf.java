package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Monitors WiFi state changes with respect to the current platform. Currently support observers
 * are notified of: WiFi SSID changes, WiFi signal strength changes.
 */
@Keep
public abstract class WiFiMonitorIntf {

    /**
     * Register a WiFiObserver for notifications on WiFi status changes.
     *
     * @param observer Instance to implement WiFiObserver.
     */
    public abstract void registerObserver(WiFiObserverIntf observer);

    /**
     * Unregister a WiFiObserver from receiving notifications on WiFi status changes.
     *
     * @param observer The instance of WiFiObserver to remove from the observers list.
     */
    public abstract void unregisterObserver(WiFiObserverIntf observer);
}
