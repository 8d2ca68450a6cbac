package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * Streaming services. The ordinal is the service's index in the live broadcast HUD's service
 * options, so the order must not change.
 */
@Keep
public enum LiveBroadcastService {
    YOUTUBE,
    FACEBOOK
}
