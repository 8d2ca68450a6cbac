package com.garmin.android.lib.network;

/**
 * Tells whether the network the device is on was chosen by the app (for example a camera's
 * access point the app switched to) rather than by the system or the user.
 */
public interface CurrentWifiControlProviderIntf {
    boolean isAppChosenNetwork();
}
