package com.garmin.android.lib.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class Settings {
    /**
     * Every value here shares one private preferences file under this name.
     */
    private static final String SETTINGS_PREFS = "settings";

    /**
     * Retrieves a saved settings value from shared preferences.
     *
     * @param key The key value to access the saved setting
     * @param defaultValue The default value to return if the setting is missing for the specified key
     * @return A string value for the specified key
     */
    public static String getSettingsValue(String key, String defaultValue) {
        SharedPreferences settings = getSettingsSharedPreferences();
        return settings.getString(key, defaultValue);
    }

    /**
     * Retrieves a saved settings value from shared preferences.
     *
     * @param key The key value to access the saved setting
     * @param defaultValue The default value to return if the setting is missing for the specified key
     * @return An integer value for the specified key
     */
    public static int getSettingsValue(String key, int defaultValue) {
        SharedPreferences settings = getSettingsSharedPreferences();
        // Reading a key that was stored with another type throws ClassCastException, so a key must
        // always be read with the type it was saved as.
        return settings.getInt(key, defaultValue);
    }

    /**
     * Retrieves a saved settings value from shared preferences.
     *
     * @param key The key value to access the saved setting
     * @param defaultValue The default value to return if the setting is missing for the specified key
     * @return An double value for the specified key
     */
    public static double getSettingsValue(String key, double defaultValue) {
        SharedPreferences settings = getSettingsSharedPreferences();
        // Doubles are stored as floats, so values are rounded to float precision. For example, 0.1
        // reads back as 0.10000000149011612.
        return settings.getFloat(key, (float)defaultValue);
    }

    /**
     * Retrieves a saved settings value from shared preferences.
     *
     * @param key The key value to access the saved setting
     * @param defaultValue The default value to return if the setting is missing for the specified key
     * @return A boolean value for the specified key
     */
    public static boolean getSettingsValue(String key, boolean defaultValue) {
        SharedPreferences settings = getSettingsSharedPreferences();
        return settings.getBoolean(key, defaultValue);
    }

    /**
     * Retrieves a saved settings value from shared preferences.
     *
     * @param key The key value to access the saved setting
     * @return A Set of string values for the specified key
     */
    public static Set<String> getSettingsValues(String key) {
        SharedPreferences settings = getSettingsSharedPreferences();
        Set<String> retVal = settings.getStringSet(key, null);
        // A missing key and a stored empty set both return a new, empty and mutable HashSet.
        if (retVal == null || retVal.isEmpty()) {
            retVal = new HashSet<>();
        }
        return retVal;
    }

    /**
     * Saves a settings value in shared preferences.
     *
     * @param key The key value to access the setting
     * @param value The string value to save
     */
    public static void setSettingsValue(String key, String value) {
        SharedPreferences.Editor editor = getSettingsSharedPreferences().edit();
        editor.putString(key, value);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        editor.apply();
    }

    /**
     * Saves a settings value in shared preferences.
     *
     * @param key The key value to access the setting
     * @param value The integer value to save
     */
    public static void setSettingsValue(String key, int value) {
        SharedPreferences.Editor editor = getSettingsSharedPreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Saves a settings value in shared preferences.
     *
     * @param key The key value to access the setting
     * @param value The double value to save
     */
    public static void setSettingsValue(String key, double value) {
        SharedPreferences.Editor editor = getSettingsSharedPreferences().edit();
        // Narrowed to float to match the getter above, which reads the value back with getFloat.
        editor.putFloat(key, (float)value);
        editor.apply();
    }

    /**
     * Saves a settings value in shared preferences.
     *
     * @param key The key value to access the setting
     * @param value The boolean value to save
     */
    public static void setSettingsValue(String key, boolean value) {
        SharedPreferences.Editor editor = getSettingsSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Saves a settings value in shared preferences.
     *
     * @param key The key value to access the setting
     * @param values The set of string values to save
     */
    public static void setSettingsValues(String key, Set<String> values) {
        // A null set is ignored and does not clear the key. Use removeSettingsValue for that.
        if (values != null) {
            SharedPreferences.Editor editor = getSettingsSharedPreferences().edit();
            editor.putStringSet(key, values);
            editor.apply();
        }
    }

    /**
     * Determines if a given setting exists
     *
     * @param key The key to search existence for
     * @return boolean if setting exists
     */
    public static boolean getSettingExists(String key) {
        return getSettingsSharedPreferences().contains(key);
    }

    /**
     * Deletes a settings value from shared preferences.
     *
     * @param key The key value to access the setting
     */
    public static void removeSettingsValue(String key) {
        SharedPreferences.Editor editor = getSettingsSharedPreferences().edit();
        editor.remove(key);
        editor.apply();
    }

    public static SharedPreferences getSettingsSharedPreferences() {
        return BaseContext.getContext().getSharedPreferences(SETTINGS_PREFS, Context.MODE_PRIVATE);
    }
}
