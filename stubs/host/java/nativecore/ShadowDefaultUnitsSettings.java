package nativecore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native default-units setters of DefaultUnitsSettings: each sets every unit
 * category of the MeasurementUnits stand-in to its metric or statute unit.
 */
@Implements(className = "com.garmin.android.lib.measurement.DefaultUnitsSettings", isInAndroidSdk = false)
public class ShadowDefaultUnitsSettings {
    @Implementation
    protected static void setDefaultUnitsToMetric() {
        ShadowMeasurementUnits.setAll(ShadowMeasurementUnits.METRIC);
    }

    @Implementation
    protected static void setDefaultUnitsToStatute() {
        ShadowMeasurementUnits.setAll(ShadowMeasurementUnits.STATUTE);
    }
}
