/*
 * Immutable pairing of a title with a WifiConfigurationType; both fields are final and set once in
 * the constructor.
 */
package com.garmin.android.apps.virb.wifi.model;

public class WifiConfigurationObject {
    final String mTitle;
    final WifiConfigurationType mType;

    public WifiConfigurationObject(String title, WifiConfigurationType type) {
        mTitle = title;
        mType = type;
    }

    public String getTitle() {
        return mTitle;
    }
    public WifiConfigurationType getType() {
        return mType;
    }

}
