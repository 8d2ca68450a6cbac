package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * A color representation with RGBA values.
 */
@Keep
@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public final class Color {
    // The channels are set once in the constructor and never change, so an instance can be shared
    // freely. No range is enforced; values are stored exactly as given.
    final float mRed;
    final float mGreen;
    final float mBlue;
    final float mAlpha;

    /**
     * Constructor.
     *
     * @param red   Red value.
     * @param green Green value.
     * @param blue  Blue value.
     * @param alpha Alpha value.
     */
    public Color(final float red, final float green, final float blue, final float alpha) {
        mRed = red;
        mGreen = green;
        mBlue = blue;
        mAlpha = alpha;
    }

    /**
     * Return the red value.
     *
     * @return The red value.
     */
    public float getRed() {
        return mRed;
    }

    /**
     * Return the green value.
     *
     * @return The green value.
     */
    public float getGreen() {
        return mGreen;
    }

    /**
     * Return the blue value.
     *
     * @return The blue value.
     */
    public float getBlue() {
        return mBlue;
    }

    /**
     * Return the alpha value.
     *
     * @return The alpha value.
     */
    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public boolean equals(final Object o) {
        // A null argument fails instanceof and returns false. Because the class is final,
        // instanceof here matches only Color itself.
        if (!(o instanceof Color)) {
            return false;
        }

        final Color oColor = (Color) o;
        return Float.compare(mRed, oColor.mRed) == 0 && Float.compare(mGreen, oColor.mGreen) == 0
                && Float.compare(mBlue, oColor.mBlue) == 0 && Float.compare(mAlpha, oColor.mAlpha) == 0;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each channel's bit pattern as 31 * result + bits, wrapping
        // silently on int overflow. With all four channels at 0f the result is 17 * 31^4 =
        // 15699857.
        int result = 17;
        result = 31 * result + Float.floatToIntBits(mRed);
        result = 31 * result + Float.floatToIntBits(mGreen);
        result = 31 * result + Float.floatToIntBits(mBlue);
        result = 31 * result + Float.floatToIntBits(mAlpha);
        return result;
    }

    @Override
    public String toString() {
        return "Color{"
                + "mRed=" + mRed
                + ",mGreen=" + mGreen
                + ",mBlue=" + mBlue
                + ",mAlpha=" + mAlpha
                + "}";
    }
}
