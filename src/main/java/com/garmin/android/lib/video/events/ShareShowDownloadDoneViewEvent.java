package com.garmin.android.lib.video.events;

/**
 * Posted to switch UI state to download completion view.
 */
public class ShareShowDownloadDoneViewEvent {
}
