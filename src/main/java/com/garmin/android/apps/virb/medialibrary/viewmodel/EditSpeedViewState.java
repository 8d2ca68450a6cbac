/*
 * Holds the speed-editing screen state: loading and warning flags, warning text, the list of speed
 * options, and an optional selected option. The constructor stores the list reference without
 * copying it. Later changes to that ArrayList therefore show up through getSpeedOptions and alter
 * the results of equals and hashCode. Every field takes part in equality and hashing, with a
 * null-aware path for the selected option.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * EditSpeedViewState is a read-only composite view state for EditSpeed.
 */
@Keep
public final class EditSpeedViewState {
    final boolean mIsLoading;
    final boolean mIsWarningVisible;
    final String mWarningText;
    final ArrayList<EditSpeedOption> mSpeedOptions;
    /**
     * The only field that equals and hashCode handle as null. Every other reference field must be
     * non-null.
     */
    final Integer mSelectedSpeedOption;


    public EditSpeedViewState(
            final boolean isLoading,
            final boolean isWarningVisible,
            final String warningText,
            final ArrayList<EditSpeedOption> speedOptions,
            final Integer selectedSpeedOption) {
        mIsLoading = isLoading;
        mIsWarningVisible = isWarningVisible;
        mWarningText = warningText;
        mSpeedOptions = speedOptions;
        mSelectedSpeedOption = selectedSpeedOption;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public boolean getIsWarningVisible() {
        return mIsWarningVisible;
    }

    public String getWarningText() {
        return mWarningText;
    }

    public ArrayList<EditSpeedOption> getSpeedOptions() {
        return mSpeedOptions;
    }

    public Integer getSelectedSpeedOption() {
        return mSelectedSpeedOption;
    }

    /**
     * ArrayList.equals matches only lists of the same size whose elements are equal at every
     * position, using EditSpeedOption.equals, so order matters. The final clause treats two nulls
     * as equal. Otherwise it relies on Integer.equals, which returns false when the other side is
     * null.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof EditSpeedViewState)) {
            return false;
        }
        final EditSpeedViewState state = (EditSpeedViewState)o;

        return mIsLoading == state.mIsLoading &&
                mIsWarningVisible == state.mIsWarningVisible &&
                mWarningText.equals(state.mWarningText) &&
                mSpeedOptions.equals(state.mSpeedOptions) &&
                ((mSelectedSpeedOption == null && state.mSelectedSpeedOption == null) ||
                        (mSelectedSpeedOption != null && mSelectedSpeedOption.equals(state.mSelectedSpeedOption)));
    }

    /**
     * The list contributes ArrayList.hashCode, computed over its elements in order. A null
     * selection adds 0, which is the same amount Integer 0 adds, so those two states can share a
     * hash even though equals tells them apart.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = result * 31 + (mIsLoading ? 1 : 0);
        result = result * 31 + (mIsWarningVisible ? 1 : 0);
        result = result * 31 + mWarningText.hashCode();
        result = result * 31 + mSpeedOptions.hashCode();
        result = result * 31 + (mSelectedSpeedOption == null ? 0 : mSelectedSpeedOption.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "EditSpeedViewState{" +
                "mIsLoading=" + mIsLoading + "," +
                "mIsWarningVisible=" + mIsWarningVisible + "," +
                "mWarningText=" + mWarningText + "," +
                "mSpeedOptions=" + mSpeedOptions + "," +
                "mSelectedSpeedOption=" + mSelectedSpeedOption + "}";
    }

}
