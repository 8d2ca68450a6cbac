/*
 * Each setter checks the index against its own name array and writes one slot of the shared
 * sChosen array (distance 0, elevation 1, temperature 2, mass 3, volume 4); each getter reads that
 * slot back, and each types call builds a new map in index order.
 */
package nativecore;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native unit settings behind MeasurementUnits and DefaultUnitsSettings: five
 * categories, each a list of unit names in index order (statute first, metric second) and the
 * chosen index, kept and returned. An index outside a category's list is ignored.
 */
@Implements(className = "com.garmin.android.lib.measurement.MeasurementUnits", isInAndroidSdk = false)
public class ShadowMeasurementUnits {
    static final int STATUTE = 0;
    static final int METRIC = 1;

    private static final String[] DISTANCE = {"Statute", "Metric", "Nautical"};
    private static final String[] ELEVATION = {"Feet", "Meters"};
    private static final String[] TEMPERATURE = {"Fahrenheit", "Celsius"};
    private static final String[] MASS = {"Pounds", "Kilograms"};
    private static final String[] VOLUME = {"Gallons", "Liters"};

    private static final int[] sChosen = new int[5];

    static void setAll(int system) {
        for (int i = 0; i < sChosen.length; i++) {
            sChosen[i] = system;
        }
    }

    private static HashMap<String, Integer> types(String[] names) {
        HashMap<String, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            map.put(names[i], i);
        }
        return map;
    }

    private static void choose(int category, String[] names, int type) {
        if (type >= 0 && type < names.length) {
            sChosen[category] = type;
        }
    }

    @Implementation protected static HashMap<String, Integer> getDistanceTypes() { return types(DISTANCE); }
    @Implementation protected static void setDistanceType(int type) { choose(0, DISTANCE, type); }
    @Implementation protected static int getDistanceType() { return sChosen[0]; }

    @Implementation protected static HashMap<String, Integer> getElevationTypes() { return types(ELEVATION); }
    @Implementation protected static void setElevationType(int type) { choose(1, ELEVATION, type); }
    @Implementation protected static int getElevationType() { return sChosen[1]; }

    @Implementation protected static HashMap<String, Integer> getTemperatureTypes() { return types(TEMPERATURE); }
    @Implementation protected static void setTemperatureType(int type) { choose(2, TEMPERATURE, type); }
    @Implementation protected static int getTemperatureType() { return sChosen[2]; }

    @Implementation protected static HashMap<String, Integer> getMassTypes() { return types(MASS); }
    @Implementation protected static void setMassType(int type) { choose(3, MASS, type); }
    @Implementation protected static int getMassType() { return sChosen[3]; }

    @Implementation protected static HashMap<String, Integer> getVolumeTypes() { return types(VOLUME); }
    @Implementation protected static void setVolumeType(int type) { choose(4, VOLUME, type); }
    @Implementation protected static int getVolumeType() { return sChosen[4]; }

    @Resetter
    public static void reset() {
        setAll(STATUTE);
    }
}
