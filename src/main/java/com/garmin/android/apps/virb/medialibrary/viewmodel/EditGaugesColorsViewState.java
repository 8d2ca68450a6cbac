/*
 * Holds the gauge colour editor's state: three colour lists, the selected position and the current
 * selection mode, all fixed by the constructor. The lists are stored and returned by reference,
 * not copied. equals and hashCode combine all five fields.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.ArrayList;

@Keep
public final class EditGaugesColorsViewState {

    @NonNull
    public ArrayList<GaugeColor> getAccentColors() {
        return mAccentColors;
    }

    @NonNull
    public ArrayList<GaugeColor> getBackgroundColors() {
        return mBackgroundColors;
    }

    @NonNull
    public ArrayList<GaugeColor> getSelectionColors() {
        return mSelectionColors;
    }

    /**
     * A plain int with no check against the length of any of the three lists; this class does not
     * enforce any range for it.
     */
    public int getSelectedColorIndex() {
        return mSelectedColorIndex;
    }

    @NonNull
    public ColorSelectionMode getColorMode() {
        return mColorMode;
    }

    public EditGaugesColorsViewState(@NonNull final ArrayList<GaugeColor> accentColors,
                              @NonNull final ArrayList<GaugeColor> backgroundColors,
                              @NonNull final ArrayList<GaugeColor> selectionColors,
                              final int selectedColorIndex,
                              @NonNull final ColorSelectionMode colorMode) {
        mAccentColors = accentColors;
        mBackgroundColors = backgroundColors;
        mSelectionColors = selectionColors;
        mSelectedColorIndex = selectedColorIndex;
        mColorMode = colorMode;
    }

    /**
     * The three lists compare element by element in order. The index compares as an int.
     * mColorMode compares with ==, so two modes match only when they are the same instance.
     */
    @Override
    public boolean equals(@NonNull final Object obj) {
        return (obj instanceof EditGaugesColorsViewState) &&
               mAccentColors.equals(((EditGaugesColorsViewState)obj).mAccentColors) &&
               mBackgroundColors.equals(((EditGaugesColorsViewState)obj).mBackgroundColors) &&
               mSelectionColors.equals(((EditGaugesColorsViewState)obj).mSelectionColors) &&
               mSelectedColorIndex == ((EditGaugesColorsViewState)obj).mSelectedColorIndex &&
               mColorMode == ((EditGaugesColorsViewState)obj).mColorMode;
    }

    @NonNull
    @Override
    public String toString() {
        return "EditGaugesColorsViewState{" +
               "mAccentColors=" + mAccentColors +
               ",mBackgroundColors=" + mBackgroundColors +
               ",mSelectionColors=" + mSelectionColors +
               ",mSelectedColorIndex=" + mSelectedColorIndex +
               ",mColorMode=" + mColorMode +
               "}";
    }

    @Override
    public int hashCode() {
        int result = 17;

        result = 31 * result + mAccentColors.hashCode();
        result = 31 * result + mBackgroundColors.hashCode();
        result = 31 * result + mSelectionColors.hashCode();
        // The int is added directly, so for example index -1 gives a result one lower than index 0
        // with everything else equal.
        result = 31 * result + mSelectedColorIndex;
        result = 31 * result + mColorMode.hashCode();

        return result;
    }

    // Member properties
    final ArrayList<GaugeColor> mAccentColors;
    final ArrayList<GaugeColor> mBackgroundColors;
    final ArrayList<GaugeColor> mSelectionColors;
    final int mSelectedColorIndex;
    final ColorSelectionMode mColorMode;
}
