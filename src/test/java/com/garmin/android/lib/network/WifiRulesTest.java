/*
 * Checks the Wi-Fi helpers against Robolectric's shadowed WifiManager. Networks saved through
 * WifiUtils get quoted SSIDs and keys and count as set up by the app, while networks saved
 * directly through the WifiManager do not. Updates and removals act only on saved entries. Joining
 * the internet needs a saved network whose name is in the scan results. AvailableWifiListGetter
 * reports each scan, whether it succeeds or fails, to registered observers on the main looper, so
 * the tests idle that looper before checking.
 */
package com.garmin.android.lib.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.garmin.android.lib.base.BaseContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Wi-Fi rules the connection jobs rest on: which saved networks count as set up by the app,
 * how their keys are updated, and how the SSID listing reports a scan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiRulesTest {

    private WifiManager mWifiManager;
    /**
     * The shadow of the same WifiManager the helpers use; tests seed scan results through it, make
     * startScan fail, and read which network was last enabled.
     */
    private ShadowWifiManager mShadowWifiManager;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Registered first in every test, so the helpers called below already have the
        // application's context when they reach for system services.
        BaseContext.setContext(app);
        mWifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        mShadowWifiManager = shadowOf(mWifiManager);
    }

    @Test
    public void onlyNetworksAddedByTheAppCountAsItsOwnAndTheirKeysUpdate() {
        // addNetwork takes the bare SSID and key; the saved configuration holds both wrapped in
        // one pair of double quotes, as checked just below.
        assertTrue(WifiUtils.addNetwork("Cam 1234", "abc12345", WiFiSecurityType.WPA2));
        WifiConfiguration other = new WifiConfiguration();
        // Saved straight through the WifiManager rather than WifiUtils, so this entry stands for a
        // network set up outside the app.
        other.SSID = "\"Cafe\"";
        mWifiManager.addNetwork(other);

        // The lookup finds the entry by its quoted SSID here and by the bare name further down, so
        // either form matches.
        WifiConfiguration saved = WifiUtils.getSavedConfiguration("\"Cam 1234\"");
        assertNotNull(saved);
        assertEquals("\"Cam 1234\"", saved.SSID);
        assertEquals("\"abc12345\"", saved.preSharedKey);
        // Three outcomes in turn: a network added through WifiUtils, one saved by other means, and
        // a name never saved.
        assertEquals(WifiUtils.NetworkConfigurationStatus.GARMIN_CONFIGURED, WifiUtils.getNetworkConfigurationStatus("Cam 1234"));
        assertEquals(WifiUtils.NetworkConfigurationStatus.NOT_GARMIN_CONFIGURED, WifiUtils.getNetworkConfigurationStatus("Cafe"));
        assertEquals(WifiUtils.NetworkConfigurationStatus.UNKNOWN_NETWORK, WifiUtils.getNetworkConfigurationStatus("Elsewhere"));

        // A quoted key gets exactly one pair of quotes.
        assertEquals(WifiUtils.NetworkUpdateResult.SUCCESS, WifiUtils.updateNetwork("Cam 1234", "\"newpass12\""));
        assertEquals("\"newpass12\"", WifiUtils.getSavedConfiguration("Cam 1234").preSharedKey);
        // Updating a name with no saved configuration reports NOT_CONFIGURED.
        assertEquals(WifiUtils.NetworkUpdateResult.NOT_CONFIGURED, WifiUtils.updateNetwork("Elsewhere", "abc12345"));

        // Once removed, the name reads as unknown, the same as one never saved.
        assertTrue(WifiUtils.removeConnection("Cam 1234"));
        assertNull(WifiUtils.getSavedConfiguration("Cam 1234"));
        assertEquals(WifiUtils.NetworkConfigurationStatus.UNKNOWN_NETWORK, WifiUtils.getNetworkConfigurationStatus("Cam 1234"));
    }

    @Test
    public void theSwitchToTheInternetJoinsOnlyASavedNetworkOfTheNameInRange() {
        // Only the network named Cafe is in range.
        mShadowWifiManager.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:55", "[WPA2-PSK-CCMP]", 2437, -70)));
        assertTrue(WifiUtils.addNetwork("Cafe2", "abc12345", WiFiSecurityType.WPA2));
        // Cafe2 is saved but not in range, and Cafe is in range but not yet saved, so nothing
        // matches: FAILED_OTHER, and no network is enabled.
        assertEquals(WifiUtils.ConnectionAttemptResult.FAILED_OTHER, WifiUtils.tryToConnectToExistingWiFi());
        assertNull(mShadowWifiManager.getLastEnabledNetwork());

        assertTrue(WifiUtils.addNetwork("Cafe", "cafe-pass-1", WiFiSecurityType.WPA2));
        assertEquals(WifiUtils.ConnectionAttemptResult.SUCCESS, WifiUtils.tryToConnectToExistingWiFi());
        // The shadow records the last enabled network as a pair whose first element is the network
        // id; it must be the saved Cafe entry's id.
        assertEquals(WifiUtils.getSavedConfiguration("Cafe").networkId, (int) mShadowWifiManager.getLastEnabledNetwork().first);
    }

    @Test
    public void theSsidListIsReportedUnquotedAndAFailedScanAsEmpty() {
        // Holds one entry per report the observer receives, so the number of entries counts the
        // reports.
        final List<ArrayList<String>> reported = new ArrayList<>();
        AvailableWifiListGetterObserverIntf observer = new AvailableWifiListGetterObserverIntf() {
            @Override
            public void ssidListAvailable(ArrayList<String> ssidList) {
                reported.add(ssidList);
            }
        };
        AvailableWifiListGetter getter = new AvailableWifiListGetter();
        getter.registerObserver(observer);

        // The first SSID comes from the scan in quotes; the report strips them and keeps scan
        // order.
        mShadowWifiManager.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("\"Cam 1234\"", "10:c6:fc:01:02:03", "[WPA2-PSK-CCMP]", 2412, -40),
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:55", "[ESS]", 2437, -70)));
        getter.getAvailableSsidList();
        // The list is delivered later on the main looper, so the test idles the looper for a
        // second before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, reported.size());
        assertEquals(Arrays.asList("Cam 1234", "Cafe"), reported.get(0));

        mShadowWifiManager.setScanResults(new ArrayList<ScanResult>());
        // With no results and startScan failing, the observer still gets exactly one more report,
        // an empty list.
        mShadowWifiManager.setStartScanSucceeds(false);
        getter.getAvailableSsidList();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(2, reported.size());
        assertTrue(reported.get(1).isEmpty());

        // An unregistered observer hears nothing more.
        getter.unregisterObserver(observer);
        mShadowWifiManager.setStartScanSucceeds(true);
        getter.getAvailableSsidList();
        // Idling ten times longer than before shows that no late report reaches the unregistered
        // observer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, reported.size());
    }
}
