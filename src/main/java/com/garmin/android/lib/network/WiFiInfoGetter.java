/*
 * Reads the SSID of the Wi-Fi network the device is connected to from the platform WifiManager,
 * returning it unquoted, or null when the Wi-Fi service or connection info is unavailable.
 */
package com.garmin.android.lib.network;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.annotation.Nullable;

import com.garmin.android.lib.base.BaseContext;

/**
 * Gets WiFi information for various platforms.
 */
public class WiFiInfoGetter extends WiFiInfoGetterIntf {

    @Nullable
    @Override
    public String getCurrentSsid() {
        final Context context = BaseContext.getContext().getApplicationContext();
        final Object wifiMgr = context.getSystemService(Context.WIFI_SERVICE);

        String name = null;
        if (wifiMgr != null) {
            final WifiManager manager = (WifiManager) wifiMgr;
            final WifiInfo wifiInfo = manager.getConnectionInfo();
            // Only a COMPLETED supplicant state counts as connected, so during scanning,
            // association or authentication the result stays null.
            if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                name = wifiInfo.getSSID();
                // The ssid returned may be double quoted
                name = WifiUtils.removeQuotes(name);
            }
        }
        return name;
    }
}
