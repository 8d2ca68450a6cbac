/*
 * Holds everything the pro settings HUD draws at once: the header texts, the ordered setting list,
 * which setting is active, and the texts and flags of the reset prompt and reset HUD. Values are
 * fixed at construction and read through getters; getSettingList returns the stored list as is.
 * equals and hashCode fold in every field in declaration order, so a change to any one, a nested
 * option title included, makes two snapshots unequal.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Immutable snapshot of the pro settings HUD. The active setting index is null when no setting is
 * active.
 */
@Keep
public final class ProSettingsHUDViewState {
    
    /**
     * Takes the list by reference; later changes to it show through getSettingList and alter
     * equals and hashCode.
     */
    public ProSettingsHUDViewState(
            /*package*/ String mTitle,
            /*package*/ String mSubTitle,
            /*package*/ ArrayList<ProSetting> mSettingList,
            /*package*/ Long mActiveSettingIndex,
            /*package*/ boolean mResetViewVisible,
            /*package*/ String mResetProSettingsText,
            /*package*/ String mCancelResetProSettingsText,
            /*package*/ boolean mResetHUDVisible,
            /*package*/ boolean mResetHUDActive,
            /*package*/ String mResetHUDText) {
        this.mTitle = mTitle;
        this.mSubTitle = mSubTitle;
        this.mSettingList = mSettingList;
        this.mActiveSettingIndex = mActiveSettingIndex;
        this.mResetViewVisible = mResetViewVisible;
        this.mResetProSettingsText = mResetProSettingsText;
        this.mCancelResetProSettingsText = mCancelResetProSettingsText;
        this.mResetHUDVisible = mResetHUDVisible;
        this.mResetHUDActive = mResetHUDActive;
        this.mResetHUDText = mResetHUDText;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubTitle() {
        return mSubTitle;
    }

    public ArrayList<ProSetting> getSettingList() {
        return mSettingList;
    }

    public Long getActiveSettingIndex() {
        return mActiveSettingIndex;
    }

    public boolean getResetViewVisible() {
        return mResetViewVisible;
    }

    public String getResetProSettingsText() {
        return mResetProSettingsText;
    }

    public String getCancelResetProSettingsText() {
        return mCancelResetProSettingsText;
    }

    public boolean getResetHUDVisible() {
        return mResetHUDVisible;
    }

    public boolean getResetHUDActive() {
        return mResetHUDActive;
    }

    public String getResetHUDText() {
        return mResetHUDText;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and other types before any field is read.
        if (!(obj instanceof ProSettingsHUDViewState))
            return false;
        ProSettingsHUDViewState other = (ProSettingsHUDViewState) obj;
        // Every String and the setting list must be non-null, since they are called directly; the
        // list compares in order through ProSetting.equals, so the same settings in another order
        // are unequal, and the active index matches only when both are null or both hold the same
        // long value.
        return this.mTitle.equals(other.mTitle)
                && this.mSubTitle.equals(other.mSubTitle)
                && this.mSettingList.equals(other.mSettingList)
                && ((this.mActiveSettingIndex == null && other.mActiveSettingIndex == null)
                        || (this.mActiveSettingIndex != null && this.mActiveSettingIndex.equals(other.mActiveSettingIndex)))
                && this.mResetViewVisible == other.mResetViewVisible
                && this.mResetProSettingsText.equals(other.mResetProSettingsText)
                && this.mCancelResetProSettingsText.equals(other.mCancelResetProSettingsText)
                && this.mResetHUDVisible == other.mResetHUDVisible
                && this.mResetHUDActive == other.mResetHUDActive
                && this.mResetHUDText.equals(other.mResetHUDText);
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + this.mTitle.hashCode();
        hashCode = hashCode * 31 + this.mSubTitle.hashCode();
        hashCode = hashCode * 31 + this.mSettingList.hashCode();
        // A missing active setting adds 0, the same as an active index of 0, whose Long hash is
        // also 0; equals still tells the two apart.
        hashCode = hashCode * 31 + (mActiveSettingIndex == null ? 0 : this.mActiveSettingIndex.hashCode());
        // The three booleans each add 1 or 0; a change in mResetHUDActive alone shifts the hash by
        // 31, because only the mResetHUDText step multiplies after it, while mResetHUDVisible
        // shifts it by 31 * 31 = 961.
        hashCode = hashCode * 31 + (this.mResetViewVisible ? 1 : 0);
        hashCode = hashCode * 31 + this.mResetProSettingsText.hashCode();
        hashCode = hashCode * 31 + this.mCancelResetProSettingsText.hashCode();
        hashCode = hashCode * 31 + (this.mResetHUDVisible ? 1 : 0);
        hashCode = hashCode * 31 + (this.mResetHUDActive ? 1 : 0);
        hashCode = hashCode * 31 + this.mResetHUDText.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "ProSettingsHUDViewState{"
                + "mTitle=" + mTitle + ","
                + "mSubTitle=" + mSubTitle + ","
                + "mSettingList=" + mSettingList + ","
                + "mActiveSettingIndex=" + mActiveSettingIndex + ","
                + "mResetViewVisible=" + mResetViewVisible + ","
                + "mResetProSettingsText=" + mResetProSettingsText + ","
                + "mCancelResetProSettingsText=" + mCancelResetProSettingsText + ","
                + "mResetHUDVisible=" + mResetHUDVisible + ","
                + "mResetHUDActive=" + mResetHUDActive + ","
                + "mResetHUDText=" + mResetHUDText
                + "}";
    }

    final String mTitle;
    final String mSubTitle;
    final ArrayList<ProSetting> mSettingList;
    final Long mActiveSettingIndex;
    final boolean mResetViewVisible;
    final String mResetProSettingsText;
    final String mCancelResetProSettingsText;
    final boolean mResetHUDVisible;
    final boolean mResetHUDActive;
    final String mResetHUDText;
}
