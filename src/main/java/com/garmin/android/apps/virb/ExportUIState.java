package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * What the export screen shows: progress while exporting, then the result.
 */
@Keep
public enum ExportUIState {
    EXPORTING,
    COMPLETE,
    FAILED
}
