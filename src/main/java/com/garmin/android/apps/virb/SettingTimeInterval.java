package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * {@code SettingTimeInterval} Describes a Time Interval.
 * Each Time Interval should correspond to a {@link Setting} described by {@link SettingType#TIMEINTERVAL}.
 * <p>
 * {@code mDisplayString} is a string describing the full time interval.
 */
@Keep
public final class SettingTimeInterval {
    /*package*/ final String mDisplayString;

    public SettingTimeInterval(
            String displayString) {
        mDisplayString = displayString;
    }

    public String getDisplayString() {
        return mDisplayString;
    }

    /**
     * mDisplayString must be non-null, as equals and hashCode call methods on it. Equality rests
     * on the display string alone, so two time intervals with the same text compare equal however
     * they were produced.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingTimeInterval)) {
            return false;
        }
        SettingTimeInterval that = (SettingTimeInterval) other;
        return this.mDisplayString.equals(that.mDisplayString);
    }

    @Override
    public int hashCode() {
        int h = 17;
        h = h * 31 + this.mDisplayString.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SettingTimeInterval{"
            + "mDisplayString=" + mDisplayString
        + "}";
    }

}
