/*
 * Formats values for display text. It strips surrounding quotes and turns byte counts, battery
 * level, coordinates and GPS accuracy into strings. When an Optional is absent, it falls back to a
 * caller-given unknown string. Overloads that take a resource id resolve it through the Context
 * and delegate to the string version.
 */
package com.garmin.android.apps.virb.util;

import android.content.Context;

import com.garmin.android.apps.virb.R;
import com.google.common.base.Optional;

import java.util.Locale;

/**
 * General Strings utility functions
 */
public class StringUtil {

    /**
     * Removes at most one leading and one trailing double quote; for example, "\"abc\"" becomes
     * abc and a lone quote becomes empty. Null returns null.
     */
    public static String stripQuotes(String aStr) {
        if (aStr == null) {
            return null;
        }

        if (aStr.length() > 0) {
            if (aStr.charAt(0) == '"') {
                aStr = aStr.substring(1);
            }

            // Length is checked again because dropping the first quote may have emptied the
            // string.
            if (aStr.length() > 0 && aStr.charAt(aStr.length() - 1) == '"') {
                aStr = aStr.substring(0, aStr.length() - 1);
            }
        }

        return aStr;
    }

    public static String formatStorage(Context app, long sizeInBytes) {
        // Below 1 GiB the size is shown in megabytes to one decimal, so 524288000 bytes gives
        // 500.0. At or above 1 GiB it is shown in gigabytes, so 1610612736 bytes gives 1.5.
        if (sizeInBytes < 1024L * 1024L * 1024L) {
            float sizeInMegaBytes = sizeInBytes / (1024f * 1024f);
            return String.format(Locale.getDefault(), "%.1f %s", sizeInMegaBytes, app.getString(R.string.megabytes));
        } else {
            float sizeInGigaBytes = sizeInBytes / (1024f * 1024f * 1024f);
            return String.format(Locale.getDefault(), "%.1f %s", sizeInGigaBytes, app.getString(R.string.gigabytes));
        }
    }

    public static String formatBatteryLevel(Optional<Integer> batteryLevel, String unknownStr){
        // Unlike the location and accuracy formatters, a null Optional is not checked here.
        return batteryLevel.isPresent() ? (String.valueOf(batteryLevel.get()) + '%') : unknownStr;
    }

    public static String formatLocation(Optional<Double> latitude,
                                        Optional<Double> longitude, String unknownStr){
        return ( latitude != null && latitude.isPresent()
                && longitude != null && longitude.isPresent()) ?
                (String.valueOf(latitude.get()) + ", " + String.valueOf(longitude.get())) :
                unknownStr;
    }

    public static String formatLocation(Context context, Optional<Double> latitude,
                                        Optional<Double> longitude, int unknownResId){
        return formatLocation(latitude, longitude, context.getString(unknownResId));
    }

    public static String formatGpsAccuracy(Context context, Optional<Integer> gpsAccuracy, String unknownStr) {
        return ( gpsAccuracy != null && gpsAccuracy.isPresent())
                ? (String.valueOf(gpsAccuracy.get()) + ' '
                + context.getString(R.string.meters))
                : unknownStr;
    }

    public static String formatGpsAccuracy(Context context, Optional<Integer> gpsAccuracy, int unknownResId) {
        return formatGpsAccuracy(context, gpsAccuracy, context.getString(unknownResId));
    }
}
