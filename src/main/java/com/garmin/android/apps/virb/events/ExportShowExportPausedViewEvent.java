package com.garmin.android.apps.virb.events;

/**
 * Posted to switch UI state to export paused view.
 */
public class ExportShowExportPausedViewEvent {
}
