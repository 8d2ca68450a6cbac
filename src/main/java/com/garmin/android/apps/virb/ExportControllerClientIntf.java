package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * Implemented on the Java side and handed to ExportControllerIntf.initialize or setClient.
 */
@Keep
public abstract class ExportControllerClientIntf {

    /**
     * Takes the property that changed; the new values are read from the controller.
     */
    public abstract void propertyChanged(ExportProperty property);

    /**
     * Whether this device can play back a video of the given size.
     */
    public abstract boolean isResolutionSupported(int width, int height);
}
