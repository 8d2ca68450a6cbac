package com.garmin.android.apps.virb.events;

/**
 * Posted to switch UI state to completion view.
 */
public class ExportShowExportDoneViewEvent {

}
