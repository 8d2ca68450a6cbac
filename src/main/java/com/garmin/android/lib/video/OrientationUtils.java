package com.garmin.android.lib.video;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

import com.garmin.android.lib.userinterface.DeviceOrientation;

/**
 * Reads the screen orientation that native code needs to turn sensor and touch input into view
 * space.
 */
public final class OrientationUtils {

    private OrientationUtils() {
    }

    /**
     * The rotation of the default display from its natural orientation: 0 is PORTRAIT, 90
     * (turned counter-clockwise) LANDSCAPELEFT, 180 PORTRAITUPSIDEDOWN and 270 LANDSCAPERIGHT.
     */
    public static DeviceOrientation getCurrentOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return DeviceOrientation.LANDSCAPELEFT;
            case Surface.ROTATION_180:
                return DeviceOrientation.PORTRAITUPSIDEDOWN;
            case Surface.ROTATION_270:
                return DeviceOrientation.LANDSCAPERIGHT;
            case Surface.ROTATION_0:
            default:
                return DeviceOrientation.PORTRAIT;
        }
    }
}
