/*
 * Event carrying one float speed value, fixed when the event is built.
 */
package com.garmin.android.apps.virb.events;

public class ChangeSpeedEvent {

    private float mSpeed;

    public ChangeSpeedEvent(float value) {
        mSpeed = value;
    }

    public float getValue() {
        return mSpeed;
    }
}
