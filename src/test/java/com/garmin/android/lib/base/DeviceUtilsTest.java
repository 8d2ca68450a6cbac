/*
 * Checks that DeviceUtils derives orientation from the default display's rotation, read together
 * with the configured screen qualifiers, and decides whether the device is a tablet from the
 * screen's size. Each test sets the rotation through the display's shadow before asking.
 */
package com.garmin.android.lib.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceUtilsTest {

    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // isTablet is called with no context argument, so the application context is registered
        // here before each test.
        BaseContext.setContext(mContext);
    }

    private void rotate(int rotation) {
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Only the reported rotation changes; the screen size and orientation qualifiers come from
        // the test's Config.
        shadowOf(display).setRotation(rotation);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapeTurnedPastHalfIsReverseLandscape() {
        rotate(Surface.ROTATION_90);
        assertEquals(DeviceUtils.Orientation.LANDSCAPE, DeviceUtils.getOrientation(mContext));
        assertFalse(DeviceUtils.isOrientationReverseLandscape(mContext));

        rotate(Surface.ROTATION_270);
        // In landscape, ROTATION_270 is reported as reverse landscape and ROTATION_90 as normal
        // landscape.
        assertEquals(DeviceUtils.Orientation.LANDSCAPE_REVERSE, DeviceUtils.getOrientation(mContext));
        assertTrue(DeviceUtils.isOrientationReverseLandscape(mContext));
        // A 640 by 360 dp screen does not count as a tablet.
        assertFalse(DeviceUtils.isTablet());
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp-port")
    public void aLargePortraitScreenIsATabletTurnedUpright() {
        rotate(Surface.ROTATION_0);
        // An 800 by 1280 dp screen counts as a tablet, and at ROTATION_0 in portrait it is
        // reported as PORTRAIT.
        assertTrue(DeviceUtils.isTablet());
        assertEquals(DeviceUtils.Orientation.PORTRAIT, DeviceUtils.getOrientation(mContext));
    }
}
