/*
 * Immutable value holding a view's visibility, background Color and optional Shadow, compared,
 * hashed and printed by value. Two instances are equal when all three fields match, and hashCode
 * folds in the same three fields so equal instances hash alike.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class View {
    /*package*/ final boolean mIsVisible;

    /*package*/ final Color mBackgroundColor;

    /*package*/ final Shadow mViewShadow;

    public View(
            boolean aIsVisible,
            Color aBackgroundColor,
            Shadow aViewShadow) {
        this.mIsVisible = aIsVisible;
        this.mBackgroundColor = aBackgroundColor;
        this.mViewShadow = aViewShadow;
    }

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public Color getBackgroundColor() {
        return mBackgroundColor;
    }

    public Shadow getViewShadow() {
        return mViewShadow;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof View)) {
            return false;
        }
        View other = (View) obj;
        // The shadow is the only field compared null-safely: two null shadows count as equal,
        // while one null and one non-null shadow count as different.
        return this.mIsVisible == other.mIsVisible
                && this.mBackgroundColor.equals(other.mBackgroundColor)
                && (
                        (this.mViewShadow == null && other.mViewShadow == null)
                        || (
                                this.mViewShadow != null
                                && this.mViewShadow.equals(other.mViewShadow)
                                )
                )
                ;
    }

    @Override
    public int hashCode() {
        // Standard 17/31 fold: for a visible view the value goes 17, then 17*31+1 = 528, then
        // 528*31 plus the colour hash, then that times 31 plus the shadow hash, or plus 0 when
        // there is no shadow.
        int hashCode = 17;
        hashCode = hashCode * 31 + (this.mIsVisible ? 1 : 0);
        hashCode = hashCode * 31 + this.mBackgroundColor.hashCode();
        hashCode = hashCode * 31 + (this.mViewShadow == null ? 0 : this.mViewShadow.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "View{"
                + "mIsVisible=" + mIsVisible
                + "," + "mBackgroundColor=" + mBackgroundColor
                + "," + "mViewShadow=" + mViewShadow
                + "}";
    }
}
