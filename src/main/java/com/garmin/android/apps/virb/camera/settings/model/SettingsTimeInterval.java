/*
 * Settings row for a time interval setting; it shows the interval's display string, or "" when the
 * Setting or its time interval is null.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import com.garmin.android.apps.virb.Setting;

/**
 * Setting time interval item.
 */

public class SettingsTimeInterval extends SettingsItem {

    public SettingsTimeInterval(Setting setting) {
        super(setting);
    }

    public String getSettingValue() {
        return getHaveValidTimeInterval() ? mSetting.getTimeInterval().getDisplayString() : "";
    }

    private boolean getHaveValidTimeInterval() {
        return mSetting != null && mSetting.getTimeInterval() != null;
    }
}
