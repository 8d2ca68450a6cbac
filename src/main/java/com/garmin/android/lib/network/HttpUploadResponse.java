/*
 * Immutable answer to an upload as passed to HttpFileUploaderCallbackIntf.UploadComplete.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The server's answer to an upload: status code, headers (each name with all its values) and the
 * body text.
 */
@Keep
public final class HttpUploadResponse {

    /**
     * Holds whatever status the server sent, error codes included, because UploadComplete receives
     * every http answer.
     */
    final int mStatusCode;

    /**
     * A name maps to a list because a header may repeat; e.g. two Set-Cookie lines give one key
     * with two values.
     */
    final HashMap<String, ArrayList<String>> mHeaders;

    final String mBody;

    public HttpUploadResponse(int theStatusCode, HashMap<String, ArrayList<String>> theHeaders, String theBody) {
        mStatusCode = theStatusCode;
        mHeaders = theHeaders;
        mBody = theBody;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public HashMap<String, ArrayList<String>> getHeaders() {
        return mHeaders;
    }

    public String getBody() {
        return mBody;
    }

    @Override
    public String toString() {
        return "HttpUploadResponse{" +
                "mStatusCode=" + mStatusCode + "," +
                "mHeaders=" + mHeaders + "," +
                "mBody=" + mBody +
                "}";
    }

}
