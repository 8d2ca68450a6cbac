/*
 * Exposes one media library cell's display state to data binding. Every getter reads straight from
 * the held MediaLibraryItemViewState, and setViewStateItem swaps in a new state and raises a
 * change, so bound views read the getters again. The class keeps no state of its own apart from
 * that one reference.
 */
package com.garmin.android.apps.virb.media.model;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemViewState;

// wrapper for MediaLibraryItemViewState to work with recyclerview model
public class MediaLibraryItem extends BaseObservable {

    /**
     * Every getter dereferences this reference, so a null state passed to the constructor makes
     * the first bound getter throw NullPointerException.
     */
    private MediaLibraryItemViewState mViewStateItem;

    public MediaLibraryItem(MediaLibraryItemViewState viewStateItem) {
        mViewStateItem = viewStateItem;
    }

    /**
     * A null argument throws at the equals call, because that call is made on the argument itself.
     */
    public void setViewStateItem(MediaLibraryItemViewState aViewStateItem) {
        // Notifies only when the new state differs, so rebinding identical state does not refresh
        // the cell.
        if (!aViewStateItem.equals(mViewStateItem)) {
            mViewStateItem = aViewStateItem;
            // notifyChange carries no property id, so every bound getter is read again, not only
            // the ones whose values differ.
            notifyChange();
        }
    }

    /**
     * Each visibility flag and its matching text come from the same state object, so after one
     * change they are read together and cannot disagree.
     */
    public boolean getIsSelected() {
        return mViewStateItem.getIsSelected();
    }

    public boolean getIsAdditionalInfoVisible() {
        return mViewStateItem.getIsAdditionalInfoVisible();
    }

    public boolean getIsTitleVisible() {
        return mViewStateItem.getIsTitleVisible();
    }

    /**
     * The bound name is getTitle, although the value comes from the state's title text.
     */
    public String getTitle() {
        return mViewStateItem.getTitleText();
    }

    public boolean getIsFavoriteIconVisible() {
        return mViewStateItem.getIsFavoriteIconVisible();
    }

    public String getFavoriteIconImage() {
        return mViewStateItem.getFavoriteIconImage();
    }

    public boolean getIsMediaTypeIconVisible() {
        return mViewStateItem.getIsMediaTypeIconVisible();
    }

    public String getMediaTypeIconImage() {
        return mViewStateItem.getMediaTypeIconImage();
    }

    public boolean getIsMediaSetCountTextVisible() {
        return mViewStateItem.getIsMediaSetCountTextVisible();
    }

    public String getMediaSetCountText() {
        return mViewStateItem.getMediaSetCountText();
    }

    public boolean getIsMediaDurationTextVisible() {
        return mViewStateItem.getIsMediaDurationTextVisible();
    }

    public String getMediaDurationText() {
        return mViewStateItem.getMediaDurationText();
    }

    public String getThumbnailPath() {
        return mViewStateItem.getThumbnailFilePath();
    }

    public boolean getIsDateTextVisible() {
        return mViewStateItem.getIsDateTextVisible();
    }

    public String getDateTextValue() {
        return mViewStateItem.getDateTextValue();
    }

    public boolean getIsTimeTextVisible() {
        return mViewStateItem.getIsTimeTextVisible();
    }

    /**
     * Like the date, the time arrives as display text ready to show; nothing is formatted here.
     */
    public String getTimeTextValue() {
        return mViewStateItem.getTimeTextValue();
    }
}
