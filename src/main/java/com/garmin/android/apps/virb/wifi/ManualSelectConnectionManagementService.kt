/*
 * Implements the connection service for API 29+ by delegating to the process-wide
 * ManualWiFiConnectService instance. Each request registers one listener object and then issues
 * the request. The listener unregisters itself on the first result and forwards it to the base
 * class's report methods. An internet request first records the current camera SSID, so a later
 * connectToLastKnownCameraAsync can switch back using the password saved for that SSID.
 */
package com.garmin.android.apps.virb.wifi

import com.garmin.android.apps.virb.wifi.model.ConnectionManagementServiceBase
import com.garmin.android.lib.network.WiFiSwitchResult
import com.garmin.android.lib.network.WifiUtils

/**
 * Concrete implementation of ConnectionManagementServiceIntf for Android API 29+.
 */
class ManualSelectConnectionManagementService : ConnectionManagementServiceBase() {

    private val mConnectServiceListener = object: ManualWifiConnectServiceListenerIntf {
        override fun wifiSwitchResult(aTargetSsid: String, aResult: WiFiSwitchResult) {
            // Unregistering before reporting ties each registration to a single result. The
            // underlying set keeps one copy, so registering again never doubles callbacks.
            ManualWiFiConnectService.instance.unregisterListener(this)
            when (aResult) {
                WiFiSwitchResult.SUCCESS -> reportCameraConnectSucceed()
                else -> reportCameraConnectFail()
            }
        }

        override fun switchToInternetFailed() {
            ManualWiFiConnectService.instance.unregisterListener(this)
            reportInternetConnectFailed()
        }

        override fun switchToInternetSucceeded() {
            ManualWiFiConnectService.instance.unregisterListener(this)
            reportInternetConnectSucceded()
        }
    }

    override fun getInternetConnectionAsync() {
        super.getInternetConnectionAsync()
        // Captured before leaving the camera network so the camera request knows which SSID to
        // return to.
        mostRecentCameraSSID = WifiUtils.getCameraNetworkSSID()
        connectionRequestType = ConnectionManagementServiceIntf.ConnectionRequestType.eInternet
        val connectService = ManualWiFiConnectService.instance
        connectService.registerListener(mConnectServiceListener)
        connectService.requestInternetConnection()
    }

    override fun getHasInternetConnectionAsync() {
        super.getHasInternetConnectionAsync()
        reportHasInternet(ManualWiFiConnectService.instance.hasInternetConnection())
    }

    override fun connectToLastKnownCameraAsync() {
        super.connectToLastKnownCameraAsync()
        connectionRequestType = ConnectionManagementServiceIntf.ConnectionRequestType.eCamera
        // With no recorded SSID or no saved password, the request fails at once and registers no
        // listener, so nothing is left subscribed.
        val mostRecentCameraSSID = this.mostRecentCameraSSID ?: return reportCameraConnectFail()
        val connectManager = ManualWiFiConnectService.instance
        val password = connectManager.getSavedPassword(mostRecentCameraSSID) ?: return reportCameraConnectFail()
        connectManager.registerListener(mConnectServiceListener)
        connectManager.requestWiFiSwitch(mostRecentCameraSSID, password)
    }

}
