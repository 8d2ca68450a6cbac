package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * {@code SettingTravelapseMediaType} describes the media type the Settings view model should use
 * for travelapse.
 *
 * <p>{@code PHOTO} indicates a photo travelapse should be used.
 * {@code VIDEO} indicates a video travelapse should be used.
 */
@Keep
public enum SettingTravelapseMediaType {
    /**
     * There are only two values; a switch over this enum needs a case for each.
     */
    PHOTO,
    VIDEO,
}
