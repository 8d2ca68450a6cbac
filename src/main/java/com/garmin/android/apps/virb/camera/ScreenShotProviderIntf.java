package com.garmin.android.apps.virb.camera;

import android.graphics.drawable.Drawable;

/**
 * A null return makes the HUD skip its flash animation.
 */
public interface ScreenShotProviderIntf {
    /**
     * Get the screenshot of the current display.
     * @return Drawable
     */
    Drawable getScreenShotDrawable();
}
