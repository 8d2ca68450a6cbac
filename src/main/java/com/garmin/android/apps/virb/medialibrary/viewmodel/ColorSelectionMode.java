package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * Defines which color of a gauge template the color list edits
 */
@Keep
public enum ColorSelectionMode {

    /** Defines the first accent color */
    ACCENT,

    /** Defines the second accent color */
    ACCENT2,

    /** Defines the background color */
    BACKGROUND
}
