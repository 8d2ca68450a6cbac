package com.garmin.android.apps.virb.events;

/**
 * Posted after any of the export progress values have been updated.
 */
public class ExportProgressUpdatedEvent {
}
