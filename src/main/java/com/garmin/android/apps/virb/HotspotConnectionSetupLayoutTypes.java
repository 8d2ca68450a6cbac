package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * The slide the hotspot connection setup HUD shows.
 */
@Keep
public enum HotspotConnectionSetupLayoutTypes {
    BASICSLIDE,
    HOTSPOTAUTHORIZATIONFORM
}
