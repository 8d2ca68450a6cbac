/*
 * Stores and reads app-wide flags and values in one SharedPreferences file. Each setter writes a
 * single key and calls apply(), which updates the in-memory copy at once and writes to disk in the
 * background, so a getter called right after sees the new value. Getters supply defaults for keys
 * never written: analytics opt-in and the download warning default to true, the other flags to
 * false, the version to -1, and the IP address to a fixed default. The public unit keys are
 * exposed for other code; no method here reads or writes them.
 */
package com.garmin.android.apps.virb.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Application level preferences manager.
 */
public class SettingsManager {
    /**
     * Every getter and setter uses this file name; renaming it would leave all stored values
     * unread.
     */
    private static final String SETTINGS_PREFS = "settings";

    private static final String KEY_PREF_ANALYTICS_IN = "analytics_opt_in";

    private static final String IP_ADDRESS = "ipAddress";
    private static final String DOWNLOAD_WARNING = "downloadWarning";
    /**
     * Because getEulaAccepted defaults to false, any new key name starts out unaccepted.
     */
    private static final String EULA_ACCEPTED = "eulaAccepted0";
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
    private static final String PREF_LEARNED_SWIPE_UP_TITLE_BAR = "learned_swipe_up_title_bar";
    private static final String PREF_CURRENT_VERSION = "current_version";
    private static final String PREF_LINKED_RECORDING = "linked_recording";
    private static final String KEY_PREF_VERIFIED_INSTALL = "install_verified";


    // Unit Display
    public static final String KEY_PREF_MASS_UNITS = "pref_mass";
    /**
     * Public so other code can use the same keys for unit display, together with the mass-unit key
     * above.
     */
    public static final String KEY_PREF_VOLUME_UNITS = "pref_volume";
    public static final String KEY_PREF_SPEED_DISTANCE_UNITS = "pref_speed_distance";
    public static final String KEY_PREF_ELEVATION_UNITS = "pref_elevation";
    public static final String KEY_PREF_TEMPERATURE_UNITS = "pref_temperature";

    /**
     * Defaults to true, so analytics counts as opted in until it is explicitly set to false.
     */
    public static boolean getAnalyticsOptIn(Context context){
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        return settings.getBoolean(KEY_PREF_ANALYTICS_IN, true);
    }

    public static void setAnalyticsOptIn(Context context, boolean optIn){
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(KEY_PREF_ANALYTICS_IN, optIn);
        editor.apply();
    }

    public static String getVirbUrl(Context context) {
        // Puts the stored or default IP address between a plain http scheme and a fixed "/virb"
        // path.
        return "http://" + getVirbIpAddress(context) + "/virb";
    }

    public static String getVirbIpAddress(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);

        // The default covers a missing key; the isEmpty check below also covers a saved empty
        // value, so the result is never empty.
        String ipAddress = settings.getString(IP_ADDRESS, "192.168.0.1");

        if (TextUtils.isEmpty(ipAddress)) {
            ipAddress = "192.168.0.1";
        }

        return ipAddress;
    }

    /**
     * The value is saved unchecked; an empty string saved here later reads back as the default
     * address.
     */
    public static void saveVirbIpAddress(Context context, String aIpAddress) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(IP_ADDRESS, aIpAddress);
        editor.apply();
    }

    public static boolean getShowDownloadWarning(Context context){
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        // Defaults to true, so the warning shows until it is turned off.
        return settings.getBoolean(DOWNLOAD_WARNING, true);
    }

    public static void setShowDownloadWarning(Context context, boolean showDownloadWarning) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(DOWNLOAD_WARNING, showDownloadWarning);
        editor.apply();
    }

    /**
     * Save the Eula accepted flag for the EULA version.  Increase the version number
     * to force acceptance when a new version of the EULA is deployed.
     */
    public static void setEulaAccepted(Context context, boolean accepted) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(EULA_ACCEPTED, accepted);
        editor.apply();
    }

    public static boolean getEulaAccepted(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        // Defaults to false, so a fresh install reads as not accepted.
        return settings.getBoolean(EULA_ACCEPTED, false);
    }

    /**
     * Save a persistent "user learned drawer" flag to prefs so we know if the user has
     * opened the drawer or not.
     * @param userLearned
     */
    public static void setUserLearnedDrawer(Context context, boolean userLearned) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(PREF_USER_LEARNED_DRAWER, userLearned);
        editor.apply();
    }

    /**
     * @return The current state of the user learned drawer flag from the prefs.
     */
    public static boolean getUserLearnedDrawer(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        return settings.getBoolean(PREF_USER_LEARNED_DRAWER, false);
    }

    /**
     * Save if the user has learned about swiping up on the title bar
     * @param userLearned
     */
    public static void setUserLearnedWipeUpTitleBar(Context context, boolean userLearned) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(PREF_LEARNED_SWIPE_UP_TITLE_BAR, userLearned);
        editor.apply();
    }

    /**
     * @return The current state of the user learned swipe up title bar flag from the prefs.
     */
    public static boolean getUserLearnedWipeUpTitleBar(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        return settings.getBoolean(PREF_LEARNED_SWIPE_UP_TITLE_BAR, false);
    }

    public static void setCurrentVersion(Context context, int version) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(PREF_CURRENT_VERSION, version);
        editor.apply();
    }

    public static int getCurrentVersion(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        // -1 means no version has been stored yet.
        return settings.getInt(PREF_CURRENT_VERSION, -1);
    }

    public static void setCurrentVerifiedInstall(Context context, boolean verified) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(KEY_PREF_VERIFIED_INSTALL, verified);
        editor.apply();
    }

    public static boolean getCurrentVerifiedInstall(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        // Defaults to false until a verified install is recorded.
        return settings.getBoolean(KEY_PREF_VERIFIED_INSTALL, false);
    }

    public static void setLinkedRecording(Context context, boolean linked) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(PREF_LINKED_RECORDING, linked);
        editor.apply();
    }

    public static boolean getLinkedRecording(Context context) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS_PREFS, 0);
        // Defaults to false when never set.
        return settings.getBoolean(PREF_LINKED_RECORDING, false);
    }
}
