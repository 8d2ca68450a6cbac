package com.garmin.android.apps.virb.events;

/**
 * Posted to switch UI state to completion view, but without upload instructions.
 */
public class ExportShowExportDoneNoInternetViewEvent {

}
