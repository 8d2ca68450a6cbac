package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * Defines which option bar the media library shows at its dock
 */
@Keep
public enum DockState {

    /** Defines the default option bar */
    DEFAULT,

    /** Defines the option bar while media items are being selected */
    MULTISELECT,

    /** Defines the option bar that configures the library */
    CONFIGURE,

    /** Defines the option bar while a media set is open */
    MEDIASET,

    /** Defines the option bar that configures an open media set */
    MEDIASETCONFIGURE
}
