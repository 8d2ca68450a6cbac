/*
 * Immutable value holding one broadcast error: a BroadcastErrorType reason plus display title,
 * display message and help URL strings. The constructor sets every field once, getters expose
 * them, and toString joins all four into one line for logging.
 */
package com.garmin.android.apps.virb.livebroadcast.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.livebroadcast.BroadcastErrorType;

@SuppressWarnings("unused")
@Keep
public final class ErrorRecord {
    /**
     * The fields are final and package-private, so classes in this package can read them directly,
     * but nothing can reassign them after construction.
     */
    final BroadcastErrorType mErrorReason;
    final String mDisplayTitle;
    final String mDisplayMessage;
    final String mExtendedHelpURL;

    /**
     * The constructor checks nothing, so a null passed in is returned unchanged by the NonNull
     * getters.
     */
    public ErrorRecord(BroadcastErrorType mErrorReason,
                       String mDisplayTitle,
                       String mDisplayMessage,
                       String mExtendedHelpURL) {
        this.mErrorReason = mErrorReason;
        this.mDisplayTitle = mDisplayTitle;
        this.mDisplayMessage = mDisplayMessage;
        this.mExtendedHelpURL = mExtendedHelpURL;
    }

    @NonNull
    public BroadcastErrorType getErrorReason() {
        return mErrorReason;
    }

    @NonNull
    public String getDisplayTitle() {
        return mDisplayTitle;
    }

    @NonNull
    public String getDisplayMessage() {
        return mDisplayMessage;
    }

    @NonNull
    public String getExtendedHelpURL() {
        return mExtendedHelpURL;
    }

    @Override
    public String toString() {
        return "ErrorRecord{" +
                "mErrorReason=" + mErrorReason +
                ",mDisplayTitle=" + mDisplayTitle +
                ",mDisplayMessage=" + mDisplayMessage +
                ",mExtendedHelpURL=" + mExtendedHelpURL +
                "}";
    }

}
