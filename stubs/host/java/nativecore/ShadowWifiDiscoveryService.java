package nativecore;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceIntf;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceObserverIntf;
import com.garmin.android.apps.virb.wifi.WifiNetworkDescriptor;
import com.garmin.android.lib.network.WiFiUtilities;
import com.garmin.android.lib.network.WifiUtils;

import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native Wi-Fi discovery service behind WifiDiscoveryServiceIntf$CppProxy:
 * create() returns a proxy; the configured networks are the camera stand-in's networks, the
 * scanned ones the network the phone is on (through the WiFiUtilities stand-in) and those the
 * phone's last Wi-Fi scan found. A scanned network that the camera is set to join but has no
 * password for needs configuring: an observer that registers is told so, until clearing the last
 * Wi-Fi forgets that network. The core keeps one service for the process, so the observers and the
 * forgotten network are kept here, and dropped when the core's container is set up again.
 */
@Implements(className = "com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceIntf$CppProxy", isInAndroidSdk = false)
public class ShadowWifiDiscoveryService {
    private static final List<WifiDiscoveryServiceObserverIntf> sObservers = new ArrayList<>();
    private static String sLastRequired;
    private static String sCleared;

    @Implementation
    protected static WifiDiscoveryServiceIntf create() {
        return CppProxies.create(WifiDiscoveryServiceIntf.class);
    }

    @Implementation
    protected ArrayList<WifiNetworkDescriptor> native_getConfiguredNetworks(long ref) {
        ArrayList<WifiNetworkDescriptor> networks = new ArrayList<>();
        for (String ssid : StandInCamera.get().getNetworks()) {
            networks.add(new WifiNetworkDescriptor(ssid));
        }
        return networks;
    }

    @Implementation
    protected ArrayList<WifiNetworkDescriptor> native_getScannedNetworks(long ref) {
        ArrayList<WifiNetworkDescriptor> networks = new ArrayList<>();
        for (String ssid : scannedSsids()) {
            networks.add(new WifiNetworkDescriptor(ssid));
        }
        return networks;
    }

    /** The phone's network first, then each other name its last scan found (none before a scan), once. */
    private static List<String> scannedSsids() {
        List<String> ssids = new ArrayList<>();
        String current = WiFiUtilities.getCurrentSsid();
        if (current != null) ssids.add(current);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> scan = wifi.getScanResults();
        for (ScanResult result : scan == null ? new ArrayList<ScanResult>() : scan) {
            String ssid = WifiUtils.removeQuotes(result.SSID);
            if (!ssid.isEmpty() && !ssids.contains(ssid)) ssids.add(ssid);
        }
        return ssids;
    }

    /** The first scanned network that the camera lists without a password, unless it was forgotten. */
    static String networkToConfigure() {
        StandInCamera camera = StandInCamera.get();
        for (String ssid : scannedSsids()) {
            if (camera.getNetworks().contains(ssid) && camera.getNetworkKey(ssid) == null && !ssid.equals(sCleared)) {
                return ssid;
            }
        }
        return null;
    }

    /** Tells the observers that the camera's networks changed. */
    static void configuredNetworksUpdated() {
        for (WifiDiscoveryServiceObserverIntf observer : new ArrayList<>(sObservers)) {
            observer.configuredNetworksUpdated();
        }
    }

    @Implementation
    protected void native_clearLastWifi(long ref) {
        sCleared = sLastRequired;
    }

    @Implementation
    protected void native_registerObserver(long ref, WifiDiscoveryServiceObserverIntf observer) {
        if (!sObservers.contains(observer)) sObservers.add(observer);
        String ssid = networkToConfigure();
        if (ssid != null) {
            sLastRequired = ssid;
            observer.wifiConfigurationRequired();
        }
    }

    @Implementation
    protected void native_unregisterObserver(long ref, WifiDiscoveryServiceObserverIntf observer) {
        sObservers.remove(observer);
    }

    static void reset() {
        sObservers.clear();
        sLastRequired = null;
        sCleared = null;
    }
}
