package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * The export controller property whose change it reports to its client.
 */
@Keep
public enum ExportProperty {
    UISTATE,
    PROGRESS,
    QUALITY,
    CONNECTION
}
