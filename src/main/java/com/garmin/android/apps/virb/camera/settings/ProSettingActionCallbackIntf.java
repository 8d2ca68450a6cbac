package com.garmin.android.apps.virb.camera.settings;

/**
 *     Setting Manual description callback.
 */

public interface ProSettingActionCallbackIntf {
    /**
     * The index is a long, the same type as ProSettingsItem.getIndex().
     */
    void onClick(long index);
}
