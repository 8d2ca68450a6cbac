package com.garmin.android.apps.virb.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's stored settings: the camera's address and its fall-back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsManagerTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void cameraUrlFollowsTheSavedAddressAndAnEmptyOneFallsBack() {
        String builtIn = SettingsManager.getVirbIpAddress(mContext);

        SettingsManager.saveVirbIpAddress(mContext, "camera.local");
        assertEquals("http://camera.local/virb", SettingsManager.getVirbUrl(mContext));

        SettingsManager.saveVirbIpAddress(mContext, "");
        assertEquals(builtIn, SettingsManager.getVirbIpAddress(mContext));
    }
}
