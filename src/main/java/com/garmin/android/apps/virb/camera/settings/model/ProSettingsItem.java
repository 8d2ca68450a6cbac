/*
 * Observable model for a pro-setting tile that holds an index, a title, an icon Drawable and a
 * selection flag. Only the selection flag can change after construction.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

/**
 * Shooting modes settings item.
 */

public class ProSettingsItem extends BaseObservable {

    protected String mTitle;

    protected Drawable mImage;
    protected long mIndex;
    private boolean mIsSelected;

    public ProSettingsItem(long index, String title, Drawable image, boolean isSelected) {
        mIndex = index;
        mImage = image;
        mTitle = title;
        mIsSelected = isSelected;
    }

    public String getTitle() {
        return mTitle;
    }

    public Drawable getIconResource() {
        return mImage;
    }

    public long getIndex() {
        return mIndex;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Notifies data-binding observers on every call, even when the value is unchanged.
     * ProSettingsOptionItem, by contrast, notifies only on a real change.
     */
    public void setIsSelected(boolean isSelected) {
        mIsSelected = isSelected;
        notifyPropertyChanged(282);
    }
}
