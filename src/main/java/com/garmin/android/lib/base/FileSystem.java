package com.garmin.android.lib.base;

/**
 * The app's storage locations. The application sets every path at start, before any other code
 * reads them; a path never set reads as null.
 */
public class FileSystem {

    private static String sAppTempPath = null;
    private static String sAppCachePath = null;
    private static String sAppNeutralResourcePath = null;
    private static String sAppDataPath = null;
    private static String sUserDocumentsPath = null;

    private FileSystem() { }

    public static void setAppTempPath(String path) {
        sAppTempPath = path;
    }

    public static String getAppCachePath() {
        return sAppCachePath;
    }

    public static void setAppCachePath(String path) {
        sAppCachePath = path;
    }

    /**
     * Where the resources unpacked from the app's assets live.
     */
    public static String getAppNeutralResourcePath() {
        return sAppNeutralResourcePath;
    }

    public static void setAppNeutralResourcePath(String path) {
        sAppNeutralResourcePath = path;
    }

    public static void setAppDataPath(String path) {
        sAppDataPath = path;
    }

    public static String getUserDocumentsPath() {
        return sUserDocumentsPath;
    }

    public static void setUserDocumentsPath(String path) {
        sUserDocumentsPath = path;
    }
}
