package com.garmin.android.apps.virb.events;

/**
 * Posted to switch UI state to confirmation view.
 */
public class ExportShowConfirmationViewEvent {
}
