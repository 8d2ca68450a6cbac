/*
 * Common observable base for the settings row models; it adds no state or behavior.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import androidx.databinding.BaseObservable;

/**
 * Base settings item.
 */

public class BaseSettingsItem extends BaseObservable {
    public BaseSettingsItem() {

    }
}
