/*
 * Callback fired on registration and after each unit change, so the view can reload its lists.
 */
package com.garmin.android.apps.virb.camera.settings.model;

public interface UnitsSettingsViewModelObserver {
    void onUnitsSettingChanged();
}
