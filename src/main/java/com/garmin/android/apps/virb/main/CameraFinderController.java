/*
 * Java face of a native camera-finder engine. The constructor obtains a handle from create(), and
 * every public method passes that handle to a matching static native function, returning its
 * result unchanged. The engine takes the user's location and magnetic heading and lets one camera
 * be selected by id or index. It reports camera names, display texts, a needle heading, an
 * on-target flag and the last known position. Use order is construct, call, then destroy. The
 * native library must already be loaded, or the first create() call fails with
 * UnsatisfiedLinkError.
 */
package com.garmin.android.apps.virb.main;

import androidx.annotation.Keep;

/**
 * Keeps the class and its native method names from being stripped or renamed by code shrinking,
 * since JNI resolves them by name.
 */
@Keep
public class CameraFinderController {

    /**
     * Opaque value from create() identifying the native object; isValid treats zero as no object.
     */
    protected long mNativeHandle = 0;

    public CameraFinderController() {
        mNativeHandle = create();
    }

    public void setUserLocation(double latitude, double longitude, double altitude) {
        setUserLocation(mNativeHandle, latitude, longitude, altitude);
    }

    public void setUserMagneticHeading(double heading) {
        setUserMagneticHeading(mNativeHandle, heading);
    }

    public void selectCameraWithId(String id) {
        selectCameraWithId(mNativeHandle, id);
    }

    /**
     * The int index is widened to long for the native call, so every int value passes through
     * unchanged.
     */
    public void selectCameraWithIndex(int index) {
        selectCameraWithIndex(mNativeHandle, index);
    }

    public String selectedCameraName() {
        return selectedCameraName(mNativeHandle);
    }

    public String selectedCameraId() {
        return selectedCameraId(mNativeHandle);
    }

    /**
     * Boxed return type: callers should null-check before unboxing, because auto-unboxing a null
     * throws NullPointerException.
     */
    public Integer selectedCameraIndex() {
        return selectedCameraIndex(mNativeHandle);
    }

    public String controllerTitle() {
        return controllerTitle(mNativeHandle);
    }

    public String distanceText() {
        return distanceText(mNativeHandle);
    }

    public String accuracyText() {
        return accuracyText(mNativeHandle);
    }

    public String lastKnownLocationTitle() {
        return lastKnownLocationTitle(mNativeHandle);
    }

    public String lastKnownLocationText() {
        return lastKnownLocationText(mNativeHandle);
    }

    /**
     * The timestamp is passed through as given; the native side turns it into display text.
     */
    public String lastKnownDateText(double lastKnownTimeStamp) {
        return lastKnownDateText(mNativeHandle, lastKnownTimeStamp);
    }

    public String getErrorMessageText() {
        return getErrorMessageText(mNativeHandle);
    }

    public String getErrorMessageTitle() {
        return getErrorMessageTitle(mNativeHandle);
    }

    public double needleHeading() {
        return needleHeading(mNativeHandle);
    }

    /**
     * Boxed like selectedCameraIndex, so the same null check applies before unboxing.
     */
    public Double lastKnownLatitude() {
        return lastKnownLatitude(mNativeHandle);
    }

    public Double lastKnownLongitude() {
        return lastKnownLongitude(mNativeHandle);
    }

    public String[] cameraNames() {
        return cameraNames(mNativeHandle);
    }

    public boolean isOnTarget() {
        return isOnTarget(mNativeHandle);
    }

    /**
     * Releases the native object through the handle; the instance should not be used after this
     * call.
     */
    public void destroy() {
        destroy(mNativeHandle);
    }

    /**
     * Checks only that the handle is non-zero. None of the forwarding methods checks this
     * themselves, so callers must.
     */
    public boolean isValid() {
        return mNativeHandle != 0;
    }

    /**
     * The natives are static and take the handle explicitly instead of reading mNativeHandle, so
     * the native side needs no access to this Java object.
     */
    private static native long create();

    private static native void destroy(long nativeHandle);

    private static native void setUserLocation(long nativeHandle, double latitude, double longitude, double altitude);

    private static native void setUserMagneticHeading(long nativeHandle, double heading);

    private static native void selectCameraWithId(long nativeHandle, String id);

    private static native void selectCameraWithIndex(long nativeHandle, long index);

    private static native String selectedCameraName(long nativeHandle);

    private static native String selectedCameraId(long nativeHandle);

    private static native Integer selectedCameraIndex(long nativeHandle);

    private static native String controllerTitle(long nativeHandle);

    private static native String distanceText(long nativeHandle);

    private static native String accuracyText(long nativeHandle);

    private static native String lastKnownLocationTitle(long nativeHandle);

    private static native String lastKnownLocationText(long nativeHandle);

    private static native String lastKnownDateText(long nativeHandle, double lastKnownTimeStamp);

    private static native String getErrorMessageText(long nativeHandle);

    private static native String getErrorMessageTitle(long nativeHandle);

    private static native double needleHeading(long nativeHandle);

    private static native Double lastKnownLatitude(long nativeHandle);

    private static native Double lastKnownLongitude(long nativeHandle);

    private static native String[] cameraNames(long nativeHandle);

    private static native boolean isOnTarget(long nativeHandle);

}
