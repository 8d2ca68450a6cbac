package com.garmin.android.lib.video.events;

/**
 * Posted when the overlay drawn over the video (e.g. gauges) has changed, so the video view redraws.
 */
public class OverlayUpdatedEvent {
}
