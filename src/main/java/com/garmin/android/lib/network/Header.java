/*
 * Immutable name and value of one http header; toString prints both, e.g.
 * Header{mName=Accept,mValue=text/html}.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

/**
 * One http header field and its value.
 */
@Keep
public final class Header {

    final String mName;

    final String mValue;

    public Header(String theName, String theValue) {
        mName = theName;
        mValue = theValue;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // String concatenation prints a null name or value as the word null.
        return "Header{" +
                "mName=" + mName + "," +
                "mValue=" + mValue +
                "}";
    }

}
