package com.garmin.android.lib.network;

import androidx.annotation.NonNull;

import oauth.signpost.OAuth;
import oauth.signpost.http.HttpParameters;

/**
 * A helper class for wrapping Url related functionality
 */
public class UrlUtils {

    /**
     * Breaks a url down into HttpParameters
     *
     * @return HttpParameters from the given url
     */
    @NonNull
    public static HttpParameters getOAuthParamsFromUrl(final String url) {
        HttpParameters oauthParams = new HttpParameters();
        if (url != null) {
            int questionMarkIdx = url.indexOf('?');
            if (questionMarkIdx >= 0) {
                int firstParamIdx = questionMarkIdx + 1;
                // The length check skips a URL ending in '?', so "a?" gives empty parameters while
                // "a?x=1" decodes "x=1". The first test always holds because questionMarkIdx is at
                // least 0.
                if (firstParamIdx >= 0 && url.length() > firstParamIdx) {
                    String paramsStr = url.substring(firstParamIdx);
                    oauthParams.putAll(OAuth.decodeForm(paramsStr), true);
                }
            }
        }
        return oauthParams;
    }
}
