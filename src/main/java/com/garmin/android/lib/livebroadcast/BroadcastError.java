/*
 * Pairs a BroadcastErrorType with a help URL string and is the value that
 * WebServiceObserverIntf.errorOccurred receives. Both fields are set once and never change.
 */
package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

@Keep
public final class BroadcastError {

    public BroadcastError(BroadcastErrorType errorType,
                          String extendedHelpURL) {
        mErrorType = errorType;
        mExtendedHelpURL = extendedHelpURL;
    }

    final public BroadcastErrorType getErrorType() {
        return mErrorType;
    }

    final public String getExtendedHelpURL() {
        return mExtendedHelpURL;
    }

    /**
     * A null field prints as the text null, for example
     * BroadcastError{mErrorType=CREATIONFAILED,mExtendedHelpURL=null}.
     */
    @Override
    public String toString() {
        return "BroadcastError{" +
                "mErrorType=" + mErrorType + "," +
                "mExtendedHelpURL=" + mExtendedHelpURL +
                "}";
    }

    final BroadcastErrorType mErrorType;

    final String mExtendedHelpURL;
}
