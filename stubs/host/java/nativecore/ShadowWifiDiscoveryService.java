package nativecore;

import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceIntf;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceObserverIntf;
import com.garmin.android.apps.virb.wifi.WifiNetworkDescriptor;
import com.garmin.android.lib.network.WiFiUtilities;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native Wi-Fi discovery service behind WifiDiscoveryServiceIntf$CppProxy:
 * create() returns a proxy that keeps its observers; the configured networks are the camera
 * stand-in's "networks" setting, the scanned ones the network the phone is on (through the
 * WiFiUtilities stand-in) when it is not configured; clearing the last Wi-Fi forgets that one.
 */
@Implements(className = "com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceIntf$CppProxy", isInAndroidSdk = false)
public class ShadowWifiDiscoveryService {
    private static long sNextRef = 1;

    private final List<WifiDiscoveryServiceObserverIntf> mObservers = new ArrayList<>();
    private String mClearedSsid;

    @Implementation
    protected static WifiDiscoveryServiceIntf create() throws ReflectiveOperationException {
        Constructor<?> proxy = Class.forName(WifiDiscoveryServiceIntf.class.getName() + "$CppProxy")
                .getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        return (WifiDiscoveryServiceIntf) proxy.newInstance(sNextRef++);
    }

    @Implementation
    protected ArrayList<WifiNetworkDescriptor> native_getConfiguredNetworks(long ref) {
        ArrayList<WifiNetworkDescriptor> networks = new ArrayList<>();
        String configured = StandInCamera.get().getSetting("networks");
        for (String ssid : configured.isEmpty() ? new String[0] : configured.split(",")) {
            networks.add(new WifiNetworkDescriptor(ssid));
        }
        return networks;
    }

    @Implementation
    protected ArrayList<WifiNetworkDescriptor> native_getScannedNetworks(long ref) {
        ArrayList<WifiNetworkDescriptor> networks = new ArrayList<>();
        String current = WiFiUtilities.getCurrentSsid();
        if (current != null && !current.equals(mClearedSsid)
                && !native_getConfiguredNetworks(ref).contains(new WifiNetworkDescriptor(current))) {
            networks.add(new WifiNetworkDescriptor(current));
        }
        return networks;
    }

    @Implementation
    protected void native_clearLastWifi(long ref) {
        mClearedSsid = WiFiUtilities.getCurrentSsid();
        for (WifiDiscoveryServiceObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.scannedNetworksUpdated();
        }
    }

    @Implementation
    protected void native_registerObserver(long ref, WifiDiscoveryServiceObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterObserver(long ref, WifiDiscoveryServiceObserverIntf observer) {
        mObservers.remove(observer);
    }
}
