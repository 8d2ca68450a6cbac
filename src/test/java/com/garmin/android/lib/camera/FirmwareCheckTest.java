package com.garmin.android.lib.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.garmin.android.lib.camera.services.firmwareCheck.CameraFirmwareCheckService;
import com.garmin.android.lib.camera.services.firmwareCheck.UpdateNotification;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The firmware check against a server on this machine (its address set where the app keeps a
 * developer's firmware url): the request names the camera's part and version, a newer version
 * comes back as a notification, and an automatic check is not repeated within three days while a
 * manual one is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmwareCheckTest {

    private static final String RESPONSE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<Responses><Response><RequestedPartNumber>006-B2156-00</RequestedPartNumber>"
            + "<LicenseLocation>http://localhost/license.html</LicenseLocation>"
            + "<Update><Description>Camera software</Description><ChangeDescription>Better video</ChangeDescription>"
            + "<UpdateFile><Location>http://localhost/fw.gcd</Location><Size>1234</Size></UpdateFile>"
            + "<Version><VersionMajor>4</VersionMajor><VersionMinor>10</VersionMinor><BuildType>Release</BuildType></Version>"
            + "</Update></Response></Responses>";

    private HttpServer mServer;
    private volatile int mRequests;
    private volatile String mRequestXml;
    private List<UpdateNotification> mFound;
    private final CameraFirmwareCheckService.CameraUpdatesCallback mCallback = new CameraFirmwareCheckService.CameraUpdatesCallback() {
        @Override
        public void cameraUpdatesFound(List<UpdateNotification> aUpdateNotifications) {
            mFound = aUpdateNotifications;
        }
    };

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            mRequests++;
            String query = exchange.getRequestURI().getRawQuery();
            mRequestXml = URLDecoder.decode(query.substring("req=".length()), "UTF-8");
            byte[] answer = RESPONSE.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        mServer.start();
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(CameraFirmwareCheckService.CAMERA_FIRMWARE_PREFERENCES, Context.MODE_PRIVATE)
                .edit()
                .putString(CameraFirmwareCheckService.CAMERA_FIRMWARE_URL,
                        "http://" + mServer.getAddress().getHostString() + ":" + mServer.getAddress().getPort() + "/update")
                .commit();
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    private void check(CameraFirmwareCheckService service, CameraDescriptor camera, CameraFirmwareCheckService.CheckType type)
            throws InterruptedException {
        mFound = null;
        service.checkForFirmwareUpdate(camera, type, new WeakReference<>(mCallback));
        // A check that sends nothing never answers, so the wait is bounded.
        long end = System.currentTimeMillis() + 5000;
        while (mFound == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aNewerVersionIsFoundOnceEveryThreeDaysOrOnRequest() throws Exception {
        CameraFirmwareCheckService service = new CameraFirmwareCheckService(RuntimeEnvironment.getApplication());
        CameraDescriptor camera = new CameraDescriptor("cam-1", CameraDescriptor.CameraType.VIRBULTRA30, "My VIRB", 330,
                "006-B2156-00", "VIRB 1234");

        check(service, camera, CameraFirmwareCheckService.CheckType.AUTOMATIC);

        assertEquals(1, mRequests);
        assertTrue(mRequestXml.contains("<PartNumber>006-B2156-00</PartNumber>"));
        assertTrue(mRequestXml.contains("<VersionMajor>3</VersionMajor>"));
        assertTrue(mRequestXml.contains("<VersionMinor>30</VersionMinor>"));
        assertNotNull(mFound);
        assertEquals(1, mFound.size());
        UpdateNotification update = mFound.get(0);
        assertEquals("cam-1", update.getCameraId());
        assertEquals(410, update.getVersion());
        assertEquals("http://localhost/fw.gcd", update.getDownloadUrl());
        // The server gives the size in kilobytes.
        assertEquals(1234 * 1024, update.getFileSizeInBytes());
        assertEquals("http://localhost/license.html", update.getLicenseLocation());

        check(service, camera, CameraFirmwareCheckService.CheckType.AUTOMATIC);
        assertEquals(1, mRequests);
        assertNull(mFound);

        check(service, camera, CameraFirmwareCheckService.CheckType.MANUAL);
        assertEquals(2, mRequests);
        assertEquals(1, mFound.size());
    }

    @Test
    public void anAutomaticCheckReportsOnlyNewerVersions() throws Exception {
        CameraFirmwareCheckService service = new CameraFirmwareCheckService(RuntimeEnvironment.getApplication());
        CameraDescriptor upToDate = new CameraDescriptor("cam-2", CameraDescriptor.CameraType.VIRBULTRA30, "My VIRB", 410,
                "006-B2156-00", "VIRB 1234");

        check(service, upToDate, CameraFirmwareCheckService.CheckType.AUTOMATIC);

        assertEquals(1, mRequests);
        assertNotNull(mFound);
        assertTrue(mFound.isEmpty());
    }
}
