package com.garmin.android.lib.network;

/**
 * Simple interface for the connectivity manager so the derived class can register and unregister
 * for wifi changes
 */
public interface WifiConnectivityManagerIntf {
    /**
     * Register a listener so events are populated
     */
    void register(WifiListenerIntf observer);

    /**
     * Notify to stop sending events to the listener
     */
    void unregister(WifiListenerIntf observer);
}
