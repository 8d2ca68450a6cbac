/*
 * Observable pro-setting option with a title and an integer index. It starts unselected and
 * reports selection changes to data binding.
 */
package com.garmin.android.apps.virb.camera.settings.model;

import androidx.databinding.BaseObservable;

/**
 * Describes the Pro Setting option item.
 */

public class ProSettingsOptionItem extends BaseObservable {

    private String mTitle;
    private boolean mIsSelected = false;
    private int mIndex;

    public ProSettingsOptionItem(String title, int index) {
        mTitle = title;
        mIndex = index;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getSettingOptionIndex() {
        return mIndex;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        // Skips the notification when the value is unchanged, so setting true on an item that is
        // already selected triggers no rebind.
        if (isSelected != mIsSelected) {
            mIsSelected = isSelected;
            notifyPropertyChanged(282);
        }
    }
}
