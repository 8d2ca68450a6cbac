/*
 * List entry for a section header, adding only a title-taking constructor.
 */
package com.garmin.android.apps.virb.wifi.model;

public class WifiConfigurationHeaderItem extends WifiConfigurationItem {

    public WifiConfigurationHeaderItem(String title) {
        super(title);
    }
}
