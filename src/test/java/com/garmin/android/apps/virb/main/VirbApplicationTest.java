package com.garmin.android.apps.virb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.base.AppMetaData;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.network.AvailableWifiListGetterObserverIntf;
import com.garmin.android.lib.network.InternetReachabilityGetter;
import com.garmin.android.lib.network.InternetUtils;
import com.garmin.android.lib.network.WiFiInfoGetter;
import com.garmin.android.lib.network.WiFiUtilities;
import com.garmin.android.lib.network.WifiUtilsWrapper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;

/** A1: the application's start-up and its foreground tracking. */
@RunWith(RobolectricTestRunner.class)
public class VirbApplicationTest {
    @Test
    public void startFillsMetaDataAndPathsAndHandsPlatformUtilitiesToTheCore() {
        VirbApplication app = (VirbApplication) RuntimeEnvironment.getApplication();

        assertEquals(app.getString(R.string.app_meta_data_part_number), AppMetaData.mPartNumber);
        assertEquals(new File(app.getFilesDir(), "Resources").getPath(), FileSystem.getAppNeutralResourcePath());
        assertTrue(new File(FileSystem.getUserDocumentsPath()).isDirectory());
        InternetReachabilityGetter reachability = new InternetReachabilityGetter(
                app.getSystemService(ConnectivityManager.class), new WifiUtilsWrapper());
        assertEquals(reachability.hasInternetConnection(), InternetUtils.hasInternetConnection());
        assertEquals(new WiFiInfoGetter().getCurrentSsid(), WiFiUtilities.getCurrentSsid());

        // The core asks for the SSIDs around; the phone's Wi-Fi scan answers.
        shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("\"ActionCam-0a77\"", "10:c6:fc:01:02:03", "[WPA2-PSK-CCMP]", 2412, -40)));
        final List<ArrayList<String>> lists = new ArrayList<>();
        WiFiUtilities.registerSsidObserver(new AvailableWifiListGetterObserverIntf() {
            @Override
            public void ssidListAvailable(ArrayList<String> ssidList) {
                lists.add(ssidList);
            }
        });
        WiFiUtilities.requestSsidList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(Arrays.asList("ActionCam-0a77")), lists);
    }

    @Test
    public void firstResumeStartsDiscoveryWhichStops1500msAfterAPause() {
        VirbApplication app = (VirbApplication) RuntimeEnvironment.getApplication();
        ActivityController<LegalActivity> legal = Robolectric.buildActivity(LegalActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(app.mZeroConfManager.isDiscovering());
        assertEquals(1, app.getCameraAdapter().getConnectedCameras().size());

        legal.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertTrue(app.mZeroConfManager.isDiscovering());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(app.mZeroConfManager.isDiscovering());
    }
}
