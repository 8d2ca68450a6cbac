/*
 * Immutable holder of a title, a list of service options and a selected index. equals and hashCode
 * compare the list through ArrayList.equals and ArrayList.hashCode, which go element by element
 * through LiveBroadcastServiceOption. The list reference is stored and returned as given, so any
 * change made to it through getServiceOptions shows up in this object and changes its hashCode.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * Immutable snapshot of the live broadcast HUD. The selected service option is an index into the
 * service options and equals the ordinal of its LiveBroadcastService.
 */
@Keep
public final class LiveBroadcastHUDViewState {
    
    public LiveBroadcastHUDViewState(
            /*package*/ String mTitle,
            /*package*/ ArrayList<LiveBroadcastServiceOption> mServiceOptions,
            /*package*/ int mSelectedServiceOption) {
        this.mTitle = mTitle;
        this.mServiceOptions = mServiceOptions;
        this.mSelectedServiceOption = mSelectedServiceOption;
    }

    public String getTitle() {
        return mTitle;
    }

    public ArrayList<LiveBroadcastServiceOption> getServiceOptions() {
        return mServiceOptions;
    }

    public int getSelectedServiceOption() {
        return mSelectedServiceOption;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LiveBroadcastHUDViewState))
            return false;
        LiveBroadcastHUDViewState other = (LiveBroadcastHUDViewState) obj;
        // List equality follows element order. Two states holding the same options in a different
        // order are unequal.
        return this.mTitle.equals(other.mTitle)
                && this.mServiceOptions.equals(other.mServiceOptions)
                && this.mSelectedServiceOption == other.mSelectedServiceOption;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = hashCode * 31 + this.mTitle.hashCode();
        hashCode = hashCode * 31 + this.mServiceOptions.hashCode();
        // The index is added as a plain int. Nothing here checks it against the size of the list.
        // Example: two states that differ only in index 0 versus 1 hash exactly 1 apart.
        hashCode = hashCode * 31 + this.mSelectedServiceOption;
        return hashCode;
    }

    @Override
    public String toString() {
        return "LiveBroadcastHUDViewState{"
                + "mTitle=" + mTitle + ","
                + "mServiceOptions=" + mServiceOptions + ","
                + "mSelectedServiceOption=" + mSelectedServiceOption
                + "}";
    }

    final String mTitle;
    final ArrayList<LiveBroadcastServiceOption> mServiceOptions;
    final int mSelectedServiceOption;
}
