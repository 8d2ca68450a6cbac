package com.garmin.android.lib.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.garmin.android.lib.camera.services.firmwareCheck.CameraFirmwareCheckService;
import com.garmin.android.lib.camera.services.firmwareCheck.UpdateNotification;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import updateserver.UpdateServer;

/**
 * The firmware check against the update server stand-in (its address set where the app keeps a
 * developer's firmware url): the server answers the camera's part number with its newer version as
 * a notification, an automatic check is not repeated within three days while a manual one is, and
 * an automatic check reports no version that is not newer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmwareCheckTest {
    @Rule
    public TemporaryFolder mFolder = new TemporaryFolder();

    private List<UpdateNotification> mFound;
    private final CameraFirmwareCheckService.CameraUpdatesCallback mCallback = updates -> mFound = updates;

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

    private static CameraDescriptor camera(String id, int firmwareVersion) {
        return new CameraDescriptor(id, CameraDescriptor.CameraType.VIRBULTRA30, "Cam 1234", firmwareVersion, "PN-0001", "Cam-1234");
    }

    @Test
    public void anAutomaticCheckReportsANewerVersionOnceEveryThreeDaysAndAManualCheckAlways() throws Exception {
        File folder = mFolder.newFolder("updates");
        Files.write(new File(folder, "PN-0001-410.gcd").toPath(), Arrays.copyOf("PN-0001 410\nBetter video\n".getBytes(), 2 * 1024));
        try (UpdateServer server = new UpdateServer(folder)) {
            RuntimeEnvironment.getApplication()
                    .getSharedPreferences(CameraFirmwareCheckService.CAMERA_FIRMWARE_PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(CameraFirmwareCheckService.CAMERA_FIRMWARE_URL, server.checkUrl()).commit();
            CameraFirmwareCheckService service = new CameraFirmwareCheckService(RuntimeEnvironment.getApplication());

            check(service, camera("cam-1", 330), CameraFirmwareCheckService.CheckType.AUTOMATIC);

            assertEquals(1, mFound.size());
            UpdateNotification update = mFound.get(0);
            assertEquals("cam-1", update.getCameraId());
            assertEquals(410, update.getVersion());
            assertTrue(update.getDownloadUrl().endsWith("/files/PN-0001-410.gcd"));
            // The server gives the size in kilobytes.
            assertEquals(2 * 1024, update.getFileSizeInBytes());
            assertTrue(update.getLicenseLocation().endsWith("/licence"));

            check(service, camera("cam-1", 330), CameraFirmwareCheckService.CheckType.AUTOMATIC);
            assertNull(mFound);
            check(service, camera("cam-1", 330), CameraFirmwareCheckService.CheckType.MANUAL);
            assertEquals(1, mFound.size());

            check(service, camera("cam-2", 410), CameraFirmwareCheckService.CheckType.AUTOMATIC);
            assertTrue(mFound.isEmpty());
        }
    }
}
