/*
 * Immutable RGBA color stored as four floats, compared and hashed component by component. No range
 * is enforced, so any float is accepted, including values below zero or above one.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class VirbColor {
    
    public VirbColor(
            /*package*/ float mRed,
            /*package*/ float mGreen,
            /*package*/ float mBlue,
            /*package*/ float mAlpha) {
        this.mRed = mRed;
        this.mGreen = mGreen;
        this.mBlue = mBlue;
        this.mAlpha = mAlpha;
    }

    public float getRed() {
        return mRed;
    }

    public float getGreen() {
        return mGreen;
    }

    public float getBlue() {
        return mBlue;
    }

    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof VirbColor))
            return false;
        VirbColor other = (VirbColor) obj;
        // Components compare with float ==, so a color with NaN in any channel never equals
        // another color, itself included.
        return this.mRed == other.mRed
                && this.mGreen == other.mGreen
                && this.mBlue == other.mBlue
                && this.mAlpha == other.mAlpha;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // floatToIntBits turns each component into its bit pattern and maps every NaN to one
        // canonical value; the four patterns fold in as total*31 + bits, starting from 17.
        hashCode = hashCode * 31 + java.lang.Float.floatToIntBits(this.mRed);
        hashCode = hashCode * 31 + java.lang.Float.floatToIntBits(this.mGreen);
        hashCode = hashCode * 31 + java.lang.Float.floatToIntBits(this.mBlue);
        hashCode = hashCode * 31 + java.lang.Float.floatToIntBits(this.mAlpha);
        return hashCode;
    }

    @Override
    public String toString() {
        // Floats print through Float.toString, so a component of 1 shows as 1.0.
        return "VirbColor{"
                + "mRed=" + mRed + ","
                + "mGreen=" + mGreen + ","
                + "mBlue=" + mBlue + ","
                + "mAlpha=" + mAlpha
                + "}";
    }

    final float mRed;
    final float mGreen;
    final float mBlue;
    final float mAlpha;
}
