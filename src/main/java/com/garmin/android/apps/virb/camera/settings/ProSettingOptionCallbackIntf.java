/*
 * Declares the callback that receives the chosen ProSettingsOptionItem when an option in a
 * pro-setting option list is clicked.
 */
package com.garmin.android.apps.virb.camera.settings;

import com.garmin.android.apps.virb.camera.settings.model.ProSettingsOptionItem;

/**
 * Setting Manual option list callback.
 */

public interface ProSettingOptionCallbackIntf {
    void onOptionClick(ProSettingsOptionItem proSettingsOptionItem);
}
