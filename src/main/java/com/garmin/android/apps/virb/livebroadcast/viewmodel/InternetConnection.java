/*
 * Enumerates the network link kinds that BroadcastViewModelIntf.setInternetConnection accepts.
 */
package com.garmin.android.apps.virb.livebroadcast.viewmodel;

import androidx.annotation.Keep;

@Keep
@SuppressWarnings("unused")
public enum InternetConnection {
    WIFI,
    CELLULAR4G,
    CELLULAR3_5G,
    CELLULAR3G,
    CELLULAR2G
}
