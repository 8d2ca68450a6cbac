/*
 * Settings row for a free-text setting; it returns the Setting's text value, or "" when the
 * Setting has no text input.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import com.garmin.android.apps.virb.Setting;

/**
 * Setting text input item.
 */

public class SettingsTextInput extends SettingsItem {

    public SettingsTextInput(Setting setting) {
        super(setting);
    }

    public String getSettingValue() {
        return mSetting.getTextInput() != null
                ? mSetting.getTextInput().getValue() : "";
    }
}
