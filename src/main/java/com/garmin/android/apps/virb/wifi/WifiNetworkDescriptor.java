package com.garmin.android.apps.virb.wifi;

import androidx.annotation.Keep;

/**
 * {@code WifiNetworkDescriptor} Describes one Wi-Fi network, known by its SSID.
 */
@Keep
public final class WifiNetworkDescriptor {
    /*package*/ final String mSsid;

    public WifiNetworkDescriptor(
            String ssid) {
        mSsid = ssid;
    }

    public String getSsid() {
        return mSsid;
    }

    /**
     * mSsid must be non-null, as equals and hashCode call methods on it. Two descriptors with the
     * same SSID compare equal, so lists of them can be subtracted from each other.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WifiNetworkDescriptor)) {
            return false;
        }
        WifiNetworkDescriptor otherWifiNetworkDescriptor = (WifiNetworkDescriptor) other;
        return this.mSsid.equals(otherWifiNetworkDescriptor.mSsid);
    }

    @Override
    public int hashCode() {
        // Pick an arbitrary non-zero starting value
        int hashCode = 17;
        hashCode = hashCode * 31 + mSsid.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "WifiNetworkDescriptor{" +
                "mSsid=" + mSsid +
        "}";
    }
}
