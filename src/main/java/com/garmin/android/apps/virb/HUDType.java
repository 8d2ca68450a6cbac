package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * The HUD the remote control screen shows; the view model reports it through "hud_type".
 */
@Keep
public enum HUDType {
    REMOTECONTROL,
    SHOOTINGMODESELECTION,
    PROSETTINGS,
    LIVEBROADCAST,
    LIVEBROADCASTSTREAM,
    HOTSPOTCONNECTIONSETUP
}
