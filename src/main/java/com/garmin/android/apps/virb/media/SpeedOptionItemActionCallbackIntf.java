/*
 * Receives the position of a tapped speed option row.
 */
package com.garmin.android.apps.virb.media;

public interface SpeedOptionItemActionCallbackIntf {
    void onClick(int aItemIndex);
}
