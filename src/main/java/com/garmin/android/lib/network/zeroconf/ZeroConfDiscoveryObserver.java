package com.garmin.android.lib.network.zeroconf;

/**
 * Told when service discovery starts, stops or fails.
 */
public interface ZeroConfDiscoveryObserver {
    void discoveryStarted();

    void discoveryStopped();

    void discoveryFailed();
}
