package com.garmin.android.lib.video.events;

/**
 * Posted to switch UI state to confirmation view.
 */
public class ShareShowConfirmationViewEvent {
}
