/*
 * Carries the title, body, setting identifier, optional value index and setting type that
 * SettingsViewModelIntf.getSettingAlert hands back for rendering a setting alert dialog. Every
 * field is final and set once in the constructor, and toString lists them in declaration order.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class SettingAlertViewState {
    /*package*/ final String mTitleText;

    /*package*/ final String mBodyText;

    /*package*/ final SettingId mSettingIdentifier;

    /*package*/ final Long mOptionalNewValueIndex;

    /*package*/ final SettingType mAlertSettingType;

    public SettingAlertViewState(
            String titleText,
            String bodyText,
            SettingId settingIdentifier,
            Long optionalNewValueIndex,
            SettingType alertSettingType) {
        mTitleText = titleText;
        mBodyText = bodyText;
        mSettingIdentifier = settingIdentifier;
        mOptionalNewValueIndex = optionalNewValueIndex;
        mAlertSettingType = alertSettingType;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public String getBodyText() {
        return mBodyText;
    }

    public SettingId getSettingIdentifier() {
        return mSettingIdentifier;
    }

    /**
     * Returns the boxed value exactly as stored, which may be null, so unboxing it into a long
     * without a check would throw NullPointerException.
     */
    public Long getOptionalNewValueIndex() {
        return mOptionalNewValueIndex;
    }

    public SettingType getAlertSettingType() {
        return mAlertSettingType;
    }

    /**
     * This class does not override equals or hashCode, so two instances compare by identity.
     */
    @Override
    public String toString() {
        return "SettingAlertViewState{"
            + "mTitleText=" + mTitleText + ","
            + "mBodyText=" + mBodyText + ","
            + "mSettingIdentifier=" + mSettingIdentifier + ","
            + "mOptionalNewValueIndex=" + mOptionalNewValueIndex + ","
            + "mAlertSettingType=" + mAlertSettingType
        + "}";
    }

}
