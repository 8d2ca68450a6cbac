package com.garmin.android.lib.camera;

/**
 * Represents a single feature
 */
public class Feature implements FeatureIntf {
    /**
     * Immutable; every field is set once in the constructor.
     */
    private final String mName;
    private final String mLocalizedName;
    private final String mLocalizedDescription;
    private final boolean mEnabled;
    private final Features.FeatureCategory mCategory;

    /**
     * Constructor
     *
     * @param name                  Name of the feature
     * @param localizedName         Localized name of the feature
     * @param localizedDescription  Localized description of the feature
     * @param enabled               Whether the feature is enabled
     */
    public Feature(String name,
                   String localizedName,
                   String localizedDescription,
                   boolean enabled) {
        mName = name;
        mLocalizedName = localizedName;
        mLocalizedDescription = localizedDescription;
        mEnabled = enabled;
        // The category is derived from the name at construction rather than passed in, so it
        // always follows the name given here.
        mCategory = Features.getFeatureCategory(mName);
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public String getLocalizedName() {
        return mLocalizedName;
    }

    @Override
    public String getLocalizedDescription() {
        return mLocalizedDescription;
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public Features.FeatureCategory getCategory() {
        return mCategory;
    }
}
