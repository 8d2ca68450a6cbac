/*
 * Platform hook that answers whether the device has any, Wi-Fi or mobile data internet access.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

@Keep
public abstract class InternetReachabilityGetterIntf {
    public abstract boolean hasInternetConnection();

    public abstract boolean hasWifiInternetConnection();

    public abstract boolean hasMobileDataInternetConnection();
}
