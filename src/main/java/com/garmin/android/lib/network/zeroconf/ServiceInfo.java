package com.garmin.android.lib.network.zeroconf;

import android.net.nsd.NsdServiceInfo;

import java.net.InetAddress;

/**
 * A service seen by a ZeroConfDiscoveryManagerIntf, with the manager that saw it (so listeners can
 * ask that manager to resolve it). A browsed service has flags, interface, name, type and domain;
 * a resolved one has its name, host address and port.
 */
public class ServiceInfo {
    private final ZeroConfDiscoveryManagerIntf mManager;
    private final String mName;
    private final String mType;
    private final String mDomain;
    private final int mFlags;
    private final int mIfIndex;
    private final InetAddress mHost;
    private final int mPort;

    /**
     * A service found or lost by a browse.
     */
    public ServiceInfo(int aFlags, int aIfIndex, String aName, String aType, String aDomain, ZeroConfDiscoveryManagerIntf aManager) {
        this(aManager, aName, aType, aDomain, aFlags, aIfIndex, null, 0);
    }

    /**
     * A service whose address was resolved.
     */
    public ServiceInfo(String aName, int aPort, InetAddress aHost, ZeroConfDiscoveryManagerIntf aManager) {
        this(aManager, aName, null, null, 0, 0, aHost, aPort);
    }

    /**
     * A service as the platform's NsdManager reports it.
     */
    public ServiceInfo(NsdServiceInfo aInfo, ZeroConfDiscoveryManagerIntf aManager) {
        this(aManager, aInfo.getServiceName(), aInfo.getServiceType(), null, 0, 0, aInfo.getHost(), aInfo.getPort());
    }

    private ServiceInfo(ZeroConfDiscoveryManagerIntf aManager, String aName, String aType, String aDomain,
                        int aFlags, int aIfIndex, InetAddress aHost, int aPort) {
        mManager = aManager;
        mName = aName;
        mType = aType;
        mDomain = aDomain;
        mFlags = aFlags;
        mIfIndex = aIfIndex;
        mHost = aHost;
        mPort = aPort;
    }

    public ZeroConfDiscoveryManagerIntf getManager() {
        return mManager;
    }

    public String getName() {
        return mName;
    }

    public String getType() {
        return mType;
    }

    public String getDomain() {
        return mDomain;
    }

    public int getFlags() {
        return mFlags;
    }

    public int getIfIndex() {
        return mIfIndex;
    }

    public InetAddress getHost() {
        return mHost;
    }

    public int getPort() {
        return mPort;
    }

    @Override
    public String toString() {
        return "ServiceInfo{name=" + mName + ", type=" + mType + ", domain=" + mDomain + ", host=" + mHost + ", port=" + mPort + "}";
    }
}
