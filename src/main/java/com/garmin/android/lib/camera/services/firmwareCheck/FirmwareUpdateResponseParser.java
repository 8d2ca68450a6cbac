/*
 * Turns the XML body of a firmware check reply into a list of FirmwareCheckResponse objects, one
 * per Response element under the Responses root. parse builds a pull parser over the stored string
 * and hands it to a chain of recursive-descent readers: readResponses calls readResponse, which
 * calls readFirmwareUpdate, which calls readUpdateFile and readVersion. Leaf values come through
 * readString, readText and readInt. Each reader starts on its own start tag and returns on its
 * matching end tag, so the caller's next() resumes at the following sibling.
 */
package com.garmin.android.lib.camera.services.firmwareCheck;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class to parse the firmware check response
 *
 */
public class FirmwareUpdateResponseParser {

    /**
     * A null namespace makes every require call match on tag name alone, whatever namespace the
     * response declares.
     */
    private static final String NAMESPACE = null;
    private static final String TAG = FirmwareUpdateResponseParser.class.getSimpleName();
    /**
     * Kept as a string so that each parse call can build a fresh stream and parser from it.
     */
    private final String mData;

    /**
     * Constructor
     *
     * @param aData The XML data as a string
     */
    public FirmwareUpdateResponseParser(String aData) {
        mData = aData;
    }

    /**
     * Parse the XML server response for firmware updates
     *
     * @return A List of FirmwareCheckResponses. There will be one FirmwareCheckResponse per desired PartNumber that was requested
     * @throws XmlPullParserException
     * @throws IOException
     */
    public List<FirmwareCheckResponse> parse() throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // The one-argument IOUtils overload encodes the string with the platform default charset.
        InputStream is = IOUtils.toInputStream(mData);
        // A null input encoding lets the parser detect the encoding itself, from the XML
        // declaration or a byte-order mark.
        parser.setInput(is, null);
        // nextTag skips the prolog and whitespace to reach the root element, and throws if the
        // first real content is not a tag.
        parser.nextTag();
        return readResponses(parser);
    }

    /**
     * Collects every Response child of the root in document order and skips other children.
     * readResponse and skip each consume their element through its end tag, so the first END_TAG
     * this loop sees is the closing Responses tag. An empty root therefore yields an empty list.
     */
    private List<FirmwareCheckResponse> readResponses(XmlPullParser aParser) throws IOException, XmlPullParserException{
        List<FirmwareCheckResponse> responses = new ArrayList<>();
        aParser.require(XmlPullParser.START_TAG, NAMESPACE, "Responses");
        while (aParser.next() != XmlPullParser.END_TAG) {
            if (aParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = aParser.getName();
            // Starts by looking for the entry tag
            if (name.equals("Response")) {
                responses.add(readResponse(aParser));
            } else {
                skip(aParser);
            }
        }
        return responses;
    }

    // Parses a single Response entry: its RequestedPartNumber, LicenseLocation and optional Update.
    private FirmwareCheckResponse readResponse(XmlPullParser aParser) throws IOException, XmlPullParserException {
        aParser.require(XmlPullParser.START_TAG, NAMESPACE, "Response");
        String requestedPartNumber = null;
        String licenseLocation = null;
        FirmwareUpdate update = null;
        // If a child tag repeats, its last occurrence wins, because each case overwrites the
        // local.
        while (aParser.next() != XmlPullParser.END_TAG) {
            if (aParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = aParser.getName();
            switch (name) {
                case "RequestedPartNumber":
                    requestedPartNumber = readString(aParser, "RequestedPartNumber");
                    break;
                case "LicenseLocation":
                    licenseLocation = readString(aParser, "LicenseLocation");
                    break;
                case "Update":
                    update = readFirmwareUpdate(aParser);
                    break;
                default:
                    skip(aParser);
                    break;
            }
        }
        // Update may be absent, meaning the server offers no firmware for that part. A missing
        // part number or license location throws an IOException, which ends the whole parse rather
        // than only this entry.
        if(requestedPartNumber != null && licenseLocation != null) {
            return new FirmwareCheckResponse(licenseLocation, update, requestedPartNumber);
        } else {
            throw new IOException(TAG + ", Not all required parameters found for Response tag");
        }
    }

    // Parses the contents of an Update tag. Version and UpdateFile tags are handed off
    // to their respective methods for processing; unknown tags are skipped.
    private FirmwareUpdate readFirmwareUpdate(XmlPullParser aParser) throws IOException, XmlPullParserException {
        aParser.require(XmlPullParser.START_TAG, NAMESPACE, "Update");

        String additionalInfo = null;
        String changeDescription = null;
        String description = null;
        FirmwareUpdateFile updateFile = null;
        FirmwareVersion version = null;
        String notes = null;
        String requestedRegionId = null;

        while (aParser.next() != XmlPullParser.END_TAG) {
            if (aParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = aParser.getName();
            switch (name) {
                case "AdditionalInfo":
                    additionalInfo = readString(aParser, "AdditionalInfo");
                    break;
                case "ChangeDescription":
                    changeDescription = readString(aParser, "ChangeDescription");
                    break;
                case "Description":
                    description = readString(aParser, "Description");
                    break;
                case "UpdateFile":
                    updateFile = readUpdateFile(aParser);
                    break;
                case "Version":
                    version = readVersion(aParser);
                    break;
                case "Notes":
                    notes = readString(aParser, "Notes");
                    break;
                case "RequestedRegionId":
                    requestedRegionId = readString(aParser, "RequestedRegionId");
                    break;
                default:
                    skip(aParser);
                    break;
            }
        }
        // Description, UpdateFile and Version are required, while the other fields may stay null.
        // LicenseLocation is not read here; the service later copies it from the enclosing
        // Response through setLicenseLocation.
        if(description != null && updateFile != null && version != null) {
            return new FirmwareUpdate(additionalInfo, changeDescription, description, updateFile, version, notes, requestedRegionId);
        } else {
            throw new IOException(TAG + ", Not all required parameters found for Update tag");
        }
    }

    // Parses the contents of an update file
    private FirmwareUpdateFile readUpdateFile(XmlPullParser aParser) throws IOException, XmlPullParserException {
        aParser.require(XmlPullParser.START_TAG, NAMESPACE, "UpdateFile");
        String location = null;
        int size = 0;
        String md5Sum = null;

        while (aParser.next() != XmlPullParser.END_TAG) {
            if (aParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = aParser.getName();
            switch (name) {
                case "Location":
                    location = readString(aParser, "Location");
                    break;
                case "MD5Sum":
                    md5Sum = readString(aParser, "MD5Sum");
                    break;
                case "Size":
                    size = readInt(aParser, "Size");
                    break;
                default:
                    skip(aParser);
                    break;
            }
        }
        // None of these fields is required: a missing Location or MD5Sum stays null, and a missing
        // Size stays 0.
        return new FirmwareUpdateFile(location, size, md5Sum);
    }

    // Parses the contents of a Version tag: BuildType, VersionMajor and VersionMinor.
    // Other tags are skipped.
    private FirmwareVersion readVersion(XmlPullParser aParser) throws IOException, XmlPullParserException {
        aParser.require(XmlPullParser.START_TAG, NAMESPACE, "Version");
        String buildType = null;
        int versionMajor = 0;
        int versionMinor = 0;

        while (aParser.next() != XmlPullParser.END_TAG) {
            if (aParser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = aParser.getName();
            switch (name) {
                case "BuildType":
                    buildType = readString(aParser, "BuildType");
                    break;
                case "VersionMajor":
                    versionMajor = readInt(aParser, "VersionMajor");
                    break;
                case "VersionMinor":
                    versionMinor = readInt(aParser, "VersionMinor");
                    break;
                default:
                    skip(aParser);
                    break;
            }
        }
        // Only BuildType is checked; a missing VersionMajor or VersionMinor silently stays 0.
        if(buildType != null) {
            return new FirmwareVersion(buildType, versionMajor, versionMinor);
        } else {
            throw new IOException(TAG + ", Buildtype was not present while parsing Version tag");
        }
    }

    // Reads the text of the given tag as an int.
    private int readInt(XmlPullParser aParser, String aTag) throws IOException, XmlPullParserException {
        // An empty element gives null text, and Integer.parseInt(null) throws
        // NumberFormatException. So empty values, non-numeric values such as "1.5", and padded
        // text such as " 12" all become IOException, while "12" gives 12.
        String text = readString(aParser, aTag);

        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IOException(TAG + ", Could not parse " + aTag + " into an int: " + e);
        }
    }

    // Reads the text of the given tag as a long.
    private long readLong(XmlPullParser aParser, String aTag) throws IOException, XmlPullParserException {
        // Works the same way as readInt, but parses with Long.parseLong.
        String text = readString(aParser, aTag);

        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IOException(TAG + ", Could not parse " + aTag + " into a long: " + e);
        }
    }

    // Reads the text of the given tag.
    private String readString(XmlPullParser aParser, String aTag) throws IOException, XmlPullParserException {
        // Expects the parser to sit on the aTag start tag and leaves it on the end tag, which is
        // the position every read loop's next() relies on.
        aParser.require(XmlPullParser.START_TAG, NAMESPACE, aTag);
        String text = readText(aParser);
        // For an empty element, readText has already stopped on the end tag, so this check passes
        // and null is returned.
        aParser.require(XmlPullParser.END_TAG, NAMESPACE, aTag);
        return text;
    }

    // Extracts the text value of the current tag, or null if it has none.
    private String readText(XmlPullParser aParser) throws IOException, XmlPullParserException {
        String result = null;
        // next() returns TEXT for character content; for an empty element it returns END_TAG
        // directly, and the result stays null.
        if (aParser.next() == XmlPullParser.TEXT) {
            result = aParser.getText();
            // nextTag moves from the text to the closing tag. If a child element follows the text
            // instead, the require in readString fails with XmlPullParserException.
            aParser.nextTag();
        }
        return result;
    }

    /**
     * Consumes the current element with all its descendants and leaves the parser on its matching
     * end tag. For example, on a containing b, the start of b raises depth to 2, the end of b
     * lowers it to 1, and the end of a brings it to 0.
     */
    private void skip(XmlPullParser aParser) throws XmlPullParserException, IOException {
        // Entered on anything but a start tag, it throws rather than consuming unrelated content.
        if (aParser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (aParser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }
}
