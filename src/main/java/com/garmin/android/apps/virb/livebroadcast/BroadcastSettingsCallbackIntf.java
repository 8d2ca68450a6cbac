/*
 * Callback shared by every broadcast settings row; it receives that row's item.
 */
package com.garmin.android.apps.virb.livebroadcast;

public interface BroadcastSettingsCallbackIntf {
    void onClick(BroadcastSettingsItem item);
}
