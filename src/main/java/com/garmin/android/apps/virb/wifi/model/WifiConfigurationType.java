/*
 * Three kinds of Wi-Fi configuration entries: header, configured and scanned.
 */
package com.garmin.android.apps.virb.wifi.model;

public enum  WifiConfigurationType {
    HEADER,
    CONFIGURED,
    SCANNED
};
