package com.garmin.android.lib.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

public class DeviceUtils {

    public enum Orientation {
        PORTRAIT,
        PORTRAIT_REVERSE,
        LANDSCAPE,
        LANDSCAPE_REVERSE
    }

    /**
     * A device whose smallest side is at least this many dp counts as a tablet.
     */
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    private DeviceUtils() { }

    public static boolean isTablet() {
        return BaseContext.getContext().getResources().getConfiguration().smallestScreenWidthDp
                >= TABLET_SMALLEST_WIDTH_DP;
    }

    /**
     * The screen's orientation from the configured orientation and the display rotation. A
     * rotation of 180 or 270 degrees from the natural orientation turns it the reverse way, on
     * phones (natural portrait) and tablets (natural landscape) alike.
     */
    public static Orientation getOrientation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager.getDefaultDisplay().getRotation();
        boolean reversed = rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return reversed ? Orientation.LANDSCAPE_REVERSE : Orientation.LANDSCAPE;
        }
        return reversed ? Orientation.PORTRAIT_REVERSE : Orientation.PORTRAIT;
    }

    public static boolean isOrientationReverseLandscape(Context context) {
        return getOrientation(context) == Orientation.LANDSCAPE_REVERSE;
    }

    /**
     * Height in pixels of the area the app may draw in, without the system bars.
     */
    public static int getScreenHeight(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Height in pixels of the whole display, as an immersive (full-screen) window sees it.
     */
    public static int getImmersiveScreenHeight(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }
}
