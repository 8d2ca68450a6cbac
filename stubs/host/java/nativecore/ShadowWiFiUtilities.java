/*
 * Forwards each static Wi-Fi call to whichever of the four platform objects the last
 * initWiFiPlatformUtils call stored; until then, or after reset, the null checks turn each call
 * into a no-op, with getCurrentSsid giving null and requiresSystemWifiEnabled giving false.
 */
package nativecore;

import com.garmin.android.lib.network.AvailableWifiListGetterIntf;
import com.garmin.android.lib.network.AvailableWifiListGetterObserverIntf;
import com.garmin.android.lib.network.WiFiInfoGetterIntf;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;
import com.garmin.android.lib.network.WiFiSecurityType;
import com.garmin.android.lib.network.WiFiSwitcherIntf;
import com.garmin.android.lib.network.WiFiSwitcherObserverIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native side of WiFiUtilities$CppProxy: keeps the info getter, monitor,
 * switcher and SSID list getter the app hands in, and answers each query and request through
 * them; observers are registered with the platform object that reports to them.
 */
@Implements(className = "com.garmin.android.lib.network.WiFiUtilities$CppProxy", isInAndroidSdk = false)
public class ShadowWiFiUtilities {
    private static WiFiInfoGetterIntf sInfoGetter;
    private static WiFiMonitorIntf sMonitor;
    private static WiFiSwitcherIntf sSwitcher;
    private static AvailableWifiListGetterIntf sSsidGetter;

    @Implementation
    protected static void initWiFiPlatformUtils(WiFiInfoGetterIntf infoGetter, WiFiMonitorIntf monitor,
            WiFiSwitcherIntf wifiSwitcher, AvailableWifiListGetterIntf ssidGetter) {
        sInfoGetter = infoGetter;
        sMonitor = monitor;
        sSwitcher = wifiSwitcher;
        sSsidGetter = ssidGetter;
    }

    @Implementation
    protected static String getCurrentSsid() {
        return sInfoGetter == null ? null : sInfoGetter.getCurrentSsid();
    }

    @Implementation
    protected static void requestSsidList() {
        if (sSsidGetter != null) sSsidGetter.getAvailableSsidList();
    }

    @Implementation
    protected static void registerSsidObserver(AvailableWifiListGetterObserverIntf observer) {
        if (sSsidGetter != null) sSsidGetter.registerObserver(observer);
    }

    @Implementation
    protected static void unregisterSsidObserver(AvailableWifiListGetterObserverIntf observer) {
        if (sSsidGetter != null) sSsidGetter.unregisterObserver(observer);
    }

    @Implementation
    protected static void registerWiFiObserver(WiFiObserverIntf observer) {
        if (sMonitor != null) sMonitor.registerObserver(observer);
    }

    @Implementation
    protected static void unregisterWiFiObserver(WiFiObserverIntf observer) {
        if (sMonitor != null) sMonitor.unregisterObserver(observer);
    }

    @Implementation
    protected static void registerWifiSwitcherObserver(WiFiSwitcherObserverIntf observer) {
        if (sSwitcher != null) sSwitcher.registerObserver(observer);
    }

    @Implementation
    protected static void unregisterWifiSwitcherObserver(WiFiSwitcherObserverIntf observer) {
        if (sSwitcher != null) sSwitcher.unregisterObserver(observer);
    }

    @Implementation
    protected static void requestWiFiSwitch(String ssidName, String password, WiFiSecurityType secType) {
        if (sSwitcher != null) sSwitcher.requestWiFiSwitch(ssidName, password, secType);
    }

    @Implementation
    protected static void cancelWifiSwitch() {
        if (sSwitcher != null) sSwitcher.cancelWifiSwitch();
    }

    @Implementation
    protected static void requestInternetConnection() {
        if (sSwitcher != null) sSwitcher.requestInternetConnection();
    }

    @Implementation
    protected static boolean requiresSystemWifiEnabled() {
        return sSwitcher != null && sSwitcher.requiresSystemWifiEnabled();
    }

    public static WiFiMonitorIntf getMonitor() {
        return sMonitor;
    }

    @Resetter
    public static void reset() {
        sInfoGetter = null;
        sMonitor = null;
        sSwitcher = null;
        sSsidGetter = null;
    }
}
