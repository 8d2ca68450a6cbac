/*
 * Immutable holder for one playback speed: a float multiplier and three string identifiers, one
 * for the multiplier's label image and one each for the default and selected background images.
 * Unlike the other option types it does not override equals or hashCode, so two instances built
 * from the same values are distinct objects, compared by reference. Each getter returns its
 * constructor argument unchanged; @Keep stops code shrinking from removing or renaming the class.
 */
package com.garmin.android.apps.virb.edit.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public final class SpeedOption {

    final float mSpeedMultiplier;
    final String mSpeedMultiplierStringImageResourceId;
    final String mDefaultBackgroundImageResourceId;
    final String mSelectedBackgroundImageResourceId;

    public SpeedOption(float speedMultiplier,
                       String speedMultiplierStringImageResourceId,
                       String defaultBackgroundImageResourceId,
                       String selectedBackgroundImageResourceId) {
        // The multiplier is stored as given, with no range check.
        mSpeedMultiplier = speedMultiplier;
        mSpeedMultiplierStringImageResourceId = speedMultiplierStringImageResourceId;
        mDefaultBackgroundImageResourceId = defaultBackgroundImageResourceId;
        mSelectedBackgroundImageResourceId = selectedBackgroundImageResourceId;
    }

    public float getSpeedMultiplier() {
        return mSpeedMultiplier;
    }

    /**
     * The identifiers are kept as strings, not as int resource ids, and are not checked for null.
     */
    public @NonNull String getSpeedMultiplierStringImageResourceId() {
        return mSpeedMultiplierStringImageResourceId;
    }

    public @NonNull String getDefaultBackgroundImageResourceId() {
        return mDefaultBackgroundImageResourceId;
    }

    public @NonNull String getSelectedBackgroundImageResourceId() {
        return mSelectedBackgroundImageResourceId;
    }

    @Override
    public String toString() {
        // Lists all four fields by name, in declaration order.
        return "SpeedOption{"
                + "mSpeedMultiplier=" + mSpeedMultiplier + ","
                + "mSpeedMultiplierStringImageResourceId=" + mSpeedMultiplierStringImageResourceId + ","
                + "mDefaultBackgroundImageResourceId=" + mDefaultBackgroundImageResourceId + ","
                + "mSelectedBackgroundImageResourceId=" + mSelectedBackgroundImageResourceId
                + "}";
    }

}
