package com.garmin.android.apps.virb.events;

/**
 * Posted to switch UI state to waiting for camera connection view.
 */
public class ExportShowWaitingForCameraConnectionViewEvent {
}
