/*
 * Reports whether Wi-Fi is enabled and, on Android 6.0 (API 23) and later, whether location is
 * enabled too, as WifiUtils reports them.
 */
package com.garmin.android.lib.network;

import android.os.Build;

public class NetworkSystemCheckUtil {

    public static boolean isSystemReady() {
        boolean systemCheckFailed = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!WifiUtils.isWifiEnabled() || !WifiUtils.isLocationEnabled()) {
                systemCheckFailed = true;
            }
        } else if (!WifiUtils.isWifiEnabled()) {
            systemCheckFailed = true;
        }

        return !systemCheckFailed;
    }
}
