package com.garmin.android.lib.camera.services.firmwareCheck;

/**
 * Class for firmware update files, retrieved from the server
 *
 */
public class FirmwareUpdateFile {
    private final String mLocation; //hyperlink to location of firmware update file
    /**
     * Stored as an int, so a Size value that does not fit in an int fails parsing with an
     * IOException. The value is 0 when the Size tag is absent.
     */
    private final int mSize; //size of file to download, bytes
    private final String mMd5Sum; //message-digest algorithm 5 (MD5)

    /**
     * Constructor
     *
     * @param aLocation Hyperlink to location of firmware update file
     * @param aSize Size of file to download, in bytes
     * @param aMd5Sum Message-digest algorithm 5 (MD5) of firmware update file
     */
    public FirmwareUpdateFile(String aLocation, int aSize, String aMd5Sum) {
        // The parser requires none of these tags, so location and md5Sum may be null.
        this.mLocation = aLocation;
        this.mSize = aSize;
        this.mMd5Sum = aMd5Sum;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getMd5Sum() {
        return mMd5Sum;
    }

    public int getSize() {
        return mSize;
    }
}
