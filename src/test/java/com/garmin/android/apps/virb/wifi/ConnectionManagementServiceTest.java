/*
 * Exercises the network switching service through its callback interface: a recording callback
 * turns each outcome into a string, the Wi-Fi shadow is set to report a joined network, and
 * connectivity broadcasts reach the service by idling the main looper. The first test uses the
 * factory's service when no camera has been seen. The second builds the service directly and
 * records a camera by asking for the internet while on the camera network. It then checks that
 * reconnecting waits through a return to the old network and reports exactly once per attempt.
 */
package com.garmin.android.apps.virb.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.garmin.android.apps.virb.ConnectionManagementServiceFactory;
import com.garmin.android.lib.base.BaseContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The internet/camera network switching service that the firmware, export and share screens use,
 * as the factory hands it out on Android 10 and later, and as it is built below Android 10.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionManagementServiceTest {

    /** Records the results in the order they arrive. */
    private static class RecordingCallback implements ConnectionManagementServiceCallbackIntf {
        /**
         * Filled in arrival order, so tests compare whole lists and catch both a wrong outcome and
         * an extra one.
         */
        final List<String> results = new ArrayList<>();

        @Override public void getInternetSucceeded() { results.add("internet"); }
        @Override public void getInternetFailed() { results.add("no internet"); }
        @Override public void getCameraSucceeded() { results.add("camera"); }
        @Override public void getCameraFailed() { results.add("no camera"); }
        /**
         * The status is folded into the string, so a test can match the prefix and accept either
         * value.
         */
        @Override public void hasInternetConnection(boolean status) { results.add("has internet " + status); }
    }

    @Before
    public void setUp() {
        // Hands the application to BaseContext before each test, ahead of building any service.
        BaseContext.setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Undoes the executor override that the second test installs, so AsyncTasks in later tests
        // run on their usual executor.
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Makes WifiManager report the phone as joined to the given network; the COMPLETED supplicant
     * state marks the association as finished rather than in progress.
     */
    private static void joinNetwork(String ssid, String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(info);
    }

    private static void connectivityChanged() {
        // Sends the connectivity change broadcast, then idles the main looper so receivers
        // registered by the service run before the test checks results.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutAKnownCameraReconnectingFailsAtOnceAndRemovedCallbacksHearNothing() {
        ConnectionManagementServiceIntf service = new ConnectionManagementServiceFactory().getConnectionManagementService();
        assertTrue(service instanceof ManualSelectConnectionManagementService);
        // With no camera ever recorded, the service has nothing to reconnect to.
        assertFalse(service.getCanConnectToCamera());

        RecordingCallback callback = new RecordingCallback();
        service.registerCallback(callback);
        service.connectToLastKnownCameraAsync();
        // The failure is already recorded here, with no looper idling after the call.
        assertEquals(List.of("no camera"), callback.results);

        service.getHasInternetConnectionAsync();
        assertEquals(2, callback.results.size());
        // Only that exactly one status report arrived is checked, not its true or false value.
        assertTrue(callback.results.get(1).startsWith("has internet "));

        // Removing returns true the first time and false for a callback that is no longer
        // registered.
        assertTrue(service.removeCallback(callback));
        assertFalse(service.removeCallback(callback));
        service.connectToLastKnownCameraAsync();
        // Still two results, because the removed callback hears nothing from the second attempt.
        assertEquals(2, callback.results.size());
    }

    @Test
    public void reconnectingWaitsWhileThePhoneIsStillOnTheOldNetworkAndFailsOnlyIfTheCameraNeverComesUp() {
        Application app = RuntimeEnvironment.getApplication();
        WifiConfiguration saved = new WifiConfiguration();
        // WifiManager keeps SSIDs in double quotes, so the saved configuration uses the quoted
        // form.
        saved.SSID = "\"VIRB-0a77\"";
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.addNetwork(saved);
        // Scan results are set empty, so no scan lists the camera.
        shadowOf(wifi).setScanResults(new ArrayList<>());
        // Runs every AsyncTask inline on the calling thread, so background steps finish within the
        // call that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // Below Android 10: on the camera, asking for the internet records the camera to come back to.
        ConnectionManagementService service = new ConnectionManagementService();
        RecordingCallback callback = new RecordingCallback();
        service.registerCallback(callback);
        joinNetwork("VIRB-0a77", "10:c6:fc:01:02:03");
        service.getInternetConnectionAsync();
        // Idles so that work the task posted back to the main thread runs before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.getCanConnectToCamera());

        // The stand-in Wi-Fi joins the camera at once; a real switch takes a while, so the phone
        // is put back on its old network until the camera network comes up.
        service.connectToLastKnownCameraAsync();
        joinNetwork("Home", "00:11:22:33:44:55");
        connectivityChanged();
        // The phone is back on the old network and the broadcast has been handled, yet no result
        // arrives: the service keeps waiting instead of failing.
        assertTrue(callback.results.isEmpty());
        // Four seconds of looper time pass without the camera returning, and only then does the
        // single failure arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(List.of("no camera"), callback.results);

        // A second attempt on the same service; the earlier failure does not block it.
        service.connectToLastKnownCameraAsync();
        joinNetwork("Home", "00:11:22:33:44:55");
        connectivityChanged();
        // This time the camera network comes up after the detour, so the attempt succeeds.
        joinNetwork("VIRB-0a77", "10:c6:fc:01:02:03");
        connectivityChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // One result per attempt, in order; the four seconds that pass afterwards add no late
        // failure.
        assertEquals(List.of("no camera", "camera"), callback.results);
    }
}
