/*
 * Base settings row that reads its title, description, launch-arrow visibility and identifier from
 * the wrapped Setting. Subclasses read mSetting directly to add their own value accessors.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.SettingId;

/**
 * Settings item.
 */

public class SettingsItem extends BaseSettingsItem {

    protected Setting mSetting;

    public SettingsItem(Setting setting) {
        mSetting = setting;
    }

    public String getSettingTitle() {
        return mSetting.getLocalizedTitle();
    }

    public String getSettingDescription() {
        return mSetting.getLocalizedDescription();
    }

    /**
     * The arrow shows only when getLaunch() is non-null. Like the other getters here, this
     * dereferences mSetting without a null check, so a non-null Setting is required.
     */
    public boolean getIsLaunchArrowVisible() {
        return mSetting.getLaunch() != null;
    }

    public SettingId getIdentifier() {
        return mSetting.getIdentifier();
    }
}
