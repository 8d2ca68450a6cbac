/*
 * Holds two image identifiers for a shooting mode entry and a selection flag set at construction,
 * and exposes to data binding the image that matches that flag.
 */
package com.garmin.android.apps.virb.camera.settings;

import androidx.databinding.BaseObservable;

/**
 * Describes the shooting mode item.
 */

public class ShootingModeItem extends BaseObservable {

    protected String mImage;
    protected String mSelectedImage;
    protected boolean mIsSelected;

    public ShootingModeItem(String image, String selectedImage, boolean isSelected) {
        mImage = image;
        mSelectedImage = selectedImage;
        mIsSelected = isSelected;
    }

    /**
     * Returns mSelectedImage when the item is selected and mImage otherwise. The class has no
     * setter, so the result never changes.
     */
    public String getImage() {
        return mIsSelected ? mSelectedImage : mImage;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }
}
