/*
 * Immutable snapshot of the shooting-mode selection HUD: visibility, a title, and three lists
 * (categories, options and settings tabs), each with a nullable Long selection, plus a list of
 * Setting values and the HUD view type. Equality and hashing cover every field, list contents
 * included, so two snapshots are equal only when all of them match. The constructor stores the
 * lists as given and the getters return those same references. A caller that mutates a list
 * therefore changes the snapshot and its hash.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class ShootingModeSelectionHUDViewState {
    
    /**
     * mTitle, every list and mModeHUDViewType must be non-null for equals and hashCode to work;
     * only the three selection Longs may be null.
     */
    public ShootingModeSelectionHUDViewState(
            /*package*/ boolean mIsHUDVisible,
            /*package*/ String mTitle,
            /*package*/ ArrayList<ShootingModeCategory> mModeCategories,
            /*package*/ Long mSelectedModeCategory,
            /*package*/ ArrayList<ShootingModeOption> mModeOptions,
            /*package*/ Long mSelectedModeOption,
            /*package*/ ArrayList<ShootingModeSettingsTab> mModeSettingsTabs,
            /*package*/ Long mSelectedModeSettingTab,
            /*package*/ ArrayList<Setting> mModeSettings,
            /*package*/ ShootingModeHUDViewType mModeHUDViewType) {
        this.mIsHUDVisible = mIsHUDVisible;
        this.mTitle = mTitle;
        this.mModeCategories = mModeCategories;
        this.mSelectedModeCategory = mSelectedModeCategory;
        this.mModeOptions = mModeOptions;
        this.mSelectedModeOption = mSelectedModeOption;
        this.mModeSettingsTabs = mModeSettingsTabs;
        this.mSelectedModeSettingTab = mSelectedModeSettingTab;
        this.mModeSettings = mModeSettings;
        this.mModeHUDViewType = mModeHUDViewType;
    }

    public boolean getIsHUDVisible() {
        return mIsHUDVisible;
    }

    public String getTitle() {
        return mTitle;
    }

    public ArrayList<ShootingModeCategory> getModeCategories() {
        return mModeCategories;
    }

    /**
     * Returns null when no category is selected; the class itself does not tie this value to a
     * position in mModeCategories.
     */
    public Long getSelectedModeCategory() {
        return mSelectedModeCategory;
    }

    public ArrayList<ShootingModeOption> getModeOptions() {
        return mModeOptions;
    }

    public Long getSelectedModeOption() {
        return mSelectedModeOption;
    }

    public ArrayList<ShootingModeSettingsTab> getModeSettingsTabs() {
        return mModeSettingsTabs;
    }

    public Long getSelectedModeSettingTab() {
        return mSelectedModeSettingTab;
    }

    public ArrayList<Setting> getModeSettings() {
        return mModeSettings;
    }

    public ShootingModeHUDViewType getModeHUDViewType() {
        return mModeHUDViewType;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ShootingModeSelectionHUDViewState))
            return false;
        ShootingModeSelectionHUDViewState other = (ShootingModeSelectionHUDViewState) obj;
        // Lists compare through ArrayList.equals, element by element and in order, so each element
        // type's equals decides the result, and the same elements in a different order make
        // snapshots unequal.
        return this.mIsHUDVisible == other.mIsHUDVisible
                && this.mTitle.equals(other.mTitle)
                && this.mModeCategories.equals(other.mModeCategories)
                && ((this.mSelectedModeCategory == null && other.mSelectedModeCategory == null)
                        || (this.mSelectedModeCategory != null && this.mSelectedModeCategory.equals(other.mSelectedModeCategory)))
                && this.mModeOptions.equals(other.mModeOptions)
                && ((this.mSelectedModeOption == null && other.mSelectedModeOption == null)
                        || (this.mSelectedModeOption != null && this.mSelectedModeOption.equals(other.mSelectedModeOption)))
                && this.mModeSettingsTabs.equals(other.mModeSettingsTabs)
                && ((this.mSelectedModeSettingTab == null && other.mSelectedModeSettingTab == null)
                        || (this.mSelectedModeSettingTab != null && this.mSelectedModeSettingTab.equals(other.mSelectedModeSettingTab)))
                && this.mModeSettings.equals(other.mModeSettings)
                && this.mModeHUDViewType == other.mModeHUDViewType;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // Each field folds into the running total as total*31 + fieldHash, starting from 17; the
        // boolean adds 1 or 0 and null selections add 0, which keeps the hash consistent with
        // equals.
        hashCode = hashCode * 31 + (this.mIsHUDVisible ? 1 : 0);
        hashCode = hashCode * 31 + this.mTitle.hashCode();
        // ArrayList.hashCode is computed from every element's hashCode, so its cost grows with the
        // list sizes and its value changes if a list is mutated after construction.
        hashCode = hashCode * 31 + this.mModeCategories.hashCode();
        hashCode = hashCode * 31 + (mSelectedModeCategory == null ? 0 : this.mSelectedModeCategory.hashCode());
        hashCode = hashCode * 31 + this.mModeOptions.hashCode();
        hashCode = hashCode * 31 + (mSelectedModeOption == null ? 0 : this.mSelectedModeOption.hashCode());
        hashCode = hashCode * 31 + this.mModeSettingsTabs.hashCode();
        hashCode = hashCode * 31 + (mSelectedModeSettingTab == null ? 0 : this.mSelectedModeSettingTab.hashCode());
        hashCode = hashCode * 31 + this.mModeSettings.hashCode();
        // Enum hashCode is identity-based, so it can differ between runs but stays consistent with
        // == within one process.
        hashCode = hashCode * 31 + this.mModeHUDViewType.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Lists print through ArrayList.toString, which calls each element's toString; a category,
        // for example, renders as ShootingModeCategory{mDefaultImage=a,mSelectedImage=b}.
        return "ShootingModeSelectionHUDViewState{"
                + "mIsHUDVisible=" + mIsHUDVisible + ","
                + "mTitle=" + mTitle + ","
                + "mModeCategories=" + mModeCategories + ","
                + "mSelectedModeCategory=" + mSelectedModeCategory + ","
                + "mModeOptions=" + mModeOptions + ","
                + "mSelectedModeOption=" + mSelectedModeOption + ","
                + "mModeSettingsTabs=" + mModeSettingsTabs + ","
                + "mSelectedModeSettingTab=" + mSelectedModeSettingTab + ","
                + "mModeSettings=" + mModeSettings + ","
                + "mModeHUDViewType=" + mModeHUDViewType
                + "}";
    }

    final boolean mIsHUDVisible;
    final String mTitle;
    final ArrayList<ShootingModeCategory> mModeCategories;
    final Long mSelectedModeCategory;
    final ArrayList<ShootingModeOption> mModeOptions;
    final Long mSelectedModeOption;
    final ArrayList<ShootingModeSettingsTab> mModeSettingsTabs;
    final Long mSelectedModeSettingTab;
    final ArrayList<Setting> mModeSettings;
    final ShootingModeHUDViewType mModeHUDViewType;
}
