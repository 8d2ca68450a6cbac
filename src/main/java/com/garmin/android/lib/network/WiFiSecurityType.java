package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * The supported WiFi security types.
 */
@Keep
public enum WiFiSecurityType {

    /**
     * No WiFi security required for connection.
     */
    NONE,

    /**
     * WEP security.
     */
    WEP,

    /**
     * WPA security.
     */
    WPA,

    /**
     * WPA2 security.
     */
    WPA2;
}
