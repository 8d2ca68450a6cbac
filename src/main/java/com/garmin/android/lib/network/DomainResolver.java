package com.garmin.android.lib.network;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Looks up a host name when run, typically on its own thread so the caller can bound the wait.
 * The host counts as reachable once the lookup returned an address.
 */
public class DomainResolver implements Runnable {
    private final String mDomain;
    private volatile boolean mIsReachable = false;

    public DomainResolver(String domain) {
        mDomain = domain;
    }

    @Override
    public void run() {
        try {
            InetAddress address = InetAddress.getByName(mDomain);
            mIsReachable = address != null;
        } catch (UnknownHostException | SecurityException e) {
            mIsReachable = false;
        }
    }

    public boolean getIsReachable() {
        return mIsReachable;
    }
}
