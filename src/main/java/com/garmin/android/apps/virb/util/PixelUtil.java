/*
 * Converts density-independent pixels to pixels using the display metrics. The one-argument form
 * uses the application's resources.
 */
package com.garmin.android.apps.virb.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.garmin.android.apps.virb.main.VirbApplication;

public class PixelUtil {

    /**
     * Convert dips to pixels
     */
    public static float convertDipsToPixels(float dips) {
        return PixelUtil.convertDipsToPixels(
                VirbApplication.getApplication().getResources(), dips
        );
    }

    /**
     * Convert dips to pixels
     */
    public static float convertDipsToPixels(Resources resources, float dips) {
        // Multiplies by display density; for example, 16 dp at density 2.0 gives 32 px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dips,
                resources.getDisplayMetrics()
        );
    }
}
