/*
 * Wraps a list of item view states and a list of selected indexes, storing both lists as given
 * without copying. A caller that later changes either list therefore also changes this object's
 * equality and hash. equals and hashCode defer to ArrayList, which compares elements in order.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class MediaLibraryItemListViewState {
    // var -----------------------------------------------------------------------------------------
    final ArrayList<MediaLibraryItemViewState> mMediaLibraryItems;
    /**
     * The indexes are boxed Longs. List.equals compares them by value, and order matters, so [1,
     * 2] and [2, 1] count as different selections.
     */
    final ArrayList<Long> mSelectedIndexes;

    // constructor ---------------------------------------------------------------------------------

    public MediaLibraryItemListViewState(final ArrayList<MediaLibraryItemViewState> mediaLibraryItems,
                                         final ArrayList<Long> selectedIndexes) {
        mMediaLibraryItems = mediaLibraryItems;
        mSelectedIndexes = selectedIndexes;
    }

    // getters -------------------------------------------------------------------------------------

    public ArrayList<MediaLibraryItemViewState> getMediaLibraryItems() {
        // Returns the stored list itself, so changes made through it show up in this state.
        return mMediaLibraryItems;
    }

    public ArrayList<Long> getSelectedIndexes() {
        return mSelectedIndexes;
    }

    // Object ---------------------------------------------------------------------------------------

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MediaLibraryItemListViewState)) {
            return false;
        } else {
            final MediaLibraryItemListViewState mediaLibraryItemListViewState = (MediaLibraryItemListViewState) obj;

            return mMediaLibraryItems.equals(mediaLibraryItemListViewState.mMediaLibraryItems) &&
                    mSelectedIndexes.equals(mediaLibraryItemListViewState.mSelectedIndexes);
        }
    }

    @Override
    public int hashCode() {
        // An empty list hashes to 1, so with both lists empty the result is (17*31+1)*31+1 =
        // 16369.
        int hash = 17;
        hash = hash * 31 + mMediaLibraryItems.hashCode();
        hash = hash * 31 + mSelectedIndexes.hashCode();

        return hash;
    }

    @Override
    public String toString() {
        return "MediaLibraryItemListViewState{" +
                "mMediaLibraryItems=" + mMediaLibraryItems +
                ",mSelectedIndexes=" + mSelectedIndexes +
                "}";
    }
}
