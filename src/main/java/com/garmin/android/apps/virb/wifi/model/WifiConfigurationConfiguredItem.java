/*
 * List entry for a configured network, adding only a title-taking constructor.
 */
package com.garmin.android.apps.virb.wifi.model;

public class WifiConfigurationConfiguredItem extends WifiConfigurationItem {
    public WifiConfigurationConfiguredItem(String title) {
        super(title);
    }
}
