/*
 * Converts colour channel floats in the 0 to 1 range into 8-bit ints and packs four of them into
 * an ARGB colour.
 */
package com.garmin.android.apps.virb.util;

import android.graphics.Color;

public class ColorUtil
{
    public static int convertColorFloatToInt(float value)
    {
        final double clampedValue = Math.max(0, Math.min(1.0, value));
        // Clamps, then scales by 256 and floors, so 0.5 gives 128 and 0.999 gives 255; exactly 1.0
        // is mapped to 255 instead of 256.
        return (int) Math.floor(clampedValue == 1.0 ? 255 : clampedValue * 256.0);
    }
    
    public static int convertARGBFloatsToColor(float a, float r, float g, float b)
    {
        return Color.argb(convertColorFloatToInt(a),
                convertColorFloatToInt(r),
                convertColorFloatToInt(g),
                convertColorFloatToInt(b));
    }
}
