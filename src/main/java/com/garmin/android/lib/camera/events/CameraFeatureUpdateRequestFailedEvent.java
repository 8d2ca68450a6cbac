package com.garmin.android.lib.camera.events;

/**
 * A UI event used to notify the user that a feature update request has failed.
 *
 */
public class CameraFeatureUpdateRequestFailedEvent {

    private final String mFeatureName;
    private final String mLocalizedFeatureName;

    /**
     * This is not a CameraEvent, so it has no event source. The raw feature name identifies the
     * feature in code, and the localized name is the one meant for the user.
     */
    public CameraFeatureUpdateRequestFailedEvent(String aFeatureName, String aLocalizedFeatureName) {
        mFeatureName = aFeatureName;
        mLocalizedFeatureName = aLocalizedFeatureName;
    }

    public String getFeatureName() {
        return mFeatureName;
    }

    public String getLocalizedFeatureName() {
        return mLocalizedFeatureName;
    }
}
