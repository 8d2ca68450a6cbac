/*
 * Chooses metric or statute default units from the country of the device's default locale and
 * passes that choice to native code.
 */
package com.garmin.android.lib.measurement;

import java.util.Locale;

public class DefaultUnitsSettings
{
    public static void setDefaultUnits()
    {
        if (isLocaleMetric(Locale.getDefault()))
        {
            setDefaultUnitsToMetric();
        }
        else
        {
            setDefaultUnitsToStatute();
        }
    }

    private static boolean isLocaleMetric(Locale locale)
    {
        String country = locale.getCountry();
        // Only the country codes US, LR and MM count as non-metric, and every other country code
        // selects metric.
        return (!("US".equals(country) || "LR".equals(country) || "MM".equals(country)));
    }

    private static native void setDefaultUnitsToMetric();
    private static native void setDefaultUnitsToStatute();
}
