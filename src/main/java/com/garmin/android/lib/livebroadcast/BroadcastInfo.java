/*
 * Describes one broadcast as listed by WebServiceIntf.getAvailableBroadcasts, with its identifier,
 * two texts, an optional height, and a start and end time. Fields are set once in the constructor
 * and read through the getters.
 */
package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public final class BroadcastInfo {

    public BroadcastInfo(String identifier,
                         String title,
                         String detail,
                         Short requiredHeight,
                         Date startTime,
                         Date endTime) {
        mIdentifier = identifier;
        mTitle = title;
        mDetail = detail;
        mRequiredHeight = requiredHeight;
        mStartTime = startTime;
        mEndTime = endTime;
    }

    final public String getIdentifier() {
        return mIdentifier;
    }

    final public String getTitle() {
        return mTitle;
    }

    final public String getDetail() {
        return mDetail;
    }

    /**
     * This is a boxed Short, so it may be null, and unboxing a null result into a short throws
     * NullPointerException.
     */
    final public Short getRequiredHeight() {
        return mRequiredHeight;
    }

    /**
     * Returns the Date object passed in, not a copy; the two times are stored without checking
     * that the start comes before the end.
     */
    final public Date getStartTime() {
        return mStartTime;
    }

    final public Date getEndTime() {
        return mEndTime;
    }

    @Override
    public String toString() {
        return "BroadcastInfo{" +
                "mIdentifier=" + mIdentifier + "," +
                "mTitle=" + mTitle + "," +
                "mDetail=" + mDetail + "," +
                "mRequiredHeight=" + mRequiredHeight + "," +
                "mStartTime=" + mStartTime + "," +
                "mEndTime=" + mEndTime +
                "}";
    }

    final String mIdentifier;

    final String mTitle;

    final String mDetail;

    final Short mRequiredHeight;

    final Date mStartTime;

    final Date mEndTime;
}
