package com.garmin.android.lib.network;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * Interface to gather WiFi information about the current platform.
 */
@Keep
public abstract class WiFiInfoGetterIntf {

    /**
     * Get the SSID for the current associated network.
     *
     * @return the SSID String for the current associated network. Null if no network is
     * associated.
     */
    @Nullable
    public abstract String getCurrentSsid();
}
