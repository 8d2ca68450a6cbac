package com.garmin.android.apps.virb.wifi;

/**
 * Holds the one Wi-Fi discovery service of the app. The service is created on first use and kept
 * for the life of the process; screens register their observers with it through here.
 */
public class WifiDiscoveryServiceManager {

    private static WifiDiscoveryServiceManager sInstance;

    private WifiDiscoveryServiceIntf mWifiDiscoveryService;

    public static synchronized WifiDiscoveryServiceManager getInstance() {
        if (sInstance == null) {
            sInstance = new WifiDiscoveryServiceManager();
        }
        return sInstance;
    }

    private WifiDiscoveryServiceManager() {
    }

    public synchronized WifiDiscoveryServiceIntf getWifDiscoveryService() {
        if (mWifiDiscoveryService == null) {
            mWifiDiscoveryService = WifiDiscoveryServiceIntf.create();
        }
        return mWifiDiscoveryService;
    }

    public void registerObserver(WifiDiscoveryServiceObserverIntf observer) {
        getWifDiscoveryService().registerObserver(observer);
    }

    public void unregisterObserver(WifiDiscoveryServiceObserverIntf observer) {
        getWifDiscoveryService().unregisterObserver(observer);
    }

    public void clearLastWifi() {
        getWifDiscoveryService().clearLastWifi();
    }
}
