package com.garmin.android.lib.network;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Switches the Wifi network.  This behavior is platform dependant.
 */
@Keep
public abstract class WiFiSwitcherIntf {

    /**
     * Request Wifi connection to the provided SSID.
     *
     * @param ssidName       String: name of Wifi Network
     * @param passwordString String: password of Wifi Network
     * @param securityType   {@code WiFiSecurityType}: security protocol employs by the Wifi network
     */
    public abstract void requestWiFiSwitch(final String ssidName,
                                           final String passwordString,
                                           final WiFiSecurityType securityType);

    /**
     * Requests that any active wifi switch is cancelled.
     */
    public abstract void cancelWifiSwitch();

    /**
     * Request wifi to connect to the internet.  This call will return immediately and connection
     * status will get notified if registered as a callback
     */
    public abstract void requestInternetConnection();

    /**
     * @return boolean: True if the system wifi adapter must be enabled in order to request a
     * WiFiSwitch.
     */
    public abstract boolean requiresSystemWifiEnabled();

    /**
     * Register an observer to notify of success status of Wifi connection attempted
     *
     * @param observer {@code WiFiSwitcherObserver}
     */
    public abstract void registerObserver(@NonNull final WiFiSwitcherObserverIntf observer);

    /**
     * Destroy and delete an observer from the WiFiSwitcher
     *
     * @param observer {@code WiFiSwitcherObserver}
     */
    public abstract void unregisterObserver(@NonNull final WiFiSwitcherObserverIntf observer);
}
