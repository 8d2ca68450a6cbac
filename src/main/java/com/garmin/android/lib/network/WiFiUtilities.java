package com.garmin.android.lib.network;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Utility functions for managing WiFi networks with respect to the current platform.
 * Supports querying current WiFi and SSID name, WiFi switching, platform specific SSID name
 * convention.
 */
@Keep
public abstract class WiFiUtilities {

    /**
     * A public no-argument constructor. All functionality is in static methods, so an instance is
     * never needed to use them.
     */
    public WiFiUtilities() {
    }

    /**
     * Hands the platform implementations of info lookup, monitoring, switching and SSID listing to
     * the native layer. The other static methods here only forward to native code and add no logic
     * of their own.
     */
    public static void initWiFiPlatformUtils(final WiFiInfoGetterIntf infoGetter,
                                             final WiFiMonitorIntf monitor,
                                             final WiFiSwitcherIntf wifiSwitcher,
                                             final AvailableWifiListGetterIntf ssidGetter) {
        CppProxy.initWiFiPlatformUtils(infoGetter, monitor, wifiSwitcher, ssidGetter);
    }

    /**
     * Get the SSID for the current associated network.
     *
     * @return the SSID string for the current associated network. Null if no network is associated.
     */
    public static String getCurrentSsid() {
        // The native value is returned as is. It may be null when no network is associated,
        // although the return type has no @Nullable annotation.
        return CppProxy.getCurrentSsid();
    }

    /**
     * Requests a list of visible SSIDs.  All registered observers will be notified when the list
     * is ready.
     */
    public static void requestSsidList() {
        CppProxy.requestSsidList();
    }

    /**
     * Register a WiFiObserver for notifications on WiFi status changes.
     *
     * @param observer Instance to implement WiFiObserver.
     */
    public static void registerWiFiObserver(WiFiObserverIntf observer) {
        CppProxy.registerWiFiObserver(observer);
    }

    /**
     * Unregister a WiFiObserver from receiving notifications on WiFi status changes.
     *
     * @param observer The instance of WiFiObserver to remove from the observers list.
     */
    public static void unregisterWiFiObserver(WiFiObserverIntf observer) {
        CppProxy.unregisterWiFiObserver(observer);
    }

    /**
     * Register a WiFiSwitcherObserver for notifications on WiFi switch result.
     *
     * @param observer Instance to implement WiFiSwitcherObserver.
     */
    public static void registerWifiSwitcherObserver(WiFiSwitcherObserverIntf observer) {
        CppProxy.registerWifiSwitcherObserver(observer);
    }

    /**
     * Unregister a WiFiSwitcherObserver from receiving notifications on WiFi switch result.
     *
     * @param observer The instance of WiFiSwitcherObserver to remove from the observers list.
     */
    public static void unregisterWifiSwitcherObserver(WiFiSwitcherObserverIntf observer) {
        CppProxy.unregisterWifiSwitcherObserver(observer);
    }

    /**
     * Register a SSIDObserver for notifications on SSID list update.
     *
     * @param observer Instance to implement SSIDObserver.
     */
    public static void registerSsidObserver(@NonNull final AvailableWifiListGetterObserverIntf observer) {
        CppProxy.registerSsidObserver(observer);
    }

    /**
     * Unregister a SSIDObserver from receiving notifications on SSID list update.
     *
     * @param observer The instance of SSIDObserver to remove from the observers list.
     */
    public static void unregisterSsidObserver(@NonNull final AvailableWifiListGetterObserverIntf observer) {
        CppProxy.unregisterSsidObserver(observer);
    }

    /**
     * Switch to a different SSID network.
     *
     * @param ssidName The name of the SSID for which to switch.
     * @param password The password for the SSID network to switch.
     * @param secType  The securityType for the SSID network to switch.
     */
    public static void requestWiFiSwitch(String ssidName,
                                         @Nullable String password,
                                         WiFiSecurityType secType) {
        // The password may be null and is forwarded without a check.
        CppProxy.requestWiFiSwitch(ssidName, password, secType);
    }

    /**
     * Requests that any active wifi switch is cancelled.
     */
    public static void cancelWifiSwitch() {
        CppProxy.cancelWifiSwitch();
    }

    /**
     * Requests that we switch to the default cellular data network.  If not available this call
     * is ignored.
     */
    public static void requestInternetConnection() {
        CppProxy.requestInternetConnection();
    }

    /**
     * @return true if the system Wi-Fi adapter must be enabled in order to request a WI-fi switch.
     */
    public static boolean requiresSystemWifiEnabled() {
        return CppProxy.requiresSystemWifiEnabled();
    }

    /**
     * Bridge to the native implementation of the utilities.
     */
    @Keep
    private static final class CppProxy extends WiFiUtilities {
        /**
         * An instance exists only around a native handle. The static natives below need no
         * instance and no handle.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        /**
         * A zero handle is refused here, so every instance holds a non-zero native reference.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // Release runs at most once, however many times destroy or finalize is reached.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        public static native void cancelWifiSwitch();

        public static native String getCurrentSsid();

        public static native void initWiFiPlatformUtils(WiFiInfoGetterIntf infoGetter, WiFiMonitorIntf monitor,
                WiFiSwitcherIntf wifiSwitcher, AvailableWifiListGetterIntf ssidGetter);

        /**
         * The only instance-bound native. The handle is passed explicitly because the native side
         * holds no Java reference.
         */
        private native void nativeDestroy(long nativeRef);

        public static native void registerSsidObserver(AvailableWifiListGetterObserverIntf observer);

        public static native void registerWiFiObserver(WiFiObserverIntf observer);

        public static native void registerWifiSwitcherObserver(WiFiSwitcherObserverIntf observer);

        public static native void requestInternetConnection();

        public static native void requestSsidList();

        public static native void requestWiFiSwitch(String ssidName, String password, WiFiSecurityType secType);

        public static native boolean requiresSystemWifiEnabled();

        public static native void unregisterSsidObserver(AvailableWifiListGetterObserverIntf observer);

        public static native void unregisterWiFiObserver(WiFiObserverIntf observer);

        public static native void unregisterWifiSwitcherObserver(WiFiSwitcherObserverIntf observer);
    }
}
