package com.garmin.android.lib.video.events;

/**
 * Posted to switch UI state to download completion view, but without share instructions.
 */
public class ShareShowDownloadDoneNoInternetViewEvent {
}
