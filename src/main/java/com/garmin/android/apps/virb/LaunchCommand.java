package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * Screens and actions a settings row of type LAUNCH asks the app to start.
 */
@Keep
public enum LaunchCommand {
    CHANGECAMERANETWORKSETTINGS,
    WIFISMARTCONNECT,
    CHECKFORUPDATES,
    UNITS,
    ABOUT,
    SHARELOGS,
    LOCATECAMERA
}
