package com.garmin.android.lib.camera;

/**
 * Represents a single feature
 */
public interface FeatureIntf {
    /**
     * Get the name of the feature
     *
     * @return  The name of the feature
     */
    String getName();

    /**
     * Get the feature's localized name
     *
     * @return  The feature's localized name
     */
    String getLocalizedName();

    /**
     * Get the feature's localized description
     *
     * @return  The feature's localized description
     */
    String getLocalizedDescription();

    /**
     * Check whether the feature is enabled
     *
     * @return  true if feature is enabled, or false otherwise
     */
    boolean isEnabled();

    /**
     * Get the feature category
     *
     * @return  The feature category
     */
    Features.FeatureCategory getCategory();
}
