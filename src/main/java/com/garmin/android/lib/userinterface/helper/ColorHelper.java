package com.garmin.android.lib.userinterface.helper;

import com.garmin.android.lib.userinterface.Color;

/**
 * HELPER CLASS FOR USER INTERFACE - Class that provides helper functions related to all Colors
 */
public class ColorHelper {
    @SuppressWarnings({"unused"})
    private final static String TAG = "ColorHelper";

    /**
     * Converts the provided color to an integer
     *
     * @param color The color to convert
     * @return the integer version of the provided color
     */
    public static int convertColorToInt(Color color) {
        // A null color becomes 0, which is fully transparent black.
        if (color == null) {
            return 0;
        }

        return ColorHelper.convertARGBFloatsToColor(color.getAlpha(), color.getRed(), color.getGreen(), color.getBlue());
    }

    /**
     * Converts the provided floating color value to an integer
     *
     * @param value The floating color value to convert
     * @return the integer version of the floatingColor value
     */
    public static int convertColorFloatToInt(float value) {
        double clampedColor = Math.max(0.0, Math.min(1.0, value));
        // The value is clamped to [0, 1] and scaled by 256 so each output value covers an equal
        // range. Exactly 1.0 would give 256, so it is pinned to 255. For example, 0.5 gives 128,
        // 0.999 gives 255 and -0.2 gives 0. NaN also ends up as 0.
        return (int) Math.floor((clampedColor == 1.0) ? 255.0 : (clampedColor * 256.0));
    }

    /**
     * Converts the provided ARGB colors to a single integer color
     *
     * @return an integer that represents the provided ARGB colors
     */
    public static int convertARGBFloatsToColor(float a, float r, float g, float b) {
        return android.graphics.Color.argb(convertColorFloatToInt(a), convertColorFloatToInt(r), convertColorFloatToInt(g), convertColorFloatToInt(b));
    }

}
