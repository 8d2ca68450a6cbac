package com.garmin.android.lib.network.zeroconf;

/**
 * Told about the services of one type that a ZeroConfDiscoveryManagerIntf finds, loses and
 * resolves.
 */
public interface ServiceListener {
    void serviceAdded(ServiceInfo event);

    void serviceRemoved(ServiceInfo event);

    void serviceResolved(ServiceInfo event);
}
