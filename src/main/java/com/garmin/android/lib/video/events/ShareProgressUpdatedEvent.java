package com.garmin.android.lib.video.events;

/**
 * Posted after any of the share download progress values have been updated.
 */
public class ShareProgressUpdatedEvent {
}
