package nativecore;

import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceIntf;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceObserverIntf;
import com.garmin.android.apps.virb.wifi.WifiNetworkDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native Wi-Fi discovery service behind WifiDiscoveryServiceIntf$CppProxy:
 * create() returns a plain Java service that keeps its observers and the camera's configured and
 * scanned networks; the camera stand-in has no Wi-Fi networks of its own, so both lists are empty.
 */
@Implements(className = "com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceIntf$CppProxy", isInAndroidSdk = false)
public class ShadowWifiDiscoveryService {

    @Implementation
    protected static WifiDiscoveryServiceIntf create() {
        return new Service();
    }

    /** The stand-in service. */
    public static class Service extends WifiDiscoveryServiceIntf {
        private final ArrayList<WifiNetworkDescriptor> mConfigured = new ArrayList<>();
        private final ArrayList<WifiNetworkDescriptor> mScanned = new ArrayList<>();
        private final List<WifiDiscoveryServiceObserverIntf> mObservers = new ArrayList<>();

        @Override
        public ArrayList<WifiNetworkDescriptor> getConfiguredNetworks() {
            return new ArrayList<>(mConfigured);
        }

        @Override
        public ArrayList<WifiNetworkDescriptor> getScannedNetworks() {
            return new ArrayList<>(mScanned);
        }

        @Override
        public void clearLastWifi() {
        }

        @Override
        public void registerObserver(WifiDiscoveryServiceObserverIntf observer) {
            if (!mObservers.contains(observer)) {
                mObservers.add(observer);
            }
        }

        @Override
        public void unregisterObserver(WifiDiscoveryServiceObserverIntf observer) {
            mObservers.remove(observer);
        }
    }
}
