package com.garmin.android.lib.camera.services.firmwareCheck;

/**
 * Class to hold a Firmware Response
 *
 */
public class FirmwareCheckResponse {
    /**
     * Echoes the PartNumber sent in the request; the service uses it as the map key to match
     * descriptors by getPartNumber().
     */
    private final String RequestedPartNumber;
    private final FirmwareUpdate mFirmwareUpdate;
    private final String LicenseLocation;

    /**
     * Constructor
     *
     * @param aLicenseLocation The topic link of the terms of use for firmware update
     * @param aFirmwareUpdate The FirmwareUpdate. This will be null if there isn't a firmwareUpdate available for that specific camera type
     * @param aRequestedPartNumber The PartNumber of the camera that was requested
     */
    public FirmwareCheckResponse(String aLicenseLocation, FirmwareUpdate aFirmwareUpdate, String aRequestedPartNumber) {
        // The update may be null, meaning no firmware is offered for this part; the part number
        // and license location are never null when built by the parser.
        this.LicenseLocation = aLicenseLocation;
        this.mFirmwareUpdate = aFirmwareUpdate;
        this.RequestedPartNumber = aRequestedPartNumber;
    }

    public String getLicenseLocation() {
        return LicenseLocation;
    }

    public FirmwareUpdate getFirmwareUpdate() {
        return mFirmwareUpdate;
    }

    public String getRequestedPartNumber() {
        return RequestedPartNumber;
    }
}
