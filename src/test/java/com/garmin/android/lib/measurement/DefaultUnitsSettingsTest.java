/*
 * Sets the default locale, lets DefaultUnitsSettings choose units and reads back the name of the
 * chosen distance unit. The original locale is restored after each test so that other tests see it
 * unchanged.
 */
package com.garmin.android.lib.measurement;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The default units follow the locale's country. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultUnitsSettingsTest {
    private final Locale mLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(mLocale);
    }

    private static String distanceUnit() {
        // The distance type is used as an index into the type map's keys in their iteration order,
        // so the name is correct only if that order matches the indices.
        return new ArrayList<>(MeasurementUnits.GetDistanceTypes().keySet()).get(MeasurementUnits.GetDistanceType());
    }

    @Test
    public void germanyGetsMetricAndLiberiaStatute() {
        Locale.setDefault(Locale.GERMANY);
        DefaultUnitsSettings.setDefaultUnits();
        String metric = distanceUnit();

        Locale.setDefault(new Locale("en", "LR"));
        DefaultUnitsSettings.setDefaultUnits();
        String statute = distanceUnit();

        assertEquals("Metric", metric);
        assertEquals("Statute", statute);
    }
}
