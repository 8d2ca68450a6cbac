package com.garmin.android.apps.virb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's stored settings: what each reads before anything is saved, and that a saved value is
 * read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsManagerTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void defaultsBeforeAnythingIsSaved() {
        assertTrue(SettingsManager.getAnalyticsOptIn(mContext));
        assertTrue(SettingsManager.getShowDownloadWarning(mContext));
        assertFalse(SettingsManager.getEulaAccepted(mContext));
        assertFalse(SettingsManager.getCurrentVerifiedInstall(mContext));
        assertEquals(-1, SettingsManager.getCurrentVersion(mContext));
    }

    @Test
    public void savedValuesAreReadBack() {
        SettingsManager.setEulaAccepted(mContext, true);
        SettingsManager.setAnalyticsOptIn(mContext, false);
        SettingsManager.setCurrentVersion(mContext, 42);
        SettingsManager.setLinkedRecording(mContext, true);

        assertTrue(SettingsManager.getEulaAccepted(mContext));
        assertFalse(SettingsManager.getAnalyticsOptIn(mContext));
        assertEquals(42, SettingsManager.getCurrentVersion(mContext));
        assertTrue(SettingsManager.getLinkedRecording(mContext));
    }

    @Test
    public void cameraUrlFollowsTheSavedAddressAndAnEmptyOneFallsBack() {
        String builtIn = SettingsManager.getVirbIpAddress(mContext);

        SettingsManager.saveVirbIpAddress(mContext, "camera.local");
        assertEquals("http://camera.local/virb", SettingsManager.getVirbUrl(mContext));

        SettingsManager.saveVirbIpAddress(mContext, "");
        assertEquals(builtIn, SettingsManager.getVirbIpAddress(mContext));
    }
}
