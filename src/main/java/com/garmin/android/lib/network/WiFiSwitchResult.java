package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * The multiple states of the result of a network switch request.
 */
@Keep
public enum WiFiSwitchResult {

    /**
     * Successfully connected to the network.
     */
    SUCCESS,

    /**
     * The requested network could not be connected to for an unknown reason.
     */
    FAILURE_UNKNOWN,

    /**
     * Failed to switch to the new network because the network is not owned by the app.
     */
    FAILED_NO_NETWORK_OWNERSHIP,

    /**
     * The feature was not supported by the current OS.
     */
    FEATURE_NOT_SUPPORTED,

    /**
     * The user cancelled the connection request.
     */
    USER_CANCELED,

    /**
     * The wifi connection failed and some platform implementations require phone restart.
     */
    FAILURE_REQUIRING_PHONE_RESTART,

    /**
     * The wifi connection failed because the SystemWiFi has been disabled on the device.
     */
    FAILURE_SYSTEM_WIFI_DISABLED,

    /**
     * The wifi connection failed because location services has been disabled on the device.
     */
    FAILURE_LOCATION_SERVICES_DISABLED,

    /**
     * The wifi connection failed because the SSID cannot be found, for one of these reasons:
     * <br/> - the network is no longer in range.
     * <br/> - the user entered wrong SSID or the wifi connection has a custom name at the network
     * level.
     */
    SCAN_FAILED_NOT_FOUND
}
