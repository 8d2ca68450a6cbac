package com.garmin.android.lib.camera.services.firmwareCheck;

/** exposes the version numbers of the camera */
public class FirmwareVersion {
    private final String mBuildType;
    private final int mVersionMajor;
    private final int mVersionMinor;

    public FirmwareVersion(String buildType, int versionMajor, int versionMinor) {
        mBuildType = buildType;
        mVersionMajor = versionMajor;
        mVersionMinor = versionMinor;
    }

    /** @return the build type this camera was built for */
    public String getBuildType() {
        return mBuildType;
    }

    /** @return the firmware major version */
    public int getVersionMajor() {
        return mVersionMajor;
    }

    /** @return the firmware minor version */
    public int getVersionMinor() {
        return mVersionMinor;
    }

    /**
     * This is convenient only for comparing versions.
     *
     * @return The full version as an int where the minor version is the last
     * two digits: 100*major + minor
     */
    public int getVersion() {
        // Ordering holds only while minor stays in 0..99, e.g. 3.5 gives 305; a minor of 150 on
        // major 2 would give 350, the same as 3.50.
        return mVersionMajor * 100 + mVersionMinor;
    }
}
