package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * Defines the set of sub modes within the gauges editing
 */
@Keep
public enum EditGaugesSelectionMode {

    /** Defines the default mode */
    DEFAULT,

    /** Defines the sub mode for editing the colors of a gauge */
    COLOR,

    /** Defines the sub mode for editing a gauge */
    EDIT
}
