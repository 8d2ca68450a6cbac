package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * Clickable items of the pro settings HUD that are not settings or options.
 */
@Keep
public enum ProSettingsViewItem {
    RESETPROSETTINGSBUTTON,
    CANCELRESETPROSETTINGSBUTTON,
    HUDRESETBUTTON
}
