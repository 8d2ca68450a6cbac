/*
 * Identifies an account on the stream service by name, id and access token.
 * WebServiceIntf.getAccountList returns these, and BroadcastArgs and updateAvailableBroadcasts
 * each take one to pick an account.
 */
package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

@Keep
public final class BroadcastServiceAccount {

    /**
     * Stores all three strings as given, with no null or empty checks.
     */
    public BroadcastServiceAccount(String accountName,
                                   String accountId,
                                   String accessToken) {
        mAccountName = accountName;
        mAccountId = accountId;
        mAccessToken = accessToken;
    }

    final public String getAccountName() {
        return mAccountName;
    }

    final public String getAccountId() {
        return mAccountId;
    }

    final public String getAccessToken() {
        return mAccessToken;
    }

    @Override
    public String toString() {
        return "BroadcastServiceAccount{" +
                "mAccountName=" + mAccountName + "," +
                "mAccountId=" + mAccountId + "," +
                "mAccessToken=" + mAccessToken +
                "}";
    }

    final String mAccountName;

    final String mAccountId;

    final String mAccessToken;
}
