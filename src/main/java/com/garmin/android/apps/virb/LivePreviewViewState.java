/*
 * Holds the three values the live preview is drawn from, fixed at construction and read through
 * getters. equals and hashCode cover all three fields, so two snapshots built from the same values
 * are equal and hash alike.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * Immutable snapshot of the live preview: whether the stream is shown, the error text shown in
 * its place, and whether the progress spinner is shown.
 */
@Keep
public final class LivePreviewViewState {
    
    public LivePreviewViewState(
            /*package*/ boolean mIsViewVisible,
            /*package*/ String mErrorMessage,
            /*package*/ boolean mIsProgressVisible) {
        this.mIsViewVisible = mIsViewVisible;
        this.mErrorMessage = mErrorMessage;
        this.mIsProgressVisible = mIsProgressVisible;
    }

    public boolean getIsViewVisible() {
        return mIsViewVisible;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(obj instanceof LivePreviewViewState))
            return false;
        LivePreviewViewState other = (LivePreviewViewState) obj;
        // mErrorMessage must be non-null here and in hashCode, since both call its methods
        // directly; the two booleans compare by value.
        return this.mIsViewVisible == other.mIsViewVisible
                && this.mErrorMessage.equals(other.mErrorMessage)
                && this.mIsProgressVisible == other.mIsProgressVisible;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // Each boolean adds 1 or 0 after the running value is multiplied by 31: from 17, a visible
        // view gives 17 * 31 + 1 = 528, a hidden one 527.
        hashCode = hashCode * 31 + (this.mIsViewVisible ? 1 : 0);
        hashCode = hashCode * 31 + this.mErrorMessage.hashCode();
        hashCode = hashCode * 31 + (this.mIsProgressVisible ? 1 : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "LivePreviewViewState{"
                + "mIsViewVisible=" + mIsViewVisible + ","
                + "mErrorMessage=" + mErrorMessage + ","
                + "mIsProgressVisible=" + mIsProgressVisible
                + "}";
    }

    final boolean mIsViewVisible;
    final String mErrorMessage;
    final boolean mIsProgressVisible;
}
