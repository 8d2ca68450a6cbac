/*
 * Immutable pair of a display string and a numeric duration. Equality and hashing use both fields,
 * so two options built from the same values match in lists and hash-based collections; @Keep stops
 * code shrinking from removing or renaming the class.
 */
package com.garmin.android.apps.virb.edit.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class DurationOption {

    final String mDurationString;
    final double mDurationValue;

    public DurationOption(String durationString, double durationValue) {
        mDurationString = durationString;
        mDurationValue = durationValue;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DurationOption)) {
            return false;
        }

        DurationOption that = (DurationOption) o;
        // mDurationString must be non-null, or this throws; the double is compared with ==.
        return mDurationString.equals(that.mDurationString)
                && (mDurationValue == that.mDurationValue);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + mDurationString.hashCode();
        // The 64-bit pattern of the double is folded into an int by XOR-ing its high half onto its
        // low half.
        hash = 31 * hash + (int) (Double.doubleToLongBits(mDurationValue) ^ (Double.doubleToLongBits(mDurationValue) >>> 32));
        return hash;
    }

    @Override
    public String toString() {
        return "DurationOption{"
                + "mDurationString=" + mDurationString + ","
                + "mDurationValue=" + mDurationValue
                + "}";
    }

    public @NonNull String getDurationString() {
        return mDurationString;
    }

    public double getDurationValue() {
        return mDurationValue;
    }
}
