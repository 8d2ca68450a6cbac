package com.garmin.android.lib.camera.services.firmwareCheck;

import android.text.Html;
import android.text.Spanned;

import com.garmin.android.lib.camera.CameraDescriptor;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * Holds firmware update information.
 * The information that's in here can vary depending on how much was available.
 */
public class UpdateNotification implements Serializable {

    /**
     * Update file sizes arrive in kilobytes and are kept in bytes.
     */
    private final static int BYTES_PER_KILOBYTE = 1024;

    private String mCameraId;
    private String mCameraName;

    private int mVersion;
    private String mVersionString;
    private String mDownloadUrl;
    private int mFileSizeInBytes;
    private String mUpdateDescription;
    private CameraDescriptor.CameraType mType;
    private String mLicenseLocation;

    public UpdateNotification(String cameraId, String cameraName, int major, int minor,
                              String downloadUrl, int fileSize, String updateDescription,
                              CameraDescriptor.CameraType type, String licenseLocation) {
        this.mCameraId = cameraId;
        this.mCameraName = cameraName;
        // Same encoding as FirmwareVersion.getVersion(), e.g. 3.5 becomes 305, so the two can be
        // compared directly.
        this.mVersion = (major * 100) + minor;
        // Must run before formatDescription, which falls back to mVersionString.
        this.mVersionString = formatVersion(major, minor);
        this.mDownloadUrl = downloadUrl;
        // 2048 KB gives 2,097,152 bytes; 2,097,152 KB or more overflows int.
        this.mFileSizeInBytes = fileSize * BYTES_PER_KILOBYTE;
        this.mUpdateDescription = formatDescription(updateDescription);
        this.mType = type;
        this.mLicenseLocation = licenseLocation;
    }

    public String getCameraId() {
        return mCameraId;
    }

    public String getCameraName() {
        return mCameraName;
    }

    public CameraDescriptor.CameraType getType() {
        return mType;
    }

    /**
     * Get the version number of this update.
     *
     * @return The full version as an int where the minor version is the last
     * two digits: 100*major + minor
     */
    public int getVersion() {
        return mVersion;
    }

    /** @return A human friendly version string */
    public String getVersionString() {
        return mVersionString;
    }

    /** @return the url to the update file */
    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    /** @return The file size in bytes */
    public int getFileSizeInBytes() {
        return mFileSizeInBytes;
    }

    /** @return Description of the update... may contain HTML. */
    public String getUpdateDescription() {
        return mUpdateDescription;
    }

    /** @return Return the update description as parsed spanned html text. */
    public Spanned getUpdateDescriptionSpanned() {
        return Html.fromHtml(mUpdateDescription);
    }

    /**
     * @return the license info
     */
    public String getLicenseLocation() {
        return mLicenseLocation;
    }

    private String formatVersion(int major, int minor) {
        // 3 and 5 give "v 3.05". The default locale decides which digits are used for the padded
        // minor.
        return "v " + major + "." + String.format(Locale.getDefault(), "%02d", minor);
    }

    /**
     * Null, empty or undecodable input yields the version string instead, so the description is
     * never null. The text is URL-encoded, so '+' decodes to a space. A malformed % escape throws
     * IllegalArgumentException, which is not caught here. List items become bullet lines and each
     * closing strong tag is followed by a line break.
     */
    private String formatDescription(String updateDescription) {
        String html = null;
        if (updateDescription != null && !updateDescription.isEmpty()) {
            try {
                html = URLDecoder.decode(updateDescription, "UTF-8")
                        .replace("<li>", "\u2022 ").replace("</li>", "<br/>").replace("</strong>", "</strong><br/>");
            } catch (UnsupportedEncodingException e) {
                // leave html as null
            }
        }
        return html == null ? mVersionString : html;
    }
}
