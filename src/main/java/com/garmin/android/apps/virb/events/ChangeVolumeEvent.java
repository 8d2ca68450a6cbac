/*
 * Event carrying one float volume value, fixed when the event is built.
 */
package com.garmin.android.apps.virb.events;

public class ChangeVolumeEvent {

    private float mVolume;

    public ChangeVolumeEvent(float value) {
        mVolume = value;
    }

    public float getValue() {
        return mVolume;
    }
}
