package com.garmin.android.lib.video.events;

/**
 * Posted when the edit player has seeked, so the video view draws the new frame.
 */
public class EditPlayerSeekEvent {
}
