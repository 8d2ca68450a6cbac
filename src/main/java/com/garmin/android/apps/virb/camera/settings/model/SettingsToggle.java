/*
 * Settings row for an on/off setting. A Setting without a toggle reads as disabled, and the
 * Setting itself must be non-null.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import com.garmin.android.apps.virb.Setting;

/**
 * Settings toggle item.
 */

public class SettingsToggle extends SettingsItem {

    public SettingsToggle(Setting setting) {
        super(setting);
    }

    public boolean getSettingIsEnabled() {
        return mSetting.getToggle() != null ? mSetting.getToggle().getIsEnabled() : false;
    }
}
