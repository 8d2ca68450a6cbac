package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Provides an android garmin network facing api for the
 * OAuth1 service details for ServiceTypeId.
 */

@Keep
public final class OAuth1Credentials {

    /**
     * OAuth1 consumer key info.
     */
    final String mConsumerKey;

    /**
     * OAuth1 consumer secret info.
     */
    final String mConsumerSecret;

    /**
     * OAuth1 access token info.
     */
    final String mAccessToken;

    /**
     * OAuth1 token secret info.
     */
    final String mTokenSecret;

    /**
     * Constructs an AuthProvider consumer info.
     */
    public OAuth1Credentials(
            String theConsumerKey,
            String theConsumerSecret,
            String theAccessToken,
            String theTokenSecret
    ) {
        // Immutable holder with no checks: any value may be null and is stored as given. Fields
        // are package-private, so classes in this package read them directly as well as through
        // the getters.
        this.mConsumerKey = theConsumerKey;
        this.mConsumerSecret = theConsumerSecret;
        this.mAccessToken = theAccessToken;
        this.mTokenSecret = theTokenSecret;
    }

    /**
     * @return OAuth1 consumer key info.
     */
    public String getConsumerKey() {
        return mConsumerKey;
    }

    /**
     * @return OAuth1 consumer secret info.
     */
    public String getConsumerSecret() {
        return mConsumerSecret;
    }

    /**
     * @return OAuth1 access token info.
     */
    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * @return OAuth1 token secret info.
     */
    public String getTokenSecret() {
        return mTokenSecret;
    }

    @Override
    public String toString() {
        // Every field, both secrets included, appears verbatim in the returned text.
        return "OAuth1Credentials{" +
                "mConsumerKey=" + mConsumerKey + "," +
                "mConsumerSecret=" + mConsumerSecret + "," +
                "mAccessToken=" + mAccessToken + "," +
                "mTokenSecret=" + mTokenSecret +
                "}";
    }
}
