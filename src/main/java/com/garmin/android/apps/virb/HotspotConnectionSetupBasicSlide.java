/*
 * Immutable value for the basic slide: two texts, a loading bar flag and two button values, set
 * once in the constructor and read through the getters. equals and hashCode walk all five fields
 * and delegate to HotspotConnectionSetupButton for the two buttons. A slide therefore equals
 * another only when both its buttons match text and visibility, and equal slides always hash
 * alike.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * The basic slide of the hotspot connection setup HUD.
 */
@Keep
public final class HotspotConnectionSetupBasicSlide {
    
    public HotspotConnectionSetupBasicSlide(
            /*package*/ String mDescriptionText,
            /*package*/ String mSubDescriptionText,
            /*package*/ boolean mLoadingBarVisible,
            /*package*/ HotspotConnectionSetupButton mButtonTop,
            /*package*/ HotspotConnectionSetupButton mHotspotSettingsButton) {
        this.mDescriptionText = mDescriptionText;
        this.mSubDescriptionText = mSubDescriptionText;
        this.mLoadingBarVisible = mLoadingBarVisible;
        this.mButtonTop = mButtonTop;
        this.mHotspotSettingsButton = mHotspotSettingsButton;
    }

    public String getDescriptionText() {
        return mDescriptionText;
    }

    public String getSubDescriptionText() {
        return mSubDescriptionText;
    }

    public boolean getLoadingBarVisible() {
        return mLoadingBarVisible;
    }

    public HotspotConnectionSetupButton getButtonTop() {
        return mButtonTop;
    }

    public HotspotConnectionSetupButton getHotspotSettingsButton() {
        return mHotspotSettingsButton;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HotspotConnectionSetupBasicSlide))
            return false;
        HotspotConnectionSetupBasicSlide other = (HotspotConnectionSetupBasicSlide) obj;
        // The strings and buttons are compared with equals and the flag with ==. Because equals is
        // called on each of the four reference fields, they must all be non-null. A null obj
        // returns false through the instanceof test.
        return this.mDescriptionText.equals(other.mDescriptionText)
                && this.mSubDescriptionText.equals(other.mSubDescriptionText)
                && this.mLoadingBarVisible == other.mLoadingBarVisible
                && this.mButtonTop.equals(other.mButtonTop)
                && this.mHotspotSettingsButton.equals(other.mHotspotSettingsButton);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + this.mDescriptionText.hashCode();
        hashCode = hashCode * 31 + this.mSubDescriptionText.hashCode();
        hashCode = hashCode * 31 + (this.mLoadingBarVisible ? 1 : 0);
        // Each button adds its own hashCode, which is built the same way from its text and
        // visibility. Equal buttons therefore give equal slide hashes, which keeps hashCode in
        // step with equals.
        hashCode = hashCode * 31 + this.mButtonTop.hashCode();
        hashCode = hashCode * 31 + this.mHotspotSettingsButton.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Each button is printed through its own toString, so the output nests a
        // HotspotConnectionSetupButton{...} block inside this one.
        return "HotspotConnectionSetupBasicSlide{"
                + "mDescriptionText=" + mDescriptionText + ","
                + "mSubDescriptionText=" + mSubDescriptionText + ","
                + "mLoadingBarVisible=" + mLoadingBarVisible + ","
                + "mButtonTop=" + mButtonTop + ","
                + "mHotspotSettingsButton=" + mHotspotSettingsButton
                + "}";
    }

    final String mDescriptionText;
    final String mSubDescriptionText;
    final boolean mLoadingBarVisible;
    final HotspotConnectionSetupButton mButtonTop;
    final HotspotConnectionSetupButton mHotspotSettingsButton;
}
