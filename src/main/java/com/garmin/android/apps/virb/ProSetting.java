/*
 * Holds one pro setting as the HUD lists it: its title, how its options are drawn, the button
 * images for three states, its ordered options and which of them is chosen. Fields are fixed at
 * construction, but getOptions returns the list itself, so a caller that edits it changes this
 * setting's equality and hash. equals and hashCode cover every field and treat a missing selection
 * as a value of its own.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * A pro setting with its options. The selected option index is null when no option is selected.
 */
@Keep
public final class ProSetting {
    
    public ProSetting(
            /*package*/ String mTitle,
            /*package*/ ProSettingControlType mControlType,
            /*package*/ String mDefaultButtonImage,
            /*package*/ String mHighlightedButtonImage,
            /*package*/ String mSelectedButtonImage,
            /*package*/ ArrayList<ProSettingOption> mOptions,
            /*package*/ Long mSelectedOptionIndex) {
        this.mTitle = mTitle;
        this.mControlType = mControlType;
        this.mDefaultButtonImage = mDefaultButtonImage;
        this.mHighlightedButtonImage = mHighlightedButtonImage;
        this.mSelectedButtonImage = mSelectedButtonImage;
        this.mOptions = mOptions;
        this.mSelectedOptionIndex = mSelectedOptionIndex;
    }

    public String getTitle() {
        return mTitle;
    }

    public ProSettingControlType getControlType() {
        return mControlType;
    }

    public String getDefaultButtonImage() {
        return mDefaultButtonImage;
    }

    public String getHighlightedButtonImage() {
        return mHighlightedButtonImage;
    }

    public String getSelectedButtonImage() {
        return mSelectedButtonImage;
    }

    public ArrayList<ProSettingOption> getOptions() {
        return mOptions;
    }

    public Long getSelectedOptionIndex() {
        return mSelectedOptionIndex;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or foreign object is never equal.
        if (!(obj instanceof ProSetting))
            return false;
        ProSetting other = (ProSetting) obj;
        // The strings and the options list must be non-null, as equals and hashCode call them
        // directly; options compare element by element in order through ProSettingOption.equals,
        // and the control type by identity, which suffices for an enum.
        return this.mTitle.equals(other.mTitle)
                && this.mControlType == other.mControlType
                && this.mDefaultButtonImage.equals(other.mDefaultButtonImage)
                && this.mHighlightedButtonImage.equals(other.mHighlightedButtonImage)
                && this.mSelectedButtonImage.equals(other.mSelectedButtonImage)
                && this.mOptions.equals(other.mOptions)
                && ((this.mSelectedOptionIndex == null && other.mSelectedOptionIndex == null)
                        || (this.mSelectedOptionIndex != null && this.mSelectedOptionIndex.equals(other.mSelectedOptionIndex)));
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + this.mTitle.hashCode();
        hashCode = hashCode * 31 + this.mControlType.hashCode();
        hashCode = hashCode * 31 + this.mDefaultButtonImage.hashCode();
        hashCode = hashCode * 31 + this.mHighlightedButtonImage.hashCode();
        hashCode = hashCode * 31 + this.mSelectedButtonImage.hashCode();
        hashCode = hashCode * 31 + this.mOptions.hashCode();
        // A null selection adds 0, and Long hashes an index of 0 to 0 as well, so the two collide
        // in the hash; equals still tells them apart because it needs both indexes null or both
        // equal as long values.
        hashCode = hashCode * 31 + (mSelectedOptionIndex == null ? 0 : this.mSelectedOptionIndex.hashCode());
        return hashCode;
    }

    @Override
    public String toString() {
        return "ProSetting{"
                + "mTitle=" + mTitle + ","
                + "mControlType=" + mControlType + ","
                + "mDefaultButtonImage=" + mDefaultButtonImage + ","
                + "mHighlightedButtonImage=" + mHighlightedButtonImage + ","
                + "mSelectedButtonImage=" + mSelectedButtonImage + ","
                + "mOptions=" + mOptions + ","
                + "mSelectedOptionIndex=" + mSelectedOptionIndex
                + "}";
    }

    final String mTitle;
    final ProSettingControlType mControlType;
    final String mDefaultButtonImage;
    final String mHighlightedButtonImage;
    final String mSelectedButtonImage;
    final ArrayList<ProSettingOption> mOptions;
    final Long mSelectedOptionIndex;
}
