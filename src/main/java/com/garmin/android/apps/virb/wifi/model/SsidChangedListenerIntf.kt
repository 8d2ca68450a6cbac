package com.garmin.android.apps.virb.wifi.model

/**
 * Callback that clients can receive via a SsidProvider implementation.
 */
interface SsidChangedListenerIntf
{
    //listener callback
    fun ssidChanged()
}
