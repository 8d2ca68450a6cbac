package com.garmin.android.apps.virb.events;

/**
 * Carries a speed value that is fixed at construction and never range-checked.
 */
public class ChangeSpeedEvent {

    private float mVolume;

    public ChangeSpeedEvent(float value) {
        mVolume = value;
    }

    public float getValue() {
        return mVolume;
    }
}
