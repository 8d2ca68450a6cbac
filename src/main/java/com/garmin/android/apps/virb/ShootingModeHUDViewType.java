/*
 * Three HUD view kinds; ShootingModeSelectionHUDViewState carries one and compares it with ==.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public enum ShootingModeHUDViewType {
    VIEWTYPEMODE,
    VIEWTYPESETTINGS,
    VIEWTYPEPROGRESS
}
