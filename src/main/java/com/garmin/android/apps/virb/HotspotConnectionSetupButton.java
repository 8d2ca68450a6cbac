/*
 * Immutable pair of a label and a visibility flag, compared and hashed by both. The slides and the
 * HUD view state nest it and delegate to its equals and hashCode.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * A button of the hotspot connection setup HUD: its text and whether it is shown.
 */
@Keep
public final class HotspotConnectionSetupButton {
    
    public HotspotConnectionSetupButton(
            /*package*/ String mText,
            /*package*/ boolean mIsVisible) {
        this.mText = mText;
        this.mIsVisible = mIsVisible;
    }

    public String getText() {
        return mText;
    }

    public boolean getIsVisible() {
        return mIsVisible;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HotspotConnectionSetupButton))
            return false;
        HotspotConnectionSetupButton other = (HotspotConnectionSetupButton) obj;
        // Because equals is called on mText, the text must be non-null. Two buttons with the same
        // text but different visibility are unequal.
        return this.mText.equals(other.mText)
                && this.mIsVisible == other.mIsVisible;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + this.mText.hashCode();
        // Example: with text hash h, a visible button hashes to (17*31+h)*31+1 and a hidden one to
        // the same value minus 1. Even after overflow the two always differ by exactly 1.
        hashCode = hashCode * 31 + (this.mIsVisible ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "HotspotConnectionSetupButton{"
                + "mText=" + mText + ","
                + "mIsVisible=" + mIsVisible
                + "}";
    }

    final String mText;
    final boolean mIsVisible;
}
