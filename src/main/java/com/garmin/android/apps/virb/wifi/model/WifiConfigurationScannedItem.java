/*
 * List entry for a scanned network, adding only a title-taking constructor.
 */
package com.garmin.android.apps.virb.wifi.model;

public class WifiConfigurationScannedItem extends WifiConfigurationItem {
    public WifiConfigurationScannedItem(String title) {
        super(title);
    }
}
