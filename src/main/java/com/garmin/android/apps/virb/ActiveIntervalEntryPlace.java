/*
 * Names five digit places, declared from hundreds down to hundredths.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public enum ActiveIntervalEntryPlace {
    HUNDREDS,
    TENS,
    ONES,
    TENTHS,
    HUNDREDTHS
}
