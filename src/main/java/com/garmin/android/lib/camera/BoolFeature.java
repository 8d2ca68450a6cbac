package com.garmin.android.lib.camera;

import androidx.annotation.NonNull;

/**
 * A feature with the current value of true or false
 */
public class BoolFeature extends Feature {
    /**
     * Fixed at construction and has no setter, so a changed value needs a new instance.
     */
    private final boolean mCurrentValue;

    public BoolFeature(
            @NonNull String id,
            @NonNull String name,
            @NonNull String description,
            boolean menuToDisplay,
            boolean currentValue) {
        super(id, name, description, menuToDisplay);
        mCurrentValue = currentValue;
    }

    /**
     * @return indicate whether the current value is true or false
     */
    public boolean getCurrentValue() {
        return mCurrentValue;
    }
}
