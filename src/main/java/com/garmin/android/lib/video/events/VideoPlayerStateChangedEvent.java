package com.garmin.android.lib.video.events;

/**
 * Posted after the player's state has changed; the new state is read from the player.
 */
public class VideoPlayerStateChangedEvent {
}
