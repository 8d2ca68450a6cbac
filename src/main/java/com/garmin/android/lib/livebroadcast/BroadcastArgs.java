/*
 * Holds the settings for creating a new broadcast, which WebServiceIntf.openNewBroadcast takes
 * together with a StreamMetadata. Values are set once in the constructor and only read back
 * through the getters, and toString joins them for logging. The @Keep annotation stops code
 * shrinking tools from removing or renaming the class and its members.
 */
package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class BroadcastArgs {

    /**
     * Stores each argument as given, with no checks, so null strings, a null account or tags list,
     * and negative shorts all pass through unchanged.
     */
    public BroadcastArgs(String title,
                         String videodescription,
                         String privacy,
                         BroadcastServiceAccount account,
                         String category,
                         ArrayList<String> tags,
                         short minutesUntilStart,
                         short durationInMinutes) {
        mTitle = title;
        mVideodescription = videodescription;
        mPrivacy = privacy;
        mAccount = account;
        mCategory = category;
        mTags = tags;
        mMinutesUntilStart = minutesUntilStart;
        mDurationInMinutes = durationInMinutes;
    }

    final public String getTitle() {
        return mTitle;
    }

    final public String getVideodescription() {
        return mVideodescription;
    }

    final public String getPrivacy() {
        return mPrivacy;
    }

    final public BroadcastServiceAccount getAccount() {
        return mAccount;
    }

    final public String getCategory() {
        return mCategory;
    }

    /**
     * Returns the same list object that was passed to the constructor, not a copy.
     */
    final public ArrayList<String> getTags() {
        return mTags;
    }

    /**
     * Both time counts are shorts, so neither can hold a value above 32767.
     */
    final public short getMinutesUntilStart() {
        return mMinutesUntilStart;
    }

    final public short getDurationInMinutes() {
        return mDurationInMinutes;
    }

    @Override
    public String toString() {
        return "BroadcastArgs{" +
                "mTitle=" + mTitle + "," +
                "mVideodescription=" + mVideodescription + "," +
                "mPrivacy=" + mPrivacy + "," +
                "mAccount=" + mAccount + "," +
                "mCategory=" + mCategory + "," +
                "mTags=" + mTags + "," +
                "mMinutesUntilStart=" + mMinutesUntilStart + "," +
                "mDurationInMinutes=" + mDurationInMinutes +
                "}";
    }

    final String mTitle;

    final String mVideodescription;

    final String mPrivacy;

    final BroadcastServiceAccount mAccount;

    final String mCategory;

    final ArrayList<String> mTags;

    final short mMinutesUntilStart;

    final short mDurationInMinutes;
}
