package com.garmin.android.apps.virb.wifi

import com.garmin.android.lib.network.WiFiSwitchResult

/**
 * Provides feedback on the status and result of the Wi-Fi connect request.
 */
interface ManualWifiConnectServiceListenerIntf {
    /**
     * Indicates that the requested wifi switch has ended in the given result for the given SSID
     */
    fun wifiSwitchResult(aTargetSsid: String, aResult: WiFiSwitchResult)

    /**
     * Signals that a connection to the internet has succeeded
     */
    fun switchToInternetSucceeded()

    /**
     * Signals that a connection attempt to the internet has failed
     */
    fun switchToInternetFailed()

}
