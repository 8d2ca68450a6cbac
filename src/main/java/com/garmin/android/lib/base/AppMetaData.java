package com.garmin.android.lib.base;

/**
 * Product and build description of the running app. The application fills these fields once at
 * start from its package info and string resources; a field it could not fill stays null.
 */
public class AppMetaData {
    public static String mProductName = null;
    public static String mVersion = null;
    public static String mInternalName = null;
    public static String mPartNumber = null;
    public static String mCopyright = null;
    public static String mResourcePrefix = null;
    public static String mBuildDate = null;
    public static String mBuildTime = null;
    public static String mBuildUserId = null;
    public static String mBuildType = null;
    public static String mBuildVariant = null;

    private AppMetaData() { }
}
