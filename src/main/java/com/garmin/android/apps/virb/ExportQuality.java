package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * Quality of an exported video: the project's own resolution, or the smaller mobile one.
 */
@Keep
public enum ExportQuality {
    HIGHQUALITY,
    MOBILEQUALITY
}
