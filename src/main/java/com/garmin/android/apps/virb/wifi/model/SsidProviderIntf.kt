package com.garmin.android.apps.virb.wifi.model

/**
 * Interface to associate some component with having an SSID that other entities might need to know.
 */
interface SsidProviderIntf
{
    /**
     * Add callback to listen to SSID
     */
    fun registerListener(aListener: SsidChangedListenerIntf)

    /**
     * Remove callback from listen to SSID
     */
    fun clearListener()

    /**
     * return the ssid. not guaranteed to be resolved yet.
     */
    fun getSsid(): String

}
