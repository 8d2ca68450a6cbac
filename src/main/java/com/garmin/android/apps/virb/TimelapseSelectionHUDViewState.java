/*
 * Immutable snapshot of the timelapse selection HUD: overall visibility, a title with its own
 * visibility flag, two buttons each given as an image string plus a visibility flag, and a list of
 * interval option strings. Unlike the other state classes here it defines no equals or hashCode.
 * Two snapshots with identical fields are therefore unequal and hash by identity.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class TimelapseSelectionHUDViewState {
    
    /**
     * Values are stored exactly as passed: nulls are accepted, and the options list is kept by
     * reference, so later changes the caller makes to it show through getIntervalOptions.
     */
    public TimelapseSelectionHUDViewState(
            /*package*/ boolean mIsHUDVisible,
            /*package*/ String mTitleText,
            /*package*/ boolean mTitleVisible,
            /*package*/ String mIntervalTimeSelectionButtonImage,
            /*package*/ boolean mIntervalTimeSelectionButtonVisible,
            /*package*/ String mIntervalDistanceTypeButtonImage,
            /*package*/ boolean mIntervalDistanceTypeButtonVisible,
            /*package*/ ArrayList<String> mIntervalOptions) {
        this.mIsHUDVisible = mIsHUDVisible;
        this.mTitleText = mTitleText;
        this.mTitleVisible = mTitleVisible;
        this.mIntervalTimeSelectionButtonImage = mIntervalTimeSelectionButtonImage;
        this.mIntervalTimeSelectionButtonVisible = mIntervalTimeSelectionButtonVisible;
        this.mIntervalDistanceTypeButtonImage = mIntervalDistanceTypeButtonImage;
        this.mIntervalDistanceTypeButtonVisible = mIntervalDistanceTypeButtonVisible;
        this.mIntervalOptions = mIntervalOptions;
    }

    public boolean getIsHUDVisible() {
        return mIsHUDVisible;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public boolean getTitleVisible() {
        return mTitleVisible;
    }

    public String getIntervalTimeSelectionButtonImage() {
        return mIntervalTimeSelectionButtonImage;
    }

    /**
     * Image and visibility are separate fields, so a button can carry an image while hidden; the
     * class does not check how the two relate.
     */
    public boolean getIntervalTimeSelectionButtonVisible() {
        return mIntervalTimeSelectionButtonVisible;
    }

    public String getIntervalDistanceTypeButtonImage() {
        return mIntervalDistanceTypeButtonImage;
    }

    public boolean getIntervalDistanceTypeButtonVisible() {
        return mIntervalDistanceTypeButtonVisible;
    }

    public ArrayList<String> getIntervalOptions() {
        return mIntervalOptions;
    }

    @Override
    public String toString() {
        // toString only concatenates, so null strings print as "null" instead of throwing; the
        // options list prints through ArrayList.toString, so a two-element list shows as [a, b].
        return "TimelapseSelectionHUDViewState{"
                + "mIsHUDVisible=" + mIsHUDVisible + ","
                + "mTitleText=" + mTitleText + ","
                + "mTitleVisible=" + mTitleVisible + ","
                + "mIntervalTimeSelectionButtonImage=" + mIntervalTimeSelectionButtonImage + ","
                + "mIntervalTimeSelectionButtonVisible=" + mIntervalTimeSelectionButtonVisible + ","
                + "mIntervalDistanceTypeButtonImage=" + mIntervalDistanceTypeButtonImage + ","
                + "mIntervalDistanceTypeButtonVisible=" + mIntervalDistanceTypeButtonVisible + ","
                + "mIntervalOptions=" + mIntervalOptions
                + "}";
    }

    /**
     * Fields are final and package-visible, so classes in this package can read them directly.
     */
    final boolean mIsHUDVisible;
    final String mTitleText;
    final boolean mTitleVisible;
    final String mIntervalTimeSelectionButtonImage;
    final boolean mIntervalTimeSelectionButtonVisible;
    final String mIntervalDistanceTypeButtonImage;
    final boolean mIntervalDistanceTypeButtonVisible;
    final ArrayList<String> mIntervalOptions;
}
