/*
 * Gives static accessors for five unit categories: distance, elevation, temperature, mass and
 * volume. Each category has the same three calls, each forwarding straight to a private native
 * method. One call returns the available types as a map from String to Integer, one sets the
 * current type from an integer, and one reads the current type back as an int. The Java side keeps
 * no fields, so any stored selection lives behind the native calls.
 */
package com.garmin.android.lib.measurement;

import java.util.HashMap;

public class MeasurementUnits
{

    //distance
    public static HashMap<String, Integer> GetDistanceTypes()
    {
        return getDistanceTypes();
    }

    public static void SetDistanceType(Integer newType)
    {
        // The boxed Integer is unboxed into the native int parameter, so a null argument throws
        // NullPointerException in Java before native code is reached.
        setDistanceType(newType);
    }

    public static int GetDistanceType()
    {
        return getDistanceType();
    }

    //elevation
    public static HashMap<String, Integer> GetElevationTypes()
    {
        return getElevationTypes();
    }

    public static void SetElevationType(Integer newType)
    {
        // The unboxing rule is the same as in SetDistanceType: null fails here and does not reach
        // native code.
        setElevationType(newType);
    }

    public static int GetElevationType()
    {
        return getElevationType();
    }

    //temperature
    public static HashMap<String, Integer> GetTemperatureTypes()
    {
        return getTemperatureTypes();
    }
    public static void SetTemperatureType(Integer newType)
    {
        // Like the other setters, this unboxes newType, so null throws before the native call.
        setTemperatureType(newType);
    }
    public static int GetTemperatureType()
    {
        return getTemperatureType();
    }

    //mass
    public static HashMap<String, Integer> GetMassTypes()
    {
        return getMassTypes();
    }

    public static void SetMassType(Integer newType)
    {
        setMassType(newType);
    }

    public static int GetMassType()
    {
        return getMassType();
    }

    //volume
    public static HashMap<String, Integer> GetVolumeTypes()
    {
        return getVolumeTypes();
    }

    public static void SetVolumeType(Integer newType)
    {
        setVolumeType(newType);
    }

    public static int GetVolumeType()
    {
        return getVolumeType();
    }

    /**
     * The native setters take a primitive int while the public setters take Integer, so every
     * conversion happens in the wrappers above.
     */
    private static native HashMap<String, Integer> getDistanceTypes();
    private static native void setDistanceType(int newType);
    private static native int getDistanceType();

    private static native HashMap<String, Integer> getElevationTypes();
    private static native void setElevationType(int newType);
    private static native int getElevationType();

    private static native HashMap<String, Integer> getTemperatureTypes();
    private static native void setTemperatureType(int newType);
    private static native int getTemperatureType();

    private static native HashMap<String, Integer> getMassTypes();
    private static native void setMassType(int newType);
    private static native int getMassType();

    private static native HashMap<String, Integer> getVolumeTypes();
    private static native void setVolumeType(int newType);
    private static native int getVolumeType();
}
