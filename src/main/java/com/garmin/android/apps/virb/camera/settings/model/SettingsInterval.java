/*
 * Exposes a Setting's interval as a display string, a units string and separate hundreds, tens and
 * ones digits. Each accessor falls back to "" or 0 when the setting or its interval is null.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import com.garmin.android.apps.virb.Setting;

/**
 * Settings interval item.
 */

public class SettingsInterval extends SettingsItem {

    public SettingsInterval(Setting setting) {
        super(setting);
    }

    public String getSettingValue() {
        return getHaveValidInterval() ? mSetting.getInterval().getDisplayString() : "";
    }

    public int getHundredsPlace() {
        return getHaveValidInterval() ? mSetting.getInterval().getHundredsPlace() : 0;
    }

    public int getTensPlace() {
        return getHaveValidInterval() ? mSetting.getInterval().getTensPlace() : 0;
    }

    public int getOnesPlace() {
        return getHaveValidInterval() ? mSetting.getInterval().getOnesPlace() : 0;
    }

    public String getUnitsDisplayString() {
        return getHaveValidInterval() ? mSetting.getInterval().getUnitsDisplayString() : "";
    }

    /**
     * Guards every accessor above, so a row built from a null Setting, or from one without an
     * interval, returns empty values instead of dereferencing null.
     */
    private boolean getHaveValidInterval() {
        return mSetting != null && mSetting.getInterval() != null;
    }
}
