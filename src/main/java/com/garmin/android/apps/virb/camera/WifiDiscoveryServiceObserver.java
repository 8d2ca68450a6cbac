/*
 * Relays Wi-Fi discovery events from the base observer to one listener set through setCallback.
 * The listener is held only weakly, so the observer never keeps it alive. Each event method drops
 * the event when no reference or no listener is present.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceObserverIntf;

import java.lang.ref.WeakReference;

/**
 * Observer for Wi-Fi discovery service
 */
public class WifiDiscoveryServiceObserver extends WifiDiscoveryServiceObserverIntf {
    
    public interface CallbackIntf {
        // Wi-Fi configuration is required
        void wifiConfigurationRequired(); 
        // Updated information about configured networks
        void configuredNetworksUpdated();
        // Updated information about scanned networks
        void scannedNetworksUpdated();
    }

    /**
     * Stays null until setCallback is first called, and a later call replaces the listener rather
     * than adding a second one.
     */
    private WeakReference<CallbackIntf> mCallback;

    public void setCallback(CallbackIntf callback) {
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void wifiConfigurationRequired() {
        // Copied to a local so the null check and get() use the same reference even if setCallback
        // swaps the field meanwhile.
        WeakReference<CallbackIntf> callback = mCallback;
        if (callback != null) {
            CallbackIntf ref = callback.get();
            // This is null when the listener has been garbage-collected or setCallback was given
            // null.
            if (ref != null) {
                ref.wifiConfigurationRequired();
            }
        }
    }

    @Override
    public void configuredNetworksUpdated() {
        WeakReference<CallbackIntf> callback = mCallback;
        if (callback != null) {
            CallbackIntf ref = callback.get();
            if (ref != null) {
                ref.configuredNetworksUpdated();
            }
        }
    }

    @Override
    public void scannedNetworksUpdated() {
        WeakReference<CallbackIntf> callback = mCallback;
        if (callback != null) {
            CallbackIntf ref = callback.get();
            if (ref != null) {
                ref.scannedNetworksUpdated();
            }
        }
    }
}
