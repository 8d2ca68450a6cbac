/*
 * Seven view controllers the app tells apart, from the live preview player to hotspot connection
 * setup.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public enum ViewController {
    LIVEPREVIEWPLAYER,
    REMOTECONTROLHUD,
    SHOOTINGMODEHUD,
    PROSETTINGS,
    LIVEBROADCASTHUD,
    LIVEBROADCASTSTREAM,
    HOTSPOTCONNECTIONSETUP
}
