/*
 * Immutable value object that bundles a setting's identifier, type, localized texts and optional
 * typed payloads: text input, toggle, option list, launch, action and three interval forms. equals
 * and hashCode treat the identifier, type and title as required and every other field as nullable,
 * so instances can serve as keys or be compared for change. toString lists every field for
 * logging.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**Data type that represents a remote setting item.*/
@Keep
public final class Setting {
    
    /**
     * The constructor stores each reference as given, with no null checks and no copies;
     * identifier, type and title must be non-null, or a later equals or hashCode call throws
     * NullPointerException.
     */
    public Setting(
            SettingId identifier,
            SettingType type,
            String localizedTitle,
            String localizedDescription,
            SettingTextInput textInput,
            SettingToggle toggle,
            SettingOptionList optionList,
            SettingLaunch launch,
            SettingAction action,
            SettingTravelapseInterval travelapseInterval,
            SettingInterval interval,
            SettingTimeInterval timeInterval) {
        this.mIdentifier = identifier;
        this.mType = type;
        this.mLocalizedTitle = localizedTitle;
        this.mLocalizedDescription = localizedDescription;
        this.mTextInput = textInput;
        this.mToggle = toggle;
        this.mOptionList = optionList;
        this.mLaunch = launch;
        this.mAction = action;
        this.mTravelapseInterval = travelapseInterval;
        this.mInterval = interval;
        this.mTimeInterval = timeInterval;
    }

    /**
     * Fields are final and package-private, so they cannot be reassigned after construction, but
     * the referenced objects are not copied and stay as mutable as their own types allow.
     */
    final SettingId mIdentifier;

    public SettingId getIdentifier() {
        return mIdentifier;
    }

    final SettingType mType;

    public SettingType getType() {
        return mType;
    }

    final String mLocalizedTitle;

    public String getLocalizedTitle() {
        return mLocalizedTitle;
    }

    final String mLocalizedDescription;

    public String getLocalizedDescription() {
        return mLocalizedDescription;
    }

    final SettingTextInput mTextInput;

    public SettingTextInput getTextInput() {
        return mTextInput;
    }

    final SettingToggle mToggle;

    public SettingToggle getToggle() {
        return mToggle;
    }

    final SettingOptionList mOptionList;

    public SettingOptionList getOptionList() {
        return mOptionList;
    }

    final SettingLaunch mLaunch;

    public SettingLaunch getLaunch() {
        return mLaunch;
    }

    final SettingAction mAction;

    public SettingAction getAction() {
        return mAction;
    }

    final SettingTravelapseInterval mTravelapseInterval;

    public SettingTravelapseInterval getTravelapseInterval() {
        return mTravelapseInterval;
    }

    final SettingInterval mInterval;

    public SettingInterval getInterval() {
        return mInterval;
    }

    final SettingTimeInterval mTimeInterval;

    public SettingTimeInterval getTimeInterval() {
        return mTimeInterval;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Setting))
            return false;
        Setting o = (Setting)obj;
        // Identifier and type are compared by reference with ==, and title with equals without a
        // null check. Each nullable field uses "same reference, or non-null and equals", so two
        // nulls match while null against a value does not. An argument of another class or null
        // fails the instanceof test and gives false.
        return this.mIdentifier == o.mIdentifier &&
            this.mType == o.mType &&
            this.mLocalizedTitle.equals(o.mLocalizedTitle) &&
            (this.mLocalizedDescription == o.mLocalizedDescription ||this.mLocalizedDescription != null && this.mLocalizedDescription.equals(o.mLocalizedDescription)) &&
            (this.mTextInput == o.mTextInput ||this.mTextInput != null && this.mTextInput.equals(o.mTextInput)) &&
            (this.mToggle == o.mToggle ||this.mToggle != null && this.mToggle.equals(o.mToggle)) &&
            (this.mOptionList == o.mOptionList ||this.mOptionList != null && this.mOptionList.equals(o.mOptionList)) &&
            (this.mLaunch == o.mLaunch ||this.mLaunch != null && this.mLaunch.equals(o.mLaunch)) &&
            (this.mAction == o.mAction ||this.mAction != null && this.mAction.equals(o.mAction)) &&
            (this.mTravelapseInterval == o.mTravelapseInterval ||this.mTravelapseInterval != null && this.mTravelapseInterval.equals(o.mTravelapseInterval)) &&
            (this.mInterval == o.mInterval ||this.mInterval != null && this.mInterval.equals(o.mInterval)) &&
            (this.mTimeInterval == o.mTimeInterval ||this.mTimeInterval != null && this.mTimeInterval.equals(o.mTimeInterval));
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each field in order, multiplies by 31 and adds that field's hash,
        // with 0 for a null nullable field; int overflow simply wraps. Fields that equals treats
        // as equal give equal hashes, provided the component types keep their own equals and
        // hashCode consistent.
        int hash = 17;
        hash = hash * 31 + this.mIdentifier.hashCode();
        hash = hash * 31 + this.mType.hashCode();
        hash = hash * 31 + this.mLocalizedTitle.hashCode();
        hash = hash * 31 + (mLocalizedDescription == null ? 0 : this.mLocalizedDescription.hashCode());
        hash = hash * 31 + (mTextInput == null ? 0 : this.mTextInput.hashCode());
        hash = hash * 31 + (mToggle == null ? 0 : this.mToggle.hashCode());
        hash = hash * 31 + (mOptionList == null ? 0 : this.mOptionList.hashCode());
        hash = hash * 31 + (mLaunch == null ? 0 : this.mLaunch.hashCode());
        hash = hash * 31 + (mAction == null ? 0 : this.mAction.hashCode());
        hash = hash * 31 + (mTravelapseInterval == null ? 0 : this.mTravelapseInterval.hashCode());
        hash = hash * 31 + (mInterval == null ? 0 : this.mInterval.hashCode());
        hash = hash * 31 + (mTimeInterval == null ? 0 : this.mTimeInterval.hashCode());
        return hash;
    }

    /**
     * String concatenation prints null fields as "null", so this never throws even when nullable
     * payloads are absent.
     */
    @Override
    public String toString() {
        return "Setting{" +
                "mIdentifier=" + mIdentifier +
                ",mType=" + mType +
                ",mLocalizedTitle=" + mLocalizedTitle +
                ",mLocalizedDescription=" + mLocalizedDescription +
                ",mTextInput=" + mTextInput +
                ",mToggle=" + mToggle +
                ",mOptionList=" + mOptionList +
                ",mLaunch=" + mLaunch +
                ",mAction=" + mAction +
                ",mTravelapseInterval=" + mTravelapseInterval +
                ",mInterval=" + mInterval +
                ",mTimeInterval=" + mTimeInterval +
        "}";
    }
}
