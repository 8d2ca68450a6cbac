/*
 * Holds one snapshot of the gauge-editing screen. The snapshot has a loading flag, a selection
 * mode, and visibility flags for the tab bar, template list, color swatch list, color selection
 * bar and template data. It also has three text buttons, and three gauge colors that each pair
 * with a selected flag. The constructor stores all sixteen arguments into final fields, and the
 * getters hand them back unchanged. equals and hashCode cover every field, so two snapshots can be
 * compared by value. The fields are package-private, so classes in this package can read them
 * directly without the getters.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * EditGaugesViewState is a read-only composite view state for EditGauges.
 */
@Keep
public final class EditGaugesViewState {
    /**
     * Each field is assigned once, by the constructor. Reference fields keep the exact objects
     * passed in, with no copy made, so this state only shares those objects.
     */
    final boolean mIsLoading;
    final EditGaugesSelectionMode mSelectionMode;
    final boolean mIsTabBarVisible;
    final boolean mIsTemplateListVisible;
    final boolean mIsColorSwatchListVisible;
    final boolean mIsColorSelectionBarVisible;
    final VirbTextButton mColorButton;
    final VirbTextButton mReorientButton;
    final VirbTextButton mEditButton;
    /**
     * Each of the three color slots (accent, accent 2, background) is a separate selected flag
     * next to its GaugeColor. Nothing here links the flags, so any number of them may be true at
     * the same time.
     */
    final boolean mIsAccentColorSelected;
    final GaugeColor mAccentColor;
    final boolean mIsAccent2ColorSelected;
    final GaugeColor mAccent2Color;
    final boolean mIsBackgroundColorSelected;
    final GaugeColor mBackgroundColor;
    final boolean mIsTemplateDataVisible;


    /**
     * Arguments come in field order and are stored without checks. Any reference argument left
     * null makes equals and hashCode throw NullPointerException, because both call methods on
     * every reference field directly.
     */
    public EditGaugesViewState(
            final boolean isLoading,
            final EditGaugesSelectionMode selectionMode,
            final boolean isTabBarVisible,
            final boolean isTemplateListVisible,
            final boolean isColorSwatchListVisible,
            final boolean isColorSelectionBarVisible,
            final VirbTextButton colorButton,
            final VirbTextButton reorientButton,
            final VirbTextButton editButton,
            final boolean isAccentColorSelected,
            final GaugeColor accentColor,
            final boolean isAccent2ColorSelected,
            final GaugeColor accent2Color,
            final boolean isBackgroundColorSelected,
            final GaugeColor backgroundColor,
            final boolean isTemplateDataVisible) {
        mIsLoading = isLoading;
        mSelectionMode = selectionMode;
        mIsTabBarVisible = isTabBarVisible;
        mIsTemplateListVisible = isTemplateListVisible;
        mIsColorSwatchListVisible = isColorSwatchListVisible;
        mIsColorSelectionBarVisible = isColorSelectionBarVisible;
        mColorButton = colorButton;
        mReorientButton = reorientButton;
        mEditButton = editButton;
        mIsAccentColorSelected = isAccentColorSelected;
        mAccentColor = accentColor;
        mIsAccent2ColorSelected = isAccent2ColorSelected;
        mAccent2Color = accent2Color;
        mIsBackgroundColorSelected = isBackgroundColorSelected;
        mBackgroundColor = backgroundColor;
        mIsTemplateDataVisible = isTemplateDataVisible;
    }

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public EditGaugesSelectionMode getSelectionMode() {
        return mSelectionMode;
    }

    public boolean getIsTabBarVisible() {
        return mIsTabBarVisible;
    }

    public boolean getIsTemplateListVisible() {
        return mIsTemplateListVisible;
    }

    public boolean getIsColorSwatchListVisible() {
        return mIsColorSwatchListVisible;
    }

    public boolean getIsColorSelectionBarVisible() {
        return mIsColorSelectionBarVisible;
    }

    public VirbTextButton getColorButton() {
        return mColorButton;
    }

    public VirbTextButton getReorientButton() {
        return mReorientButton;
    }

    public VirbTextButton getEditButton() {
        return mEditButton;
    }

    public boolean getIsAccentColorSelected() {
        return mIsAccentColorSelected;
    }

    public GaugeColor getAccentColor() {
        return mAccentColor;
    }

    public boolean getIsAccent2ColorSelected() {
        return mIsAccent2ColorSelected;
    }

    public GaugeColor getAccent2Color() {
        return mAccent2Color;
    }

    public boolean getIsBackgroundColorSelected() {
        return mIsBackgroundColorSelected;
    }

    public GaugeColor getBackgroundColor() {
        return mBackgroundColor;
    }

    public boolean getIsTemplateDataVisible() {
        return mIsTemplateDataVisible;
    }

    /**
     * instanceof is false for null and for any other type, so those cases return false before the
     * cast. After the cast, booleans are compared with ==. The selection mode is also compared
     * with ==, so it matches only when both states hold the same instance. Buttons and colors use
     * their own equals. The && chain runs in declaration order and stops at the first field that
     * differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof EditGaugesViewState)) {
            return false;
        }
        final EditGaugesViewState state = (EditGaugesViewState)o;

        return mIsLoading == state.mIsLoading &&
                mSelectionMode == state.mSelectionMode &&
                mIsTabBarVisible == state.mIsTabBarVisible &&
                mIsTemplateListVisible == state.mIsTemplateListVisible &&
                mIsColorSwatchListVisible == state.mIsColorSwatchListVisible &&
                mIsColorSelectionBarVisible == state.mIsColorSelectionBarVisible &&
                mColorButton.equals(state.mColorButton) &&
                mReorientButton.equals(state.mReorientButton) &&
                mEditButton.equals(state.mEditButton) &&
                mIsAccentColorSelected == state.mIsAccentColorSelected &&
                mAccentColor.equals(state.mAccentColor) &&
                mIsAccent2ColorSelected == state.mIsAccent2ColorSelected &&
                mAccent2Color.equals(state.mAccent2Color) &&
                mIsBackgroundColorSelected == state.mIsBackgroundColorSelected &&
                mBackgroundColor.equals(state.mBackgroundColor) &&
                mIsTemplateDataVisible == state.mIsTemplateDataVisible;
    }

    /**
     * Folds every field into one int in declaration order. It starts at 17, then for each field
     * multiplies by 31 and adds that field's hash, with booleans counting as 1 or 0. For example,
     * a loading state gives 17*31+1 = 528, then 528*31 plus the selection mode's hash, and so on.
     * Overflow simply wraps around. The fields hashed are the same ones equals compares, so states
     * that are equal get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = result * 31 + (mIsLoading ? 1 : 0);
        result = result * 31 + mSelectionMode.hashCode();
        result = result * 31 + (mIsTabBarVisible ? 1 : 0);
        result = result * 31 + (mIsTemplateListVisible ? 1 : 0);
        result = result * 31 + (mIsColorSwatchListVisible ? 1 : 0);
        result = result * 31 + (mIsColorSelectionBarVisible ? 1 : 0);
        result = result * 31 + mColorButton.hashCode();
        result = result * 31 + mReorientButton.hashCode();
        result = result * 31 + mEditButton.hashCode();
        result = result * 31 + (mIsAccentColorSelected ? 1 : 0);
        result = result * 31 + mAccentColor.hashCode();
        result = result * 31 + (mIsAccent2ColorSelected ? 1 : 0);
        result = result * 31 + mAccent2Color.hashCode();
        result = result * 31 + (mIsBackgroundColorSelected ? 1 : 0);
        result = result * 31 + mBackgroundColor.hashCode();
        result = result * 31 + (mIsTemplateDataVisible ? 1 : 0);

        return result;
    }

    /**
     * Prints every field as name=value, separated by commas, inside braces. String concatenation
     * turns a null reference into the text null, so unlike equals and hashCode this method still
     * works when a field is null.
     */
    @Override
    public String toString() {
        return "EditGaugesViewState{" +
                "mIsLoading=" + mIsLoading + "," +
                "mSelectionMode=" + mSelectionMode + "," +
                "mIsTabBarVisible=" + mIsTabBarVisible + "," +
                "mIsTemplateListVisible=" + mIsTemplateListVisible + "," +
                "mIsColorSwatchListVisible=" + mIsColorSwatchListVisible + "," +
                "mIsColorSelectionBarVisible=" + mIsColorSelectionBarVisible + "," +
                "mColorButton=" + mColorButton + "," +
                "mReorientButton=" + mReorientButton + "," +
                "mEditButton=" + mEditButton + "," +
                "mIsAccentColorSelected=" + mIsAccentColorSelected + "," +
                "mAccentColor=" + mAccentColor + "," +
                "mIsAccent2ColorSelected=" + mIsAccent2ColorSelected + "," +
                "mAccent2Color=" + mAccent2Color + "," +
                "mIsBackgroundColorSelected=" + mIsBackgroundColorSelected + "," +
                "mBackgroundColor=" + mBackgroundColor + "," +
                "mIsTemplateDataVisible=" + mIsTemplateDataVisible + "}";
    }

}
