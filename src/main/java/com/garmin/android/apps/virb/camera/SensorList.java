/*
 * Pairs a sensor type with an array of sensor names that are read by index; the array reference is
 * stored as given.
 */
package com.garmin.android.apps.virb.camera;

public class SensorList {
    private String mSensorType;
    private String[] mSensorList;

    public SensorList(String sensorType, String[] sensorList) {
        mSensorType = sensorType;
        mSensorList = sensorList;
    }

    public String SensorType() {
        return mSensorType;
    }

    /**
     * The index must be between 0 and SensorListSize() minus 1, or the array access throws.
     */
    public String SensorListItem(int index) {
        return mSensorList[index];
    }

    public int SensorListSize() {
        return mSensorList.length;
    }
}
