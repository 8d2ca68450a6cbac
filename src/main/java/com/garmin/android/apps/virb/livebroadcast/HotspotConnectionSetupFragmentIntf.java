/*
 * Lists the calls the hotspot setup holder makes on its hosting fragment: a yes/no dialog, the
 * Wi-Fi picker and the hotspot settings.
 */
package com.garmin.android.apps.virb.livebroadcast;

import com.garmin.android.lib.userinterface.widget.ButtonActionIntf;

public interface HotspotConnectionSetupFragmentIntf
{
	void registerAndShowDialog(final String title, final String text, String type, final ButtonActionIntf yesAction, final ButtonActionIntf noAction);

	void openWifiPicker();

	void openHotspotSettings();
}
