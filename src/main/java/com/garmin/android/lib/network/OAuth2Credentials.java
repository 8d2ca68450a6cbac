package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * Provides an android garmin network facing api for the
 * OAuth2 authentication details for ServiceTypeId.
 */
@Keep
public final class OAuth2Credentials {

    /** Identifier for the customer. */
    final String mCustomerId;

    /** OAuth2 access token. */
    final String mAccessToken;

    /** OAuth2 refresh token. */
    final String mRefreshToken;

    /** Expiration time of the access token. */
    final String mAccessTokenExpirationTime;

    /** Expiration time of the refresh token. */
    final String mRefreshTokenExpirationTime;

    /**
     * Stores values as given without checks; any may be null. Expiration times are kept as strings
     * and are never parsed or compared here, so callers must interpret their format.
     */
    public OAuth2Credentials(String customerId, String theAccessToken, String theRefreshToken, String theAccessTokenExpirationTime, String theRefreshTokenExpirationTime) {
        mCustomerId = customerId;
        mAccessToken = theAccessToken;
        mRefreshToken = theRefreshToken;
        mAccessTokenExpirationTime = theAccessTokenExpirationTime;
        mRefreshTokenExpirationTime = theRefreshTokenExpirationTime;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getAccessTokenExpirationTime() {
        return mAccessTokenExpirationTime;
    }

    public String getRefreshTokenExpirationTime() {
        return mRefreshTokenExpirationTime;
    }

    @Override
    public String toString() {
        // All token values appear verbatim in the returned text.
        return "OAuth2Credentials{" +
                "mCustomerId=" + mCustomerId + "," +
                "mAccessToken=" + mAccessToken + "," +
                "mRefreshToken=" + mRefreshToken + "," +
                "mAccessTokenExpirationTime=" + mAccessTokenExpirationTime + "," +
                "mRefreshTokenExpirationTime=" + mRefreshTokenExpirationTime +
                "}";
    }

}
