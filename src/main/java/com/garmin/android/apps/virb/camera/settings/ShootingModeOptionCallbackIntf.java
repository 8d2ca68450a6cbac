/*
 * Declares the callback that receives the ShootingModeOption chosen from a shooting mode option
 * list.
 */
package com.garmin.android.apps.virb.camera.settings;

import com.garmin.android.apps.virb.ShootingModeOption;

/**
 * Shooting mode option list callback.
 */

public interface ShootingModeOptionCallbackIntf {
    void onOptionClick(ShootingModeOption shootingModeOptionCallbackIntf);
}
