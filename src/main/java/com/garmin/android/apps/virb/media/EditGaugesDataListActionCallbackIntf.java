/*
 * Callbacks from a gauge data list row: checkbox toggles, change taps and name taps.
 */
package com.garmin.android.apps.virb.media;

public interface EditGaugesDataListActionCallbackIntf {
    public void onChecked(int position, boolean isChecked);
    public void onChangeClicked(int position);
    public void onNameClicked(int position);
}
