/*
 * Two video view kinds, PHOTOVIEW and PLAYERVIEW, kept intact by @Keep.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public enum VideoType {
	PHOTOVIEW,
	PLAYERVIEW
}
