/*
 * Immutable value for an interval picker: three digit places plus a units label and a full display
 * string, with field-by-field equality so instances can be compared or used as hash keys.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class SettingInterval {
    /*package*/ final int mHundredsPlace;

    /*package*/ final int mTensPlace;

    /*package*/ final int mOnesPlace;

    /*package*/ final String mUnitsDisplayString;

    /*package*/ final String mDisplayString;

    public SettingInterval(
            int hundredsPlace,
            int tensPlace,
            int onesPlace,
            String unitsDisplayString,
            String displayString) {
        mHundredsPlace = hundredsPlace;
        mTensPlace = tensPlace;
        mOnesPlace = onesPlace;
        mUnitsDisplayString = unitsDisplayString;
        mDisplayString = displayString;
    }

    public int getHundredsPlace() {
        return mHundredsPlace;
    }

    public int getTensPlace() {
        return mTensPlace;
    }

    public int getOnesPlace() {
        return mOnesPlace;
    }

    public String getUnitsDisplayString() {
        return mUnitsDisplayString;
    }

    public String getDisplayString() {
        return mDisplayString;
    }

    /**
     * The instanceof test also rejects null; both strings are dereferenced, so a null units or
     * display string on this instance throws NullPointerException.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingInterval)) {
            return false;
        }
        SettingInterval that = (SettingInterval) other;
        return this.mHundredsPlace == that.mHundredsPlace
            && this.mTensPlace == that.mTensPlace
            && this.mOnesPlace == that.mOnesPlace
            && this.mUnitsDisplayString.equals(that.mUnitsDisplayString)
            && this.mDisplayString.equals(that.mDisplayString);
    }

    /**
     * Folds each field in declaration order with the 17/31 scheme; for places 1, 2, 3 the integer
     * part gives ((17*31+1)*31+2)*31+3 = 507473 before the two string hashes are mixed in, and int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int h = 17;
        h = h * 31 + this.mHundredsPlace;
        h = h * 31 + this.mTensPlace;
        h = h * 31 + this.mOnesPlace;
        h = h * 31 + this.mUnitsDisplayString.hashCode();
        h = h * 31 + this.mDisplayString.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SettingInterval{"
            + "mHundredsPlace=" + mHundredsPlace + ","
            + "mTensPlace=" + mTensPlace + ","
            + "mOnesPlace=" + mOnesPlace + ","
            + "mUnitsDisplayString=" + mUnitsDisplayString + ","
            + "mDisplayString=" + mDisplayString
        + "}";
    }

}
