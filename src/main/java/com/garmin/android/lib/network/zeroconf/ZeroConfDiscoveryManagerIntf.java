package com.garmin.android.lib.network.zeroconf;

/**
 * Discovers zeroconf (DNS-SD) services on the current network. Each listener is registered for a
 * service type and hears about the services of that type; resolveService looks up a found
 * service's address and reports it to the listener's serviceResolved.
 */
public interface ZeroConfDiscoveryManagerIntf {
    void startDiscoverServices();

    void stopDiscoverServices();

    boolean isDiscovering();

    void addServiceListener(String aServiceType, ServiceListener aListener);

    void removeServiceListener(String aServiceType, ServiceListener aListener);

    void resolveService(ServiceInfo aInfo, ServiceListener aListener);
}
