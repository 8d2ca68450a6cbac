package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Provides an android garmin network facing api for the
 * oAuth1 consumer info and oAuth2 authentication details.
 */

@Keep
public final class OAuthCredentials {

    /** OAuth1 consumer key, secret and tokens. */
    final OAuth1Credentials mMOAuth1Credentials;

    /** OAuth2 tokens and customer id. */
    final OAuth2Credentials mMOAuth2Credentials;

    /**
     * Either part may be null; nothing is checked.
     */
    public OAuthCredentials(OAuth1Credentials theMOAuth1Credentials, OAuth2Credentials theMOAuth2Credentials) {
        mMOAuth1Credentials = theMOAuth1Credentials;
        mMOAuth2Credentials = theMOAuth2Credentials;
    }

    public OAuth1Credentials getMOAuth1Credentials() {
        return mMOAuth1Credentials;
    }

    public OAuth2Credentials getMOAuth2Credentials() {
        return mMOAuth2Credentials;
    }

    @Override
    public String toString() {
        // Nests each part's toString, so tokens appear in full; a null part prints as null.
        return "OAuthCredentials{" +
                "mMOAuth1Credentials=" + mMOAuth1Credentials + "," +
                "mMOAuth2Credentials=" + mMOAuth2Credentials +
                "}";
    }

}
