package com.garmin.android.lib.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiObserverIntf;
import com.garmin.android.lib.network.zeroconf.AndroidZeroConfDiscoveryManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A1/B1: once discovery starts, the camera on the network is found, resolved and connected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraDiscoveryTest {
    @Test
    public void discoveryConnectsTheCameraAndMakesItActive() {
        WiFiMonitorIntf monitor = new WiFiMonitorIntf() {
            @Override public void registerObserver(WiFiObserverIntf observer) { }
            @Override public void unregisterObserver(WiFiObserverIntf observer) { }
        };
        CameraAdapter adapter = CameraAdapter.createObservingCameraAdapter(monitor);
        AndroidZeroConfDiscoveryManager zeroConf =
                new AndroidZeroConfDiscoveryManager(monitor, RuntimeEnvironment.getApplication());
        new CameraDiscoveryManager(adapter, zeroConf, monitor);

        zeroConf.startDiscoverServices();
        shadowOf(Looper.getMainLooper()).idle();

        List<CameraDescriptor> cameras = adapter.getConnectedCameras();
        assertEquals(1, cameras.size());
        assertEquals(cameras.get(0).getId(), adapter.getActiveCameraId());
        assertTrue(adapter.hasReachableCameras());
    }
}
