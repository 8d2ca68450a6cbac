package com.garmin.android.lib.video.events;

/**
 * Posted when an error occurs while downloading media to share.
 */
public class ShareErrorEvent {
}
