/*
 * Holds fixed facts about one camera: id, model type, name, packed firmware version, part number
 * and last known Wi-Fi SSID, all set once in the constructor. The firmware number splits into
 * major and minor parts by base-100 arithmetic. equals and hashCode compare the same five fields
 * and leave the SSID out, so two descriptors of one camera seen on different networks compare
 * equal.
 */
package com.garmin.android.lib.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This is a data object that is returned from Camera Adapter
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public class CameraDescriptor {
    public enum CameraType {
        VIRB_ELITE,
        VIRBX,
        VIRBXE,
        VIRBULTRA30,
        DRIVE_ASSIST_51,
        DASH_CAM_X5,
        DASH_CAM_MINI,
        DASH_CAM_X6,
        DASH_CAM_TANDEM,
        VIRB360,
        SPEAK_PLUS,
        DEZL785,
        UNKNOWN
    }

    private final String mId;
    private final CameraType mType;
    private final String mName;
    private final int mFirmwareVersion;
    private final String mPartNumber;
    private final String mLastKnownSsid;

    public CameraDescriptor(@NonNull String id, @NonNull CameraType type, @NonNull String name, int firmwareVersion,
                            @NonNull String partNumber, @NonNull String lastKnownWifiSsid) {
        mId = id;
        mType = type;
        mName = name;
        mFirmwareVersion = firmwareVersion;
        mPartNumber = partNumber;
        mLastKnownSsid = lastKnownWifiSsid;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getId() {
        return mId;
    }

    public int getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public int getMajorFirmwareVersion() {
        // Integer division drops the last two digits, so 1234 gives major 12.
        return mFirmwareVersion / 100;
    }

    public int getMinorFirmwareVersion() {
        // The remainder keeps the last two digits, so 1234 gives minor 34 and 405 gives minor 5.
        return mFirmwareVersion % 100;
    }

    @NonNull
    public CameraType getCameraType() {
        return mType;
    }

    @NonNull
    public String getPartNumber() {
        return mPartNumber;
    }

    @NonNull
    public String getLastKnownSsid() {
        return mLastKnownSsid;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a base descriptor, which keeps equals symmetric.
        if (o == null || CameraDescriptor.class != o.getClass()) return false;

        CameraDescriptor that = (CameraDescriptor) o;

        if (mFirmwareVersion != that.mFirmwareVersion) return false;
        // These comparisons tolerate null even though the constructor only annotates its arguments
        // as non-null and does not check them.
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mType != that.mType) return false;
        return mPartNumber != null ? mPartNumber.equals(that.mPartNumber) : that.mPartNumber == null;
    }

    @Override
    public int hashCode() {
        // Combines the same fields equals compares with the 31 multiplier, so equal descriptors
        // always produce equal hashes.
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mId != null ? mId.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + mFirmwareVersion;
        result = 31 * result + (mPartNumber != null ? mPartNumber.hashCode() : 0);
        return result;
    }

}
