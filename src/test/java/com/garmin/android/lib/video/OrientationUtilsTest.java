/*
 * Sets each of the four display rotations on the Robolectric shadow of the default display. For
 * each one it checks that OrientationUtils.getCurrentOrientation maps it to portrait, landscape
 * left, upside-down portrait and landscape right, in that order.
 */
package com.garmin.android.lib.video;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

import com.garmin.android.lib.userinterface.DeviceOrientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The screen orientation sent with every rotation (MotionAdaptor) and orientation change
 * (OrientationAdaptor) follows the display's rotation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrientationUtilsTest {

    @Test
    public void orientationFollowsDisplayRotation() {
        Context context = RuntimeEnvironment.getApplication();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // The two arrays are parallel: rotations[i] must give expected[i], so a new case must
        // extend both.
        int[] rotations = {Surface.ROTATION_0, Surface.ROTATION_90, Surface.ROTATION_180, Surface.ROTATION_270};
        DeviceOrientation[] expected = {DeviceOrientation.PORTRAIT, DeviceOrientation.LANDSCAPELEFT,
                DeviceOrientation.PORTRAITUPSIDEDOWN, DeviceOrientation.LANDSCAPERIGHT};
        for (int i = 0; i < rotations.length; i++) {
            // The same display is rotated in place on each pass, so each call must read the
            // current rotation afresh.
            Shadows.shadowOf(windowManager.getDefaultDisplay()).setRotation(rotations[i]);
            assertEquals(expected[i], OrientationUtils.getCurrentOrientation(context));
        }
    }
}
