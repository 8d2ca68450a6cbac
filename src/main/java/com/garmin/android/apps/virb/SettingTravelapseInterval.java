package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * {@code SettingTravelapseInterval} Describes a Travelapse Interval.
 * Each Travelapse Interval should correspond to a {@link Setting} described by
 * {@link SettingType#TRAVELAPSEINTERVAL}.
 * <p>
 * {@code mDistanceTensPlace} is the tens place of the distance interval
 * (ex. 12.34 = 1).
 * <p>
 * {@code mDistanceOnesPlace} is the ones place of the distance interval
 * (ex. 12.34 = 2).
 * <p>
 * {@code mDistanceTenthsPlace} is the tenths place of the distance interval
 * (ex. 12.34 = 3).
 * <p>
 * {@code mDistanceHundrethsPlace} is the hundreths place of the distance interval
 * (ex. 12.34 = 4).
 * <p>
 * {@code mDistanceDisplayString} is a string describing the distance interval
 * (ex. "Every 15.5km").
 * <p>
 * {@code mFramerate} is the framerate.
 * <p>
 * {@code mDisplayString} is a string describing the travelapse interval
 * (ex. "Every 15.5km (30fps)").
 */
@Keep
public final class SettingTravelapseInterval {
    /*package*/ final int mDistanceTensPlace;

    /*package*/ final int mDistanceOnesPlace;

    /*package*/ final int mDistanceTenthsPlace;

    /*package*/ final int mDistanceHundrethsPlace;

    /*package*/ final String mDistanceDisplayString;

    /*package*/ final int mFramerate;

    /*package*/ final String mDisplayString;

    /**
     * The digit arguments come in the same order settingTravelapseIntervalChanged takes them:
     * tens, ones, tenths, hundredths. Framerate and the two strings are not sent back through that
     * call.
     */
    public SettingTravelapseInterval(
            int distanceTensPlace,
            int distanceOnesPlace,
            int distanceTenthsPlace,
            int distanceHundrethsPlace,
            String distanceDisplayString,
            int framerate,
            String displayString) {
        mDistanceTensPlace = distanceTensPlace;
        mDistanceOnesPlace = distanceOnesPlace;
        mDistanceTenthsPlace = distanceTenthsPlace;
        // A distance of 3.05 is held as tens 0, ones 3, tenths 0, hundredths 5; this class stores
        // only the digits, never the distance as one number.
        mDistanceHundrethsPlace = distanceHundrethsPlace;
        // Both display strings must be non-null; equals and hashCode dereference them without a
        // check.
        mDistanceDisplayString = distanceDisplayString;
        mFramerate = framerate;
        mDisplayString = displayString;
    }

    public int getDistanceTensPlace() {
        return mDistanceTensPlace;
    }

    public int getDistanceOnesPlace() {
        return mDistanceOnesPlace;
    }

    public int getDistanceTenthsPlace() {
        return mDistanceTenthsPlace;
    }

    public int getDistanceHundrethsPlace() {
        return mDistanceHundrethsPlace;
    }

    public String getDistanceDisplayString() {
        return mDistanceDisplayString;
    }

    public int getFramerate() {
        return mFramerate;
    }

    public String getDisplayString() {
        return mDisplayString;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SettingTravelapseInterval)) {
            return false;
        }
        SettingTravelapseInterval that = (SettingTravelapseInterval) other;
        // All seven fields must match, so the same distance at another framerate is a different
        // interval.
        return this.mDistanceTensPlace == that.mDistanceTensPlace
            && this.mDistanceOnesPlace == that.mDistanceOnesPlace
            && this.mDistanceTenthsPlace == that.mDistanceTenthsPlace
            && this.mDistanceHundrethsPlace == that.mDistanceHundrethsPlace
            && this.mDistanceDisplayString.equals(that.mDistanceDisplayString)
            && this.mFramerate == that.mFramerate
            && this.mDisplayString.equals(that.mDisplayString);
    }

    @Override
    public int hashCode() {
        int h = 17;
        // Folded in the same order equals checks the fields; keep the two methods in step when
        // fields change.
        h = h * 31 + this.mDistanceTensPlace;
        h = h * 31 + this.mDistanceOnesPlace;
        h = h * 31 + this.mDistanceTenthsPlace;
        h = h * 31 + this.mDistanceHundrethsPlace;
        h = h * 31 + this.mDistanceDisplayString.hashCode();
        h = h * 31 + this.mFramerate;
        h = h * 31 + this.mDisplayString.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SettingTravelapseInterval{"
            + "mDistanceTensPlace=" + mDistanceTensPlace + ","
            + "mDistanceOnesPlace=" + mDistanceOnesPlace + ","
            + "mDistanceTenthsPlace=" + mDistanceTenthsPlace + ","
            + "mDistanceHundrethsPlace=" + mDistanceHundrethsPlace + ","
            + "mDistanceDisplayString=" + mDistanceDisplayString + ","
            + "mFramerate=" + mFramerate + ","
            + "mDisplayString=" + mDisplayString
        + "}";
    }

}
