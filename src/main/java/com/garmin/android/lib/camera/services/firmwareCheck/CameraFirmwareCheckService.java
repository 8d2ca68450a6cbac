package com.garmin.android.lib.camera.services.firmwareCheck;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Xml;

import com.garmin.android.lib.base.Guid;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.network.AsyncHttpRequestDelegateIntf;
import com.garmin.android.lib.network.HttpRequest;
import com.garmin.android.lib.network.HttpResponse;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Class for checking for firmware updates for cameras.
 *
 */
public class CameraFirmwareCheckService {
    private static final String TAG = CameraFirmwareCheckService.class.getSimpleName();
    // SharedPreference keys
    public static final String CAMERA_FIRMWARE_PREFERENCES = "LastCameraFirmwareUpdateCheckTime";
    public static final String CAMERA_FIRMWARE_ALWAYS_CHECK_FLAG = "CameraFirmwareAlwaysCheckFlag";
    public static final String CAMERA_FIRMWARE_URL = "CameraFirmwareUrl";
    public static final String CAMERA_FIRMWARE_DEFAULT_BASE_URL = "https://www.vendor.example/support/WUSoftwareUpdate.jsp";

    // 3 days, in milliseconds
    private static final long THREE_DAYS_MILLIS = 259200000L;
    private final List<HttpRequest> mRequests = new ArrayList<>();

    /**
     * Held weakly so this service does not keep the context alive, which is why every use first
     * checks get() for null.
     */
    private final WeakReference<Context> mContext;

    /**
     * Constructor
     *
     * @param aContext Application context
     */
    public CameraFirmwareCheckService(Context aContext) {
        mContext = new WeakReference<>(aContext);
    }

    /**
     * An enum for the type of firmware check to perform
     *
     */
    public enum CheckType {
        AUTOMATIC,
        MANUAL
    }

    /**
     * Callback for retrieving camera updates asynchronously
     *
     */
    public interface CameraUpdatesCallback {
        /**
         * A method to be executed once camera firmware updates have been retrieved
         *
         * @param aUpdateNotifications List of Update Notifications
         */
        void cameraUpdatesFound(List<UpdateNotification> aUpdateNotifications);
    }

    /**
     * Method to verify current camera firmware against server
     *
     * @param aCameraDescriptor CameraDescriptor for the camera
     * @param aCheckType {@link com.garmin.android.lib.camera.services.firmwareCheck.CameraFirmwareCheckService.CheckType} whether this is a manual or automatic check
     * @param aCallback {@link com.garmin.android.lib.camera.services.firmwareCheck.CameraFirmwareCheckService.CameraUpdatesCallback} implementation to be called once updates are found
     */
    public void checkForFirmwareUpdate(CameraDescriptor aCameraDescriptor, CheckType aCheckType,
                                       final WeakReference<CameraUpdatesCallback> aCallback){
        // Wraps the single descriptor so both overloads share one path, including the three-day
        // filter.
        List<CameraDescriptor> cameraDescriptors = new LinkedList<>();
        cameraDescriptors.add(aCameraDescriptor);
        checkForFirmwareUpdate(cameraDescriptors, aCheckType, aCallback);
    }

    /**
     * Method to verify current camera firmwares against server
     *
     * @param aCameraDescriptors {@link java.util.List} of {@link com.garmin.android.lib.camera.CameraDescriptor} for the camera(s)
     * @param aCheckType {@link com.garmin.android.lib.camera.services.firmwareCheck.CameraFirmwareCheckService.CheckType} whether this is a manual or automatic check
     * @param aCallback {@link com.garmin.android.lib.camera.services.firmwareCheck.CameraFirmwareCheckService.CameraUpdatesCallback} implementation to be called once updates are found
     */
    public void checkForFirmwareUpdate(final List<CameraDescriptor> aCameraDescriptors, CheckType aCheckType,
                                       final WeakReference<CameraUpdatesCallback> aCallback){
        Context context = mContext.get();
        if (context == null) {
            // The context has been released; nothing to do.
            return;
        }
        try {
            // Null means no descriptor is due for a check; no request is sent and the callback is
            // never called.
            String xml = createRequestString(context, aCameraDescriptors, aCheckType);

            if(xml == null) {
                return;
            }

            SharedPreferences sharedPref = context.getSharedPreferences(CAMERA_FIRMWARE_PREFERENCES, Context.MODE_PRIVATE);
            // A URL stored in preferences replaces the default server, with the same "req" query
            // parameter added.
            String urlString = sharedPref.getString(CAMERA_FIRMWARE_URL, CAMERA_FIRMWARE_DEFAULT_BASE_URL);

            HttpUrl.Builder urlBuilder = HttpUrl.parse(urlString).newBuilder();
            // The whole XML document goes in the query string; HttpUrl percent-encodes it.
            urlBuilder.addQueryParameter("req", xml);
            HttpUrl url = urlBuilder.build();

            final HttpRequest theHttpRequest = new HttpRequest(Guid.createGuid(), url.toString(), HttpRequest.HttpMethod.eGet, "");

            // Tracked so cancelAllRequests can reach in-flight requests; every add and remove
            // locks mRequests.
            synchronized (mRequests) {
                mRequests.add(theHttpRequest);
            }

            theHttpRequest.sendAsynchronously(new AsyncHttpRequestDelegateIntf() {
                /**
                 * @inheritDoc
                 */
                @Override
                public void responseReceived(String aRequestId, final HttpResponse aResponse) {
                    // Read the context again: it may have been released while the request was in
                    // flight.
                    final Context context = mContext.get();

                    if (context == null || aCallback == null || aCallback.get() == null) {
                        // The context or the callback has been released; nothing to do.
                        synchronized (mRequests) {
                            mRequests.remove(theHttpRequest);
                        }
                        return;
                    }

                    // Starts empty, so the callback gets an empty list, never null, on a non-200
                    // status, an empty body or a parse error.
                    List<UpdateNotification> updateNotifications = new LinkedList<>();

                    try {
                        if (aResponse.getStatusCode() == 200 && aResponse.getData() != null) {
                            try {
                                String data = new String(aResponse.getData(), "UTF-8");
                                FirmwareUpdateResponseParser parser = new FirmwareUpdateResponseParser(data);

                                List<FirmwareCheckResponse> firmwareCheckResponses = parser.parse();

                                // Parse errors throw before this point, so one bad Response
                                // element yields no notifications for any camera.
                                Map<String, FirmwareUpdate> map = getPartToNewFirmwareUpdateMap(firmwareCheckResponses);

                                // Matches against every descriptor passed in, not only those that
                                // passed the three-day filter. A skipped camera with the same part
                                // number as a requested one can still get a notification.
                                updateNotifications = getNotifications(aCameraDescriptors, aCheckType, map);
                            } catch (UnsupportedEncodingException e) {
                                //Shouldn't happen
                            } catch (XmlPullParserException e) {
                                Logger.e(TAG, "Failed to parse firmware update response: " + e);
                            } catch (IOException e) {
                                Logger.e(TAG, "Failed to parse firmware update response: " + e);
                            }
                        }
                    } finally {
                        // Runs even when parsing failed, so a failed parse still records a check
                        // time and delays the next automatic check.
                        synchronized (mRequests) {
                            mRequests.remove(theHttpRequest);
                        }

                        if (aCallback != null && aCallback.get() != null) {
                            aCallback.get().cameraUpdatesFound(updateNotifications);
                        }

                        SharedPreferences sharedPref = context.getSharedPreferences(CAMERA_FIRMWARE_PREFERENCES, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        // Stamps every descriptor, including ones the filter left out of the
                        // request, keyed by camera ID. These are the timestamps
                        // createRequestString reads.
                        for(int i=0; i<aCameraDescriptors.size(); i++) {
                            editor.putLong(aCameraDescriptors.get(i).getId(), System.currentTimeMillis()); // touch last updated time
                        }
                        editor.apply();
                    }
                }

                /**
                 * @inheritDoc
                 */
                @Override
                public void requestFailed(String aRequestId, ErrorType aError, String aContextDescription) {
                    // On failure the request is only untracked: the callback never fires and no
                    // check time is written, so the next automatic check will try again.
                    synchronized (mRequests) {
                        mRequests.remove(theHttpRequest);
                    }
                }
            }, 10 * 1000);
        } catch (IOException e) {
            // Only XML building throws IOException here; no request is sent and the callback is
            // never called.
            Logger.e(TAG, "Failed to create XML for request: " + e);
        }
    }

    /**
     * Cancel all requests from the firmware check service.
     */
    public void cancelAllRequests() {
        // Cancels without removing; entries leave the list only through the response or failure
        // handlers.
        List<HttpRequest> requests;
        synchronized (mRequests) {
            requests = new ArrayList<>(mRequests);
        }
        for (int i = 0; i < requests.size(); i++) {
            requests.get(i).cancel();
        }
    }

    /**
     * The SharedPreferences are used to set the last check time, as well as to obtain a Flag that, if true,
     * means the Camera Firmware Check Service should always check for new firmware, regardless of how much
     * time has passed since the last check.
     *
     * @param aContext The Application context.
     * @param aCameraDescriptors A list of the CameraDescriptors for the attached cameras
     * @param aCheckType Perform a MANUAL or AUTOMATIC check
     * @return An XML string to use in the firmware checkservice http request
     * @throws IOException
     */
    private String createRequestString (Context aContext, List<CameraDescriptor> aCameraDescriptors, CheckType aCheckType) throws IOException {
        SharedPreferences sharedPref = aContext.getSharedPreferences(CAMERA_FIRMWARE_PREFERENCES, Context.MODE_PRIVATE);
        boolean alwaysCheck = sharedPref.getBoolean(CAMERA_FIRMWARE_ALWAYS_CHECK_FLAG, false);

        List<CameraDescriptor> requestDescriptors = new ArrayList<>();

        // Verify we haven't already checked for an update in the last three days
        if(aCheckType == CheckType.AUTOMATIC) {
            for (int i=0; i<aCameraDescriptors.size(); i++) {
                CameraDescriptor cd = aCameraDescriptors.get(i);
                // -1 marks a camera never checked, and the next test always selects it.
                long lastChecked = sharedPref.getLong(cd.getId(), -1);

                // The gap must be strictly greater than 259200000 ms (3 × 24 × 60 × 60 × 1000). A
                // camera last checked 4 days ago (345600000 ms) is included; one checked exactly 3
                // days ago is not.
                if (alwaysCheck || lastChecked < 0 || (System.currentTimeMillis() - lastChecked) > THREE_DAYS_MILLIS) {
                    requestDescriptors.add(cd);
                }
            }
        } else {
            // MANUAL ignores both the timestamps and the always-check flag.
            requestDescriptors.addAll(aCameraDescriptors);
        }

        //we've already checked for updates in the last 3 days
        if(requestDescriptors.isEmpty()) {
            return null;
        }

        XmlSerializer serializer = Xml.newSerializer();
        StringWriter writer = new StringWriter();
        serializer.setOutput(writer);
        serializer.startDocument("UTF-8", false);
        // One Request element per selected camera, all inside a single Requests root. TransferType
        // and BuildType are fixed values here.
        serializer.startTag(null, "Requests");
        serializer.attribute(null, "xmlns", "http://www.vendor.example/xmlschemas/UnitSoftwareUpdate/v3");

        for(int i=0; i<requestDescriptors.size(); i++) {
            CameraDescriptor cd = requestDescriptors.get(i);

            serializer.startTag(null, "Request");
            serializer.startTag(null, "PartNumber");
            serializer.text(cd.getPartNumber());
            serializer.endTag(null, "PartNumber");

            serializer.startTag(null, "TransferType");
            serializer.text("USB");
            serializer.endTag(null, "TransferType");

            serializer.startTag(null, "Region");

            serializer.startTag(null, "RegionId");
            serializer.text("14");
            serializer.endTag(null, "RegionId");

            serializer.startTag(null, "Version");

            serializer.startTag(null, "VersionMajor");
            // The empty-string concatenation turns the int version into element text.
            serializer.text("" + cd.getMajorFirmwareVersion());
            serializer.endTag(null, "VersionMajor");

            serializer.startTag(null, "VersionMinor");
            serializer.text("" + cd.getMinorFirmwareVersion());
            serializer.endTag(null, "VersionMinor");

            serializer.startTag(null, "BuildType");
            serializer.text("Release");
            serializer.endTag(null, "BuildType");

            serializer.endTag(null, "Version");

            serializer.endTag(null, "Region");

            serializer.endTag(null, "Request");
        }

        serializer.endTag(null, "Requests");
        serializer.endDocument();

        return writer.toString();
    }

    /**
     * Container for updates, using the PartNumber of cameras currently connected for the Map key,
     * and the accompanying FirmwareUpdate that we believe we are synced to, for the value.
     *
     * @param aFirmwareCheckResponses The FirmwareCheckResponses to build the Map from
     * @return A Map of PartNumbers and FirmwareUpdates
     */
    private Map<String, FirmwareUpdate> getPartToNewFirmwareUpdateMap(List<FirmwareCheckResponse> aFirmwareCheckResponses) {
        // Parts whose Response has no Update get no entry. If a part number appears twice, the
        // later Response wins.
        Map<String, FirmwareUpdate> partToNewUpdateMap = new HashMap<>();

        for(int i=0; i<aFirmwareCheckResponses.size(); i++) {
            FirmwareCheckResponse response = aFirmwareCheckResponses.get(i);

            String partNumber = response.getRequestedPartNumber();

            if(response.getFirmwareUpdate() != null) {
                FirmwareUpdate update = response.getFirmwareUpdate();

                // The license location arrives on the Response, not the Update, so it is copied
                // across here. FirmwareUpdate's constructor leaves it null.
                update.setLicenseLocation(response.getLicenseLocation());

                partToNewUpdateMap.put(partNumber, update);
            }
        }
        return partToNewUpdateMap;
    }

     /**
      * Retrieve firmware updates for both new and existing descriptors
     *
     * @param aCameraDescriptors CameraDescriptors of existing cameras, both those configured and newly connected
     * @param aCheckType Whether this was a manual or automatic check
     * @param aMap The Map of PartNumbers -> FirmwareUpdates, indicating available firmware updates
     * @return A List of UpdateNotifications, if any firmware updates are available
      */
    private List<UpdateNotification> getNotifications(List<CameraDescriptor> aCameraDescriptors, CheckType aCheckType, Map<String, FirmwareUpdate> aMap) {
        List<UpdateNotification> updateNotifications = new LinkedList<>();

        for(int i=0; i<aCameraDescriptors.size(); i++) {
            CameraDescriptor cd = aCameraDescriptors.get(i);

            int descriptorFirmwareVersion = cd.getFirmwareVersion();

            FirmwareUpdate update = aMap.get(cd.getPartNumber());

            if(update != null) {
                FirmwareVersion firmwareVersion = update.getFirmwareVersion();

                if(firmwareVersion != null) {
                    // MANUAL reports whatever version the server returns, even if it matches or is
                    // older than the installed one. AUTOMATIC reports only a strictly greater
                    // getVersion() than the descriptor's firmware version.
                    if(aCheckType == CheckType.MANUAL || firmwareVersion.getVersion() > descriptorFirmwareVersion) {
                        // The parser only builds a FirmwareUpdate that has an update file, so
                        // getFirmwareUpdateFile() is non-null for parsed responses.
                        UpdateNotification notification = new UpdateNotification(cd.getId(), cd.getName(), firmwareVersion.getVersionMajor(), firmwareVersion.getVersionMinor(),
                                update.getFirmwareUpdateFile().getLocation(), update.getFirmwareUpdateFile().getSize(), update.getChangeDescription(), cd.getCameraType(),
                                update.getLicenseLocation());

                        updateNotifications.add(notification);
                    }
                }
            }
        }
        return updateNotifications;
    }
}
