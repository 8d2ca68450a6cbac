package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.HashMap;

/**
 * What an upload sends and where: the http method, the target (a full uri, or scheme, host and
 * fragment when the uri is null), the headers, the local file that makes the body and optional
 * OAuth credentials to sign the request with.
 */
@Keep
public final class HttpFileUploadInfo {

    final String mMethod;

    final String mScheme;

    final String mHost;

    final String mUri;

    final String mFragment;

    final HashMap<String, String> mHeaderList;

    final String mFilePath;

    final OAuthCredentials mOAuth;

    public HttpFileUploadInfo(String theMethod, String theScheme, String theHost, String theUri, String theFragment,
            HashMap<String, String> theHeaderList, String theFilePath, OAuthCredentials theOAuth) {
        mMethod = theMethod;
        mScheme = theScheme;
        mHost = theHost;
        mUri = theUri;
        mFragment = theFragment;
        mHeaderList = theHeaderList;
        mFilePath = theFilePath;
        mOAuth = theOAuth;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getScheme() {
        return mScheme;
    }

    public String getHost() {
        return mHost;
    }

    public String getUri() {
        return mUri;
    }

    public String getFragment() {
        return mFragment;
    }

    public HashMap<String, String> getHeaderList() {
        return mHeaderList;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public OAuthCredentials getOAuth() {
        return mOAuth;
    }

    @Override
    public String toString() {
        return "HttpFileUploadInfo{" +
                "mMethod=" + mMethod + "," +
                "mScheme=" + mScheme + "," +
                "mHost=" + mHost + "," +
                "mUri=" + mUri + "," +
                "mFragment=" + mFragment + "," +
                "mHeaderList=" + mHeaderList + "," +
                "mFilePath=" + mFilePath + "," +
                "mOAuth=" + mOAuth +
                "}";
    }

}
