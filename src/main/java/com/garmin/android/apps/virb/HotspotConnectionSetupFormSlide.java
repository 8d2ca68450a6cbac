/*
 * Immutable value for the authorization form: five texts and two button values, set once in the
 * constructor and read through the getters. equals, hashCode and toString each cover all seven
 * fields in declaration order. The two buttons delegate to HotspotConnectionSetupButton, so a form
 * equals another only when every text and both buttons match.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * The hotspot authorization form: the network name (top input) and password (bottom input).
 */
@Keep
public final class HotspotConnectionSetupFormSlide {
    
    /**
     * The first five parameters are all Strings, so swapping two of them still compiles. Callers
     * must keep this order: form top text, top input, form bottom text, bottom input, error text.
     */
    public HotspotConnectionSetupFormSlide(
            /*package*/ String mFormTopText,
            /*package*/ String mTopInputText,
            /*package*/ String mFormBottomText,
            /*package*/ String mBottomInputText,
            /*package*/ String mErrorText,
            /*package*/ HotspotConnectionSetupButton mTopRightButton,
            /*package*/ HotspotConnectionSetupButton mHotspotSettingsButton) {
        this.mFormTopText = mFormTopText;
        this.mTopInputText = mTopInputText;
        this.mFormBottomText = mFormBottomText;
        this.mBottomInputText = mBottomInputText;
        this.mErrorText = mErrorText;
        this.mTopRightButton = mTopRightButton;
        this.mHotspotSettingsButton = mHotspotSettingsButton;
    }

    public String getFormTopText() {
        return mFormTopText;
    }

    public String getTopInputText() {
        return mTopInputText;
    }

    public String getFormBottomText() {
        return mFormBottomText;
    }

    public String getBottomInputText() {
        return mBottomInputText;
    }

    public String getErrorText() {
        return mErrorText;
    }

    public HotspotConnectionSetupButton getTopRightButton() {
        return mTopRightButton;
    }

    public HotspotConnectionSetupButton getHotspotSettingsButton() {
        return mHotspotSettingsButton;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HotspotConnectionSetupFormSlide))
            return false;
        HotspotConnectionSetupFormSlide other = (HotspotConnectionSetupFormSlide) obj;
        // Each of the seven fields is compared with equals, so all of them must be non-null. A
        // null obj returns false through the instanceof test. mErrorText takes part as well, so
        // two forms that differ only in their error text are unequal.
        return this.mFormTopText.equals(other.mFormTopText)
                && this.mTopInputText.equals(other.mTopInputText)
                && this.mFormBottomText.equals(other.mFormBottomText)
                && this.mBottomInputText.equals(other.mBottomInputText)
                && this.mErrorText.equals(other.mErrorText)
                && this.mTopRightButton.equals(other.mTopRightButton)
                && this.mHotspotSettingsButton.equals(other.mHotspotSettingsButton);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + this.mFormTopText.hashCode();
        hashCode = hashCode * 31 + this.mTopInputText.hashCode();
        hashCode = hashCode * 31 + this.mFormBottomText.hashCode();
        hashCode = hashCode * 31 + this.mBottomInputText.hashCode();
        // Two more fields follow this step, so the error text's hash ends up weighted by 31*31 =
        // 961. Example: two forms that differ only in an error text whose hashes are 1 apart hash
        // 961 apart, before any wrap.
        hashCode = hashCode * 31 + this.mErrorText.hashCode();
        hashCode = hashCode * 31 + this.mTopRightButton.hashCode();
        hashCode = hashCode * 31 + this.mHotspotSettingsButton.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Every text is printed as stored, and each button is printed through its own toString
        // inside this one.
        return "HotspotConnectionSetupFormSlide{"
                + "mFormTopText=" + mFormTopText + ","
                + "mTopInputText=" + mTopInputText + ","
                + "mFormBottomText=" + mFormBottomText + ","
                + "mBottomInputText=" + mBottomInputText + ","
                + "mErrorText=" + mErrorText + ","
                + "mTopRightButton=" + mTopRightButton + ","
                + "mHotspotSettingsButton=" + mHotspotSettingsButton
                + "}";
    }

    final String mFormTopText;
    final String mTopInputText;
    final String mFormBottomText;
    final String mBottomInputText;
    final String mErrorText;
    final HotspotConnectionSetupButton mTopRightButton;
    final HotspotConnectionSetupButton mHotspotSettingsButton;
}
