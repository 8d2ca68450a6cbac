/*
 * Immutable bundle of three Colors for a view's normal, highlighted and disabled states, compared,
 * hashed and printed by value. Equality and hashCode both use all three colours, each through its
 * own equals or hashCode, so equal instances hash alike.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class ViewColors {
    /*package*/ final Color mNormalColor;

    /*package*/ final Color mHighlightedColor;

    /*package*/ final Color mDisabledColor;

    public ViewColors(
            Color aNormalColor,
            Color aHighlightedColor,
            Color aDisabledColor) {
        this.mNormalColor = aNormalColor;
        this.mHighlightedColor = aHighlightedColor;
        this.mDisabledColor = aDisabledColor;
    }

    public Color getNormalColor() {
        return mNormalColor;
    }

    public Color getHighlightedColor() {
        return mHighlightedColor;
    }

    public Color getDisabledColor() {
        return mDisabledColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ViewColors)) {
            return false;
        }
        ViewColors other = (ViewColors) obj;
        // The first colour that differs ends the comparison; all three must match for true.
        return this.mNormalColor.equals(other.mNormalColor)
                && this.mHighlightedColor.equals(other.mHighlightedColor)
                && this.mDisabledColor.equals(other.mDisabledColor)
                ;
    }

    @Override
    public int hashCode() {
        // Each colour's hash is multiplied in at a different power of 31, so swapping the normal
        // and highlighted colours generally changes the result.
        int hashCode = 17;
        hashCode = hashCode * 31 + this.mNormalColor.hashCode();
        hashCode = hashCode * 31 + this.mHighlightedColor.hashCode();
        hashCode = hashCode * 31 + this.mDisabledColor.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "ViewColors{"
                + "mNormalColor=" + mNormalColor
                + "," + "mHighlightedColor=" + mHighlightedColor
                + "," + "mDisabledColor=" + mDisabledColor
                + "}";
    }
}
