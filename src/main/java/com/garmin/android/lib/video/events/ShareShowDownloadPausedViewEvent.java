package com.garmin.android.lib.video.events;

/**
 * Posted to switch UI state to download paused view.
 */
public class ShareShowDownloadPausedViewEvent {
}
