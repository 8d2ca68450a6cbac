/*
 * Immutable snapshot of an option-list setting: the raw and localized current value, an optional
 * localized description, and four string lists for the options. equals and hashCode cover every
 * field, with the description as the one field allowed to be null.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class SettingOptionList {
    /*package*/ final String mCurrentValue;

    /*package*/ final String mLocalizedCurrentValue;

    /*package*/ final String mLocalizedCurrentValueDescription;

    /*package*/ final ArrayList<String> mOptions;

    /*package*/ final ArrayList<String> mCameraCommandOptions;

    /*package*/ final ArrayList<String> mLocalizedOptions;

    /*package*/ final ArrayList<String> mLocalizedValueDescriptions;

    /**
     * The lists are stored as given, not copied, and the getters return the same objects, so a
     * change made through either side shows up here and changes equals and hashCode.
     */
    public SettingOptionList(
            String currentValue,
            String localizedCurrentValue,
            String localizedCurrentValueDescription,
            ArrayList<String> options,
            ArrayList<String> cameraCommandOptions,
            ArrayList<String> localizedOptions,
            ArrayList<String> localizedValueDescriptions) {
        mCurrentValue = currentValue;
        mLocalizedCurrentValue = localizedCurrentValue;
        mLocalizedCurrentValueDescription = localizedCurrentValueDescription;
        mOptions = options;
        mCameraCommandOptions = cameraCommandOptions;
        mLocalizedOptions = localizedOptions;
        mLocalizedValueDescriptions = localizedValueDescriptions;
    }

    public String getCurrentValue() {
        return mCurrentValue;
    }

    public String getLocalizedCurrentValue() {
        return mLocalizedCurrentValue;
    }

    public String getLocalizedCurrentValueDescription() {
        return mLocalizedCurrentValueDescription;
    }

    public ArrayList<String> getOptions() {
        return mOptions;
    }

    public ArrayList<String> getCameraCommandOptions() {
        return mCameraCommandOptions;
    }

    public ArrayList<String> getLocalizedOptions() {
        return mLocalizedOptions;
    }

    public ArrayList<String> getLocalizedValueDescriptions() {
        return mLocalizedValueDescriptions;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingOptionList)) {
            return false;
        }
        SettingOptionList that = (SettingOptionList) other;
        // Both current-value strings must be non-null on this instance or this throws
        // NullPointerException; the description is compared null-safely, and the lists use
        // ArrayList.equals, which matches element by element in order, so the same options in
        // another order are not equal.
        return this.mCurrentValue.equals(that.mCurrentValue)
            && this.mLocalizedCurrentValue.equals(that.mLocalizedCurrentValue)
            && (this.mLocalizedCurrentValueDescription == null ?
                that.mLocalizedCurrentValueDescription == null :
                this.mLocalizedCurrentValueDescription.equals(that.mLocalizedCurrentValueDescription))
            && this.mOptions.equals(that.mOptions)
            && this.mCameraCommandOptions.equals(that.mCameraCommandOptions)
            && this.mLocalizedOptions.equals(that.mLocalizedOptions)
            && this.mLocalizedValueDescriptions.equals(that.mLocalizedValueDescriptions);
    }

    @Override
    public int hashCode() {
        int h = 17;
        h = h * 31 + this.mCurrentValue.hashCode();
        h = h * 31 + this.mLocalizedCurrentValue.hashCode();
        // A null description adds 0, so equal instances that both lack a description still produce
        // the same hash.
        h = h * 31 + ((mLocalizedCurrentValueDescription == null) ? 0 : this.mLocalizedCurrentValueDescription.hashCode());
        // Each list hash depends on its elements and their order, matching the ordered comparison
        // in equals.
        h = h * 31 + this.mOptions.hashCode();
        h = h * 31 + this.mCameraCommandOptions.hashCode();
        h = h * 31 + this.mLocalizedOptions.hashCode();
        h = h * 31 + this.mLocalizedValueDescriptions.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Embeds each list's own toString, and a null description prints as null.
        return "SettingOptionList{"
            + "mCurrentValue=" + mCurrentValue + ","
            + "mLocalizedCurrentValue=" + mLocalizedCurrentValue + ","
            + "mLocalizedCurrentValueDescription=" + mLocalizedCurrentValueDescription + ","
            + "mOptions=" + mOptions + ","
            + "mCameraCommandOptions=" + mCameraCommandOptions + ","
            + "mLocalizedOptions=" + mLocalizedOptions + ","
            + "mLocalizedValueDescriptions=" + mLocalizedValueDescriptions
        + "}";
    }

}
