/*
 * Pairs a privacy value in the stream service's terms with a localized label, as
 * WebServiceIntf.getPrivacyList lists them. It is the only value class here that defines equals
 * and hashCode.
 */
package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

@Keep
public final class BroadcastServicePrivacy {

    public BroadcastServicePrivacy(String servicePrivacy,
                                   String localizedPrivacy) {
        mServicePrivacy = servicePrivacy;
        mLocalizedPrivacy = localizedPrivacy;
    }

    final public String getServicePrivacy() {
        return mServicePrivacy;
    }

    final public String getLocalizedPrivacy() {
        return mLocalizedPrivacy;
    }

    /**
     * Both strings must match, so two objects with the same service value but different labels are
     * unequal; a null field in this object throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BroadcastServicePrivacy))
            return false;
        BroadcastServicePrivacy other = (BroadcastServicePrivacy) obj;
        return mServicePrivacy.equals(other.mServicePrivacy)
                && mLocalizedPrivacy.equals(other.mLocalizedPrivacy);
    }

    @Override
    public int hashCode() {
        // With string hashes h1 and h2 the result is 16337 + 31*h1 + h2 in wrapping int
        // arithmetic; for example "a" and "b" give 16337 + 3007 + 98 = 19442.
        int result = 17;
        result = 31 * result + mServicePrivacy.hashCode();
        result = 31 * result + mLocalizedPrivacy.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BroadcastServicePrivacy{" +
                "mServicePrivacy=" + mServicePrivacy + "," +
                "mLocalizedPrivacy=" + mLocalizedPrivacy +
                "}";
    }

    final String mServicePrivacy;

    final String mLocalizedPrivacy;
}
