package com.garmin.android.apps.virb.wifi;

/**
 * The Java implementation of {@link WifiConnectionServiceIntf} that the Wi-Fi configuration
 * screen hands to its view model.
 */
public class WifiConnectionServiceManager extends WifiConnectionServiceIntf {
}
