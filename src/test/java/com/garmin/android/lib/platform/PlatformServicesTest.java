/*
 * Drives the services the app provides to its native core the way the core calls them. These are
 * the current Wi-Fi SSID and switching networks, the internet checks, wildcard file search,
 * opening a web page, and typed settings. The joinCameraNetwork helper sets the connection that
 * the shadowed WifiManager reports. The Wi-Fi and internet tests read that connection. The camera
 * test instead feeds a network change straight into the monitor that WiFiUtilities holds, and
 * checks that the app's camera adapter drops cameras. File search uses a JUnit temporary folder,
 * so each run starts empty.
 */
package com.garmin.android.lib.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.garmin.android.apps.virb.main.VirbApplication;

import com.garmin.android.lib.base.Settings;
import com.garmin.android.lib.base.file.FoundFileImpl;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.network.BindingWiFiMonitor;
import com.garmin.android.lib.network.InternetUtils;
import com.garmin.android.lib.network.WiFiSecurityType;
import com.garmin.android.lib.network.WiFiSwitchResult;
import com.garmin.android.lib.network.WiFiSwitcherObserverIntf;
import com.garmin.android.lib.network.WiFiUtilities;
import com.garmin.android.lib.network.WifiUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nativecore.ShadowWebUtilitiesIntf;
import nativecore.ShadowWiFiUtilities;
import nativecore.camera.StandInCamera;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The platform services the app hands the native core at start, called the way the
 * core calls them, and the app's camera adapter hearing Wi-Fi changes.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformServicesTest {
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    /**
     * Every joined network gets this same BSSID; only the SSID and supplicant state vary between
     * calls.
     */
    private static final String CAMERA_BSSID = "10:c6:fc:01:02:03";

    /**
     * Makes the shadowed WifiManager report a connection to ssid in the given supplicant state;
     * each call replaces the previous connection info.
     */
    private static void joinCameraNetwork(String ssid, SupplicantState state) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(CAMERA_BSSID);
        shadowOf(info).setSupplicantState(state);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(info);
    }

    @Test
    public void theCoreReadsTheJoinedNetworkOnceAssociatedAndSwitchesToANewOne() {
        joinCameraNetwork("ActionCam-0a77", SupplicantState.ASSOCIATING);
        // While the supplicant is still associating, the core sees no SSID; only the completed
        // state yields the name.
        assertNull(WiFiUtilities.getCurrentSsid());
        joinCameraNetwork("ActionCam-0a77", SupplicantState.COMPLETED);
        assertEquals("ActionCam-0a77", WiFiUtilities.getCurrentSsid());

        final List<String> results = new ArrayList<>();
        WiFiUtilities.registerWifiSwitcherObserver(new WiFiSwitcherObserverIntf() {
            @Override
            public void wifiSwitchResult(String ssidName, WiFiSwitchResult result) {
                results.add(ssidName + " " + result);
            }
        });
        // The switch targets the network already joined with these credentials; its result is
        // checked without idling the looper, and the network ends up saved.
        WiFiUtilities.requestWiFiSwitch("ActionCam-0a77", "abc12345", WiFiSecurityType.WPA2);
        assertEquals(Arrays.asList("ActionCam-0a77 SUCCESS"), results);
        assertNotNull(WifiUtils.getSavedConfiguration("ActionCam-0a77"));
    }

    @Test
    public void joiningAnotherNetworkDropsTheCamerasThatNoLongerAnswer() {
        CameraAdapterIntf adapter = VirbApplication.getVirbApplication().getCameraAdapter();
        // The adapter comes from the running application, so it is the same instance the Wi-Fi
        // monitor reaches.
        adapter.addCamera(StandInCamera.get().getAddress());
        assertEquals(1, adapter.getConnectedCameras().size());
        // Runs whatever adding the camera queued on the main looper before the network changes.
        shadowOf(Looper.getMainLooper()).idle();

        // After this reset the camera no longer answers; the monitor then reports joining a
        // network named Cafe, with network id 7.
        StandInCamera.reset();
        ((BindingWiFiMonitor) ShadowWiFiUtilities.getMonitor()).onConnected("\"Cafe\"", ShadowNetwork.newInstance(7));

        // Both the connected list and the active camera id are cleared.
        assertTrue(adapter.getConnectedCameras().isEmpty());
        assertNull(adapter.getActiveCameraId());
    }

    @Test
    public void onTheCamerasNetworkTheCoreIsToldThereIsNoInternet() {
        joinCameraNetwork("ActionCam-0a77", SupplicantState.COMPLETED);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is set up as a connected Wi-Fi network with the Wi-Fi transport, on
        // top of the camera connection joined above.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setActiveNetworkInfo(wifi);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);

        // Even with that connected Wi-Fi, all three checks report no internet while joined to the
        // camera's network.
        assertFalse(InternetUtils.hasWifiInternetConnection());
        assertFalse(InternetUtils.hasInternetConnection());
        assertFalse(InternetUtils.hasMobileDataInternetConnection());
    }

    @Test
    public void aFileSearchWalksTheFilesMatchingTheMaskAndThenEnds() throws Exception {
        // Two MP4 files of 12 and 5 bytes and one JPG of 7 bytes, so the mask must skip the JPG.
        File folder = mTemp.newFolder("DCIM");
        Files.write(new File(folder, "CLIP0001.MP4").toPath(), new byte[12]);
        Files.write(new File(folder, "CLIP0002.MP4").toPath(), new byte[5]);
        Files.write(new File(folder, "CLIP0003.JPG").toPath(), new byte[7]);

        // open places the cursor on the first match, increment moves to the next, and isValid
        // turns false after the last one.
        FoundFileImpl found = new FoundFileImpl();
        found.open(folder.getPath() + "/*.MP4");
        // A TreeMap sorts by name, so the expected string does not depend on the order the search
        // walks the folder.
        Map<String, Long> sizes = new TreeMap<>();
        for (; found.isValid(); found.increment()) {
            sizes.put(found.name(), found.size());
        }
        assertEquals("{CLIP0001.MP4=12, CLIP0002.MP4=5}", sizes.toString());
        // Reopening the same object with a mask that matches nothing leaves it invalid from the
        // start.
        found.open(folder.getPath() + "/*.WAV");
        assertFalse(found.isValid());
    }

    @Test
    public void aPageTheCoreOpensGoesToTheBrowserAndItsSettingsKeepTheirValues() {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/support"));
        WebUtilitiesProviderIntf provider = ShadowWebUtilitiesIntf.getProvider();
        // No activity resolves the view intent yet, so openUrl starts nothing.
        provider.openUrl("https://example.com/support");
        assertNull(shadowOf(app).getNextStartedActivity());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        // Registers an activity for this exact view intent, so that the second openUrl call can
        // resolve it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, browser);
        provider.openUrl("https://example.com/support");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(view.getData(), started.getData());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK; the mask
        // tests only that bit, so other flags may be set too.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // Values come back with their types: a string, a double compared with zero tolerance, and,
        // for a key never set, the int default.
        Settings.setSettingsValue("units", "metric");
        Settings.setSettingsValue("volume", 0.5);
        assertEquals("metric", Settings.getSettingsValue("units", "statute"));
        assertEquals(0.5, Settings.getSettingsValue("volume", 1.0), 0);
        assertEquals(3, Settings.getSettingsValue("missing", 3));
    }
}
