/*
 * Snapshot of the current broadcast, returned by WebServiceIntf.getStatus and passed to
 * WebServiceObserverIntf.statusChanged. It combines a BroadcastState with the destination URLs,
 * the broadcast id, a viewer count, the stream service's own broadcast and stream states as raw
 * strings, and the localized privacy label. Every field is set in the constructor and only read
 * afterwards.
 */
package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

@Keep
public final class BroadcastStatus {

    /**
     * No argument is checked, so any of the strings may be null and each is kept as given.
     */
    public BroadcastStatus(BroadcastState state,
                           String destinationUrl,
                           String backupDestinationUrl,
                           String broadcastId,
                           short numViewers,
                           String streamServiceBroadcastState,
                           String streamServiceStreamState,
                           String localizedPrivacyString) {
        mState = state;
        mDestinationUrl = destinationUrl;
        mBackupDestinationUrl = backupDestinationUrl;
        mBroadcastId = broadcastId;
        mNumViewers = numViewers;
        mStreamServiceBroadcastState = streamServiceBroadcastState;
        mStreamServiceStreamState = streamServiceStreamState;
        mLocalizedPrivacyString = localizedPrivacyString;
    }

    final public BroadcastState getState() {
        return mState;
    }

    final public String getDestinationUrl() {
        return mDestinationUrl;
    }

    final public String getBackupDestinationUrl() {
        return mBackupDestinationUrl;
    }

    final public String getBroadcastId() {
        return mBroadcastId;
    }

    /**
     * The count is a short, so its largest value is 32767.
     */
    final public short getNumViewers() {
        return mNumViewers;
    }

    /**
     * The two service states are plain strings, kept separate from the typed value that getState
     * returns.
     */
    final public String getStreamServiceBroadcastState() {
        return mStreamServiceBroadcastState;
    }

    final public String getStreamServiceStreamState() {
        return mStreamServiceStreamState;
    }

    final public String getLocalizedPrivacyString() {
        return mLocalizedPrivacyString;
    }

    /**
     * Prints every field in declaration order; for example, a null backup URL appears as
     * mBackupDestinationUrl=null.
     */
    @Override
    public String toString() {
        return "BroadcastStatus{" +
                "mState=" + mState + "," +
                "mDestinationUrl=" + mDestinationUrl + "," +
                "mBackupDestinationUrl=" + mBackupDestinationUrl + "," +
                "mBroadcastId=" + mBroadcastId + "," +
                "mNumViewers=" + mNumViewers + "," +
                "mStreamServiceBroadcastState=" + mStreamServiceBroadcastState + "," +
                "mStreamServiceStreamState=" + mStreamServiceStreamState + "," +
                "mLocalizedPrivacyString=" + mLocalizedPrivacyString +
                "}";
    }

    final BroadcastState mState;

    final String mDestinationUrl;

    final String mBackupDestinationUrl;

    final String mBroadcastId;

    final short mNumViewers;

    final String mStreamServiceBroadcastState;

    final String mStreamServiceStreamState;

    final String mLocalizedPrivacyString;
}
