package com.garmin.android.lib.video.events;

/**
 * Posted to switch UI state to waiting for camera connection view.
 */
public class ShareShowWaitingForCameraConnectionViewEvent {
}
