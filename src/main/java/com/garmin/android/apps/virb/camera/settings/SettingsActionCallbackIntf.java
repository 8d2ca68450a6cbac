/*
 * Defines the click callback for settings rows, with one onClick overload for each row model type,
 * so the handler receives the concrete item that was clicked. Java picks the overload at compile
 * time from the argument's declared type. A SettingsToggle held in a variable typed as
 * SettingsItem therefore reaches the SettingsItem overload, not the toggle one.
 */
package com.garmin.android.apps.virb.camera.settings;

import com.garmin.android.apps.virb.camera.settings.model.SettingsHeader;
import com.garmin.android.apps.virb.camera.settings.model.SettingsInterval;
import com.garmin.android.apps.virb.camera.settings.model.SettingsItem;
import com.garmin.android.apps.virb.camera.settings.model.SettingsOptionList;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTextInput;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTimeInterval;
import com.garmin.android.apps.virb.camera.settings.model.SettingsToggle;
import com.garmin.android.apps.virb.camera.settings.model.SettingsTravelapse;
import com.garmin.android.apps.virb.camera.settings.model.UnitsSettingsItem;

/**
 * Callback for item click.
 */

public interface SettingsActionCallbackIntf {
    void onClick(SettingsToggle settingsToggle);
    void onClick(SettingsOptionList settingsOptionList);
    void onClick(SettingsTextInput settingsTextInput);
    void onClick(SettingsTravelapse settingsTravelapse);
    void onClick(SettingsTimeInterval settingsTimeInterval);
    void onClick(SettingsHeader settingsHeader);
    void onClick(SettingsInterval settingsInterval);
    void onClick(UnitsSettingsItem unitsSettingsItem);
    void onClick(SettingsItem settingsItem);
}
