package com.garmin.android.apps.virb.events;

/**
 * Posted to switch UI state to export progress view.
 */
public class ExportShowExportingViewEvent {
}
