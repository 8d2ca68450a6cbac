package com.garmin.android.apps.virb.wifi;

/**
 * One network of a Wi-Fi scan as the scan result list shows it. The natural order puts supported
 * networks first, then stronger signals (a level closer to 0 dBm; a level of 0 means unknown and
 * counts as weakest), then SSIDs alphabetically.
 */
public class VirbScanResult implements Comparable<VirbScanResult> {

    private final String mSSID;
    private final String mBSSID;
    private final String mStatus;
    private final int mLevel;
    private final boolean mSupported;

    public VirbScanResult(String aSSID, String aBSSID, String aStatus, int aLevel, boolean aSupported) {
        mSSID = aSSID;
        mBSSID = aBSSID;
        mStatus = aStatus;
        mLevel = aLevel;
        mSupported = aSupported;
    }

    public String getSSID() {
        return mSSID;
    }

    public String getBSSID() {
        return mBSSID;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getLevel() {
        return mLevel;
    }

    @Override
    public int compareTo(VirbScanResult aOther) {
        if (mSupported != aOther.mSupported) {
            return mSupported ? -1 : 1;
        }
        int level = mLevel == 0 ? Integer.MIN_VALUE : mLevel;
        int otherLevel = aOther.mLevel == 0 ? Integer.MIN_VALUE : aOther.mLevel;
        if (level != otherLevel) {
            return level > otherLevel ? -1 : 1;
        }
        return mSSID.compareToIgnoreCase(aOther.mSSID);
    }
}
