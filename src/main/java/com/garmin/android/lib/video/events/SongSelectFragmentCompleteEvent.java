package com.garmin.android.lib.video.events;

/**
 * Posted when a song has been chosen, to close the song selection screens.
 */
public class SongSelectFragmentCompleteEvent {
}
