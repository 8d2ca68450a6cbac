package com.garmin.android.lib.camera.services.firmwareCheck;

/**
 * Class for a FirmwareUpdate, received from the server
 *
 */
public class FirmwareUpdate {
    private String mAdditionalInfo;
    private String mChangeDescription;
    private String mDescription;
    private FirmwareUpdateFile mFirmwareUpdateFile;
    private FirmwareVersion mFirmwareVersion;
    private String mNotes;
    private String mRequestedRegionId;
    /**
     * Not set by the constructor; stays null until setLicenseLocation copies it from the enclosing
     * Response.
     */
    private String mLicenseLocation;

    /**
     * Constructor
     *
     * @param aAdditionalInfo Additional firmware info
     * @param aChangeDescription Description of the changes the update includes
     * @param aDescription Firmware update description
     * @param aFirmwareUpdateFile The firmware file to download
     * @param aFirmwareVersion FirmwareVersion
     * @param aNotes Additional firmware notes
     * @param aRequestedRegionId The requested region id of the located firmware
     */
    public FirmwareUpdate (String aAdditionalInfo, String aChangeDescription, String aDescription, FirmwareUpdateFile aFirmwareUpdateFile, FirmwareVersion aFirmwareVersion, String aNotes, String aRequestedRegionId) {
        this.mAdditionalInfo = aAdditionalInfo;
        this.mChangeDescription = aChangeDescription;
        this.mDescription = aDescription;
        this.mFirmwareUpdateFile = aFirmwareUpdateFile;
        this.mFirmwareVersion = aFirmwareVersion;
        this.mNotes = aNotes;
        this.mRequestedRegionId = aRequestedRegionId;
    }

    public String getAdditionalInfo() {
        return mAdditionalInfo;
    }

    public String getChangeDescription() {
        return mChangeDescription;
    }

    public String getDescription() {
        return mDescription;
    }

    public FirmwareUpdateFile getFirmwareUpdateFile() {
        return mFirmwareUpdateFile;
    }

    public FirmwareVersion getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public String getNotes() {
        return mNotes;
    }

    public String getRequestedRegionId() {
        return mRequestedRegionId;
    }

    public String getLicenseLocation() {
        return mLicenseLocation;
    }

    /**
     * The only mutable path on this class, used to attach the Response-level license location
     * after parsing.
     */
    public void setLicenseLocation(String aLicenseLocation) {
        this.mLicenseLocation = aLicenseLocation;
    }
}
