package com.garmin.android.apps.virb.events;

/**
 * Signals that media playback should halt.
 */
public class HaltMediaPlaybackEvent {
}
