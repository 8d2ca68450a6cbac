/*
 * Sixteen view identifiers as a fixed enum; @Keep stops code shrinking from removing or renaming
 * them, so their names stay stable.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public enum ViewController
{
	PLAYERVIEW,
	PLAYEROPTIONTOOLBARVIEW,
	PHOTOVIEW,
	OVERLAYSELECTIONVIEW,
	STABILIZATIONSELECTIONVIEW,
	VIEWMODESELECTIOINVIEW,
	MEDIALIBRARYVIEW,
	EDIT,
	EDITSTABILIZATION,
	EDITTRIM,
	EDITSPEED,
	EDITAUDIO,
	EDITGAUGES,
	EDITVIEWINGEXPERIENCE,
	EDITHYPERFRAMEDIRECTOR,
	HYPERFRAMEPHOTO
}
