/*
 * Abstract hook for prompting a Wi-Fi change, given a path and the current SSID.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

@Keep
public abstract class ManualWiFiSwitchingStrategy {
    public abstract void promptForWiFiChange(final String path, final String currentSSID);
}
