package com.garmin.android.apps.virb.events;

/**
 * Posted when an error occurs during an export.
 */
public class ExportErrorEvent {

}
