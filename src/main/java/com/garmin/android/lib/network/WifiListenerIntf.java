package com.garmin.android.lib.network;

import android.net.Network;

/**
 * Listener interface so the derived class knows when the Wifi connectivity status changes.
 */
public interface WifiListenerIntf {
    /**
     * Callback when wifi has switched
     *
     * @param ssid    the current connected ssid
     * @param network The network interface the callback pertains to
     */
    void onConnected(String ssid, Network network);

    /**
     * Callback when wifi has disconnected
     *
     * @param network The network interface the callback pertains to
     */
    void onDisconnected(Network network);

    /**
     * Callback when the wifi signal strength has been updated
     *
     * @param ssid The current connected ssid
     * @param rssi connected RSSI level about current network
     */
    void onConnectionStrengthChanged(String ssid, byte rssi);
}
