package com.garmin.android.apps.virb.events;

/**
 * Posted when application is pausing
 */
public class ApplicationPausedEvent {
}
