/*
 * Describes one entry in the speed choice list. It holds a selected flag and three string resource
 * identifiers: the multiplier label image, the default background image and the selected
 * background image. All four values are fixed at construction. equals and hashCode cover every
 * field, which is what lets the list in EditSpeedViewState compare element by element.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * Speed option represented in EditSpeed.
 */
@Keep
public final class EditSpeedOption {
    final boolean mIsSelected;
    /**
     * These three identifiers are plain strings rather than int ids, and this class never resolves
     * them. It only stores, compares and prints them.
     */
    final String mSpeedMultiplierStringImageResourceId;
    final String mDefaultBackgroundImageResourceId;
    final String mSelectedBackgroundImageResourceId;


    public EditSpeedOption(
            final boolean isSelected,
            final String speedMultiplierStringImageResourceId,
            final String defaultBackgroundImageResourceId,
            final String selectedBackgroundImageResourceId) {
        mIsSelected = isSelected;
        mSpeedMultiplierStringImageResourceId = speedMultiplierStringImageResourceId;
        mDefaultBackgroundImageResourceId = defaultBackgroundImageResourceId;
        mSelectedBackgroundImageResourceId = selectedBackgroundImageResourceId;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public String getSpeedMultiplierStringImageResourceId() {
        return mSpeedMultiplierStringImageResourceId;
    }

    public String getDefaultBackgroundImageResourceId() {
        return mDefaultBackgroundImageResourceId;
    }

    public String getSelectedBackgroundImageResourceId() {
        return mSelectedBackgroundImageResourceId;
    }

    /**
     * The selected flag is compared with ==, and each identifier with String.equals. All three
     * strings must be non-null, or this throws NullPointerException.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof EditSpeedOption)) {
            return false;
        }
        final EditSpeedOption option = (EditSpeedOption)o;

        return mIsSelected == option.mIsSelected &&
                mSpeedMultiplierStringImageResourceId.equals(option.mSpeedMultiplierStringImageResourceId) &&
                mDefaultBackgroundImageResourceId.equals(option.mDefaultBackgroundImageResourceId) &&
                mSelectedBackgroundImageResourceId.equals(option.mSelectedBackgroundImageResourceId);
    }

    /**
     * Uses the 17/31 scheme over the flag and then the three strings in order. A selected option
     * starts at 17*31+1 = 528, and an unselected one at 527.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = result * 31 + (mIsSelected ? 1 : 0);
        result = result * 31 + mSpeedMultiplierStringImageResourceId.hashCode();
        result = result * 31 + mDefaultBackgroundImageResourceId.hashCode();
        result = result * 31 + mSelectedBackgroundImageResourceId.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "EditSpeedOption{" +
                "mIsSelected=" + mIsSelected + "," +
                "mSpeedMultiplierStringImageResourceId=" + mSpeedMultiplierStringImageResourceId + "," +
                "mDefaultBackgroundImageResourceId=" + mDefaultBackgroundImageResourceId + "," +
                "mSelectedBackgroundImageResourceId=" + mSelectedBackgroundImageResourceId + "}";
    }

}
