/*
 * Wraps a ShootingModeOption for data binding. It passes the option's title and image straight
 * through and returns the wrapped option itself, so a click handler can act on it.
 */
package com.garmin.android.apps.virb.camera.settings;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.ShootingModeOption;

/**
 * Describes the shooting mode option item.
 */

public class ShootingModeOptionItem extends BaseObservable {

    ShootingModeOption mModeOption;

    public ShootingModeOptionItem(ShootingModeOption option) {
        mModeOption = option;
    }

    public String getTitle() {
        return mModeOption.getTitle();
    }

    public String getImage() {
        return mModeOption.getImage();
    }

    public ShootingModeOption getOption() {
        return mModeOption;
    }
}
