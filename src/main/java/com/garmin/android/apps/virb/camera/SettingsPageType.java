/*
 * Names the two pages that SettingsActivity and SettingsFragment can show.
 */
package com.garmin.android.apps.virb.camera;

public enum SettingsPageType {
    CAMERA_SETTINGS,
    UNITS,
}
