package com.garmin.android.lib.video.events;

/**
 * Posted when the player failed to open its media.
 */
public class PlayerOpenErrorEvent {
}
