package com.garmin.android.lib.video.events;

/**
 * Posted to switch UI state to download progress view.
 */
public class ShareShowDownloadingViewEvent {
}
