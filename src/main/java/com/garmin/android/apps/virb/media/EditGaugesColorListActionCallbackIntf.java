/*
 * Receives the list position of a tapped gauge colour row.
 */
package com.garmin.android.apps.virb.media;

public interface EditGaugesColorListActionCallbackIntf {
    public void onClick(int position);
}
