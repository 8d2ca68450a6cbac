/*
 * Receives per-index media item events: entering or leaving view, click, long click.
 */
package com.garmin.android.apps.virb.media;

public interface MediaItemActionCallbackIntf {

    void onItemEnteredView(int index);

    void onItemExitedView(int index);

    void onClick(int index);

    void onLongClick(int index);
}
