/*
 * Settings row model for a header; it uses SettingsItem's title, description and identifier
 * accessors unchanged.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import com.garmin.android.apps.virb.Setting;

/**
 * Settings header item.
 */

public class SettingsHeader extends SettingsItem {

    public SettingsHeader(Setting setting) {
        super(setting);
    }
}
