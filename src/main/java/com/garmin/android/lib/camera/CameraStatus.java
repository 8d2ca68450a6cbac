/*
 * Holds one immutable snapshot of a camera's reported status, set once through the constructor and
 * read through getters. equals compares every field. equalsIgnoreState does the same but leaves
 * out the recording state, so a caller can tell whether anything besides mState changed between
 * two snapshots. hashCode mixes the same fields that equals compares, using the multiplier 31.
 * stateValueOf maps text to a State and falls back to idle when the text is null or unknown.
 */
package com.garmin.android.lib.camera;

import com.garmin.android.lib.base.system.Logger;

/**
 * The class is not final, and both comparison methods check the exact class, so a subclass
 * instance never equals a CameraStatus.
 */
public class CameraStatus {
    private static final String TAG = "CameraStatus";

    /**
     * Constant names are lowercase, and stateValueOf matches them exactly, so incoming text must
     * use the same case.
     */
    public enum State {
        idle, recording, stillRecording
    }

    /** Time of last status update */
    private final long mLastUpdate;
    /** Current overall state */
    private final State mState;

    /** Minimum supported API version for camera. */
    private final int mApiMin;
    /** Maximum supported API version for camera. */
    private final int mApiMax;

    /** Battery level */
    private final Integer mBatteryLevel;
    /** Total internal storage space */
    private final int mTotalSpace;
    /** Available internal storage space */
    private final int mAvailableSpace;

    /** Remaining recording time */
    private final Double mRecordingTimeRemaining;
    /** Elapsed recording time */
    private final double mRecordingTime;
    /** Number of photos */
    private final int mPhotoCount;

    /** GPS accuracy */
    private final Integer mGpsAccuracy;
    /** GPS position latitude */
    private final Double mGpsLatitude;
    /** GPS position longitude */
    private final Double mGpsLongitude;

    /** A true value indicates that the ANT sensor is connected */
    private final boolean mAntSensorConnected;
    /** A true value indicates that the Bluetooth sensor is connected */
    private final boolean mBluetoothSensorConnected;
    /** A true value indicates that the Bluetooth headset is connected */
    private final boolean mBluetoothHeadsetConnected;
    /** A true value indicates that the WiFi sensor is connected */
    private final boolean mWifiSensorConnected;
    /** WiFi signal level */
    private final Integer mWifiSignalStrength;
    /** A true value indicates that WiFi is in AP mode */
    private final boolean mIsWifiModeAp;


    // OVERRIDES ---------------------------------------------------------------------------------------------------------------------
    @Override
    public boolean equals(Object o) {
        // The same reference needs no field comparison.
        if (this == o) {
            return true;
        }
        // Uses a getClass comparison rather than instanceof, so both sides must be exactly
        // CameraStatus; null returns false.
        if (o == null || CameraStatus.class != o.getClass()) {
            return false;
        }

        CameraStatus that = (CameraStatus)o;

        // Primitive fields are compared first with ==, then the boxed ones, so a cheap mismatch
        // returns before any equals call.
        if (mAntSensorConnected != that.mAntSensorConnected) {
            return false;
        }
        if (mApiMax != that.mApiMax) {
            return false;
        }
        if (mApiMin != that.mApiMin) {
            return false;
        }
        if (mAvailableSpace != that.mAvailableSpace) {
            return false;
        }
        if (mBluetoothHeadsetConnected != that.mBluetoothHeadsetConnected) {
            return false;
        }
        if (mBluetoothSensorConnected != that.mBluetoothSensorConnected) {
            return false;
        }
        if (mIsWifiModeAp != that.mIsWifiModeAp) {
            return false;
        }
        if (mLastUpdate != that.mLastUpdate) {
            return false;
        }
        if (mPhotoCount != that.mPhotoCount) {
            return false;
        }
        // Double.compare rather than == treats two NaN values as equal and treats 0.0 and -0.0 as
        // different, which matches the doubleToLongBits hashing in hashCode.
        if (Double.compare(that.mRecordingTime, mRecordingTime) != 0) {
            return false;
        }
        if (mTotalSpace != that.mTotalSpace) {
            return false;
        }
        if (mWifiSensorConnected != that.mWifiSensorConnected) {
            return false;
        }
        // Each nullable field matches when both are null or when equals says so; one null and one
        // non-null is a mismatch. For the Double fields, equals also treats NaN as equal to NaN.
        if (mBatteryLevel != null ? !mBatteryLevel.equals(that.mBatteryLevel) : that.mBatteryLevel != null) {
            return false;
        }
        if (mGpsAccuracy != null ? !mGpsAccuracy.equals(that.mGpsAccuracy) : that.mGpsAccuracy != null) {
            return false;
        }
        if (mGpsLatitude != null ? !mGpsLatitude.equals(that.mGpsLatitude) : that.mGpsLatitude != null) {
            return false;
        }
        if (mGpsLongitude != null ? !mGpsLongitude.equals(that.mGpsLongitude) : that.mGpsLongitude != null) {
            return false;
        }
        if (mRecordingTimeRemaining != null ? !mRecordingTimeRemaining.equals(that.mRecordingTimeRemaining) : that.mRecordingTimeRemaining != null) {
            return false;
        }
        // Enum constants are singletons, so reference comparison is enough; null matches only
        // null.
        if (mState != that.mState) {
            return false;
        }
        if (mWifiSignalStrength != null ? !mWifiSignalStrength.equals(that.mWifiSignalStrength) : that.mWifiSignalStrength != null) {
            return false;
        }

        return true;
    }

    /**
     * Runs the same checks as equals with the mState comparison left out. mLastUpdate is still
     * compared, so two snapshots with different update times are unequal here even when nothing
     * else differs.
     */
    public boolean equalsIgnoreState(CameraStatus that) {
        if (this == that) {
            return true;
        }
        // Takes a CameraStatus but still checks the runtime class, so a subclass argument returns
        // false.
        if (that == null || CameraStatus.class != that.getClass()) {
            return false;
        }

        if (mAntSensorConnected != that.mAntSensorConnected) {
            return false;
        }
        if (mApiMax != that.mApiMax) {
            return false;
        }
        if (mApiMin != that.mApiMin) {
            return false;
        }
        if (mAvailableSpace != that.mAvailableSpace) {
            return false;
        }
        if (mBluetoothHeadsetConnected != that.mBluetoothHeadsetConnected) {
            return false;
        }
        if (mBluetoothSensorConnected != that.mBluetoothSensorConnected) {
            return false;
        }
        if (mIsWifiModeAp != that.mIsWifiModeAp) {
            return false;
        }
        if (mLastUpdate != that.mLastUpdate) {
            return false;
        }
        if (mPhotoCount != that.mPhotoCount) {
            return false;
        }
        if (Double.compare(that.mRecordingTime, mRecordingTime) != 0) {
            return false;
        }
        if (mTotalSpace != that.mTotalSpace) {
            return false;
        }
        if (mWifiSensorConnected != that.mWifiSensorConnected) {
            return false;
        }
        if (mBatteryLevel != null ? !mBatteryLevel.equals(that.mBatteryLevel) : that.mBatteryLevel != null) {
            return false;
        }
        if (mGpsAccuracy != null ? !mGpsAccuracy.equals(that.mGpsAccuracy) : that.mGpsAccuracy != null) {
            return false;
        }
        if (mGpsLatitude != null ? !mGpsLatitude.equals(that.mGpsLatitude) : that.mGpsLatitude != null) {
            return false;
        }
        if (mGpsLongitude != null ? !mGpsLongitude.equals(that.mGpsLongitude) : that.mGpsLongitude != null) {
            return false;
        }
        if (mRecordingTimeRemaining != null ?
                !mRecordingTimeRemaining.equals(that.mRecordingTimeRemaining) :
                that.mRecordingTimeRemaining != null) {
            return false;
        }
        if (mWifiSignalStrength != null ? !mWifiSignalStrength.equals(that.mWifiSignalStrength) : that.mWifiSignalStrength != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds the 64-bit time into an int by XORing its high half into its low half. Example:
        // 0x0000000100000002 gives 1 ^ 2 = 3.
        result = (int)(mLastUpdate ^ (mLastUpdate >>> 32));
        // Each step multiplies the running result by 31 and adds the next field's hash, so
        // swapping two fields' values changes the result.
        result = 31 * result + mState.hashCode();
        result = 31 * result + mApiMin;
        result = 31 * result + mApiMax;
        // A null boxed field adds 0.
        result = 31 * result + (mBatteryLevel != null ? mBatteryLevel.hashCode() : 0);
        result = 31 * result + mTotalSpace;
        result = 31 * result + mAvailableSpace;
        result = 31 * result + (mRecordingTimeRemaining != null ? mRecordingTimeRemaining.hashCode() : 0);
        // Hashes the bit pattern of the double, then folds it like mLastUpdate, so values equal
        // under Double.compare hash alike.
        temp = Double.doubleToLongBits(mRecordingTime);
        result = 31 * result + (int)(temp ^ (temp >>> 32));
        result = 31 * result + mPhotoCount;
        result = 31 * result + (mGpsAccuracy != null ? mGpsAccuracy.hashCode() : 0);
        result = 31 * result + (mGpsLatitude != null ? mGpsLatitude.hashCode() : 0);
        result = 31 * result + (mGpsLongitude != null ? mGpsLongitude.hashCode() : 0);
        // Booleans add 1 for true and 0 for false.
        result = 31 * result + (mAntSensorConnected ? 1 : 0);
        result = 31 * result + (mBluetoothSensorConnected ? 1 : 0);
        result = 31 * result + (mBluetoothHeadsetConnected ? 1 : 0);
        result = 31 * result + (mWifiSensorConnected ? 1 : 0);
        result = 31 * result + (mWifiSignalStrength != null ? mWifiSignalStrength.hashCode() : 0);
        result = 31 * result + (mIsWifiModeAp ? 1 : 0);
        return result;
    }

    // PUBLIC ------------------------------------------------------------------------------------------------------------------------
    public CameraStatus(
            long mLastUpdate,
            State mState,
            int mApiMin,
            int mApiMax,
            Integer mBatteryLevel,
            int mTotalSpace,
            int mAvailableSpace,
            Double mRecordingTimeRemaining,
            double mRecordingTime,
            int mPhotoCount,
            Integer mGpsAccuracy,
            Double mGpsLatitude,
            Double mGpsLongitude,
            boolean mAntSensorConnected,
            boolean mBluetoothSensorConnected,
            boolean mBluetoothHeadsetConnected,
            boolean mWifiSensorConnected,
            Integer mWifiSignalStrength,
            boolean mIsWifiModeAp) {
        // Stores the arguments as given with no checks; boxed parameters may be null and stay
        // null.
        this.mLastUpdate = mLastUpdate;
        this.mState = mState;
        this.mApiMin = mApiMin;
        this.mApiMax = mApiMax;
        this.mBatteryLevel = mBatteryLevel;
        this.mTotalSpace = mTotalSpace;
        this.mAvailableSpace = mAvailableSpace;
        this.mRecordingTimeRemaining = mRecordingTimeRemaining;
        this.mRecordingTime = mRecordingTime;
        this.mPhotoCount = mPhotoCount;
        this.mGpsAccuracy = mGpsAccuracy;
        this.mGpsLatitude = mGpsLatitude;
        this.mGpsLongitude = mGpsLongitude;
        this.mAntSensorConnected = mAntSensorConnected;
        this.mBluetoothSensorConnected = mBluetoothSensorConnected;
        this.mBluetoothHeadsetConnected = mBluetoothHeadsetConnected;
        this.mWifiSensorConnected = mWifiSensorConnected;
        this.mWifiSignalStrength = mWifiSignalStrength;
        this.mIsWifiModeAp = mIsWifiModeAp;
    }

    public long getLastUpdate() {
        return mLastUpdate;
    }

    public State getState() {
        return mState;
    }

    public int getApiMin() {
        return mApiMin;
    }

    public int getApiMax() {
        return mApiMax;
    }

    public Integer getBatteryLevel() {
        return mBatteryLevel;
    }

    public int getTotalSpace() {
        return mTotalSpace;
    }

    public int getAvailableSpace() {
        return mAvailableSpace;
    }

    public Double getRecordingTimeRemaining() {
        return mRecordingTimeRemaining;
    }

    public double getRecordingTime() {
        return mRecordingTime;
    }

    public int getPhotoCount() {
        return mPhotoCount;
    }

    public Integer getGpsAccuracy() {
        return mGpsAccuracy;
    }

    public Double getGpsLatitude() {
        return mGpsLatitude;
    }

    public Double getGpsLongitude() {
        return mGpsLongitude;
    }

    public boolean isAntSensorConnected() {
        return mAntSensorConnected;
    }

    public boolean isBluetoothSensorConnected() {
        return mBluetoothSensorConnected;
    }

    public boolean isBluetoothHeadsetConnected() {
        return mBluetoothHeadsetConnected;
    }

    public boolean isWifiSensorConnected() {
        return mWifiSensorConnected;
    }

    public Integer getWifiSignalStrength() {
        return mWifiSignalStrength;
    }

    public boolean isWifiModeAp() {
        return mIsWifiModeAp;
    }

    /**
     * Turns state text into a State without throwing. Null gives idle with no log, a name that
     * matches a constant exactly gives that constant, and anything else is logged as an error and
     * gives idle.
     */
    public static State stateValueOf(String text) {
        if (text == null) {
            return State.idle;
        }
        try {
            // valueOf is case-sensitive: "recording" returns recording, while "Recording" throws
            // and ends in the catch below.
            return State.valueOf(text);
        }
        catch (IllegalArgumentException ex) {
            Logger.e(TAG, "Received a bad Camera State: '" + text + "'", ex);
            return State.idle;
        }
    }
}
