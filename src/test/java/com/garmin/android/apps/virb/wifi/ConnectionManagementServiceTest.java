package com.garmin.android.apps.virb.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garmin.android.apps.virb.ConnectionManagementServiceFactory;
import com.garmin.android.lib.base.BaseContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The internet/camera network switching service that the firmware, export and share screens use,
 * as the factory hands it out on Android 10 and later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectionManagementServiceTest {

    /** Records the results in the order they arrive. */
    private static class RecordingCallback implements ConnectionManagementServiceCallbackIntf {
        final List<String> results = new ArrayList<>();

        @Override public void getInternetSucceeded() { results.add("internet"); }
        @Override public void getInternetFailed() { results.add("no internet"); }
        @Override public void getCameraSucceeded() { results.add("camera"); }
        @Override public void getCameraFailed() { results.add("no camera"); }
        @Override public void hasInternetConnection(boolean status) { results.add("has internet " + status); }
    }

    @Before
    public void setUp() {
        BaseContext.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void withoutAKnownCameraReconnectingFailsAtOnceAndRemovedCallbacksHearNothing() {
        ConnectionManagementServiceIntf service = new ConnectionManagementServiceFactory().getConnectionManagementService();
        assertTrue(service instanceof ManualSelectConnectionManagementService);
        assertFalse(service.getCanConnectToCamera());

        RecordingCallback callback = new RecordingCallback();
        service.registerCallback(callback);
        service.connectToLastKnownCameraAsync();
        assertEquals(List.of("no camera"), callback.results);

        service.getHasInternetConnectionAsync();
        assertEquals(2, callback.results.size());
        assertTrue(callback.results.get(1).startsWith("has internet "));

        assertTrue(service.removeCallback(callback));
        assertFalse(service.removeCallback(callback));
        service.connectToLastKnownCameraAsync();
        assertEquals(2, callback.results.size());
    }
}
