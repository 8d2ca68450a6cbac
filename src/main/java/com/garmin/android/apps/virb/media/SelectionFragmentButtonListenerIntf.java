/*
 * Receives picker button presses; nextVal is true for next and false for previous.
 */
package com.garmin.android.apps.virb.media;

import android.view.View;

public interface SelectionFragmentButtonListenerIntf {

    void onPickerButtonClicked(View view, boolean nextVal);

}
