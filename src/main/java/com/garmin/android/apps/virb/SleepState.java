/*
 * Six sleep-related states, including separate failure states for waking and for reconnecting.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public enum SleepState {
    AWAKE,
    SLEEPING,
    WAKING,
    RECONNECTING,
    FAILEDTOWAKE,
    FAILEDTORECONNECT
}
