package com.garmin.android.apps.virb.wifi

/**
 * Provide a simple event-oriented mechanism for connecting to the camera and internet over Wi-Fi
 */
interface ManualWiFiConnectServiceIntf {
    /**
     * Requests a wifi switch to a different camera
     * @param aSsid the target camera SSID.
     * @param aPassword the password to connect with.
     */
    fun requestWiFiSwitch(aSsid: String, aPassword:String?)

    /**
     * Cancels the last Wi-Fi switch (if any).
     */
    fun cancelWiFiSwitch()


    /**
     * Get the password previously associated with the given ssid, return null
     * if not known
     * @param aSsid the SSID for the camera whose password we want to get
     */
    fun getSavedPassword(aSsid: String): String?

    /**
     * Save the password
     */
    fun savePassword(aSsid: String, aPassword: String)

    /**
     * Replace the saved password for the given SSID
     */
    fun changePassword(aSsid: String, aPassword: String)

    /**
     * Initiate a connection to the internet
     */
    fun requestInternetConnection()

    /**
     * Is an establishing Wi-Fi request currently in progress?
     */
    fun isEstablishingWifi() : Boolean

    /**
     * Does the hosting device have an internet connection? Any type of connection will
     * return true
     */
    fun hasInternetConnection() : Boolean

    /**
     * Register listener
     */
    fun registerListener(aListener: ManualWifiConnectServiceListenerIntf)

    /**
     * Unregister listener
     */
    fun unregisterListener(aListener: ManualWifiConnectServiceListenerIntf)
}
