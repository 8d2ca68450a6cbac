/*
 * Runs CameraListActivity against the application's camera adapter after one StandInCamera has
 * been added by its address, reading rows from the RecyclerView once the main looper is idle. The
 * row's background colour follows which camera is active, and the indicator image follows whether
 * the phone's Wi-Fi is on one of the camera's networks. The last test calls CameraTypeUtils
 * directly and reads the result from the default shared preferences.
 */
package com.garmin.android.apps.virb.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.main.VirbApplication;
import com.garmin.android.lib.camera.CameraAdapterIntf;

import nativecore.camera.StandInCamera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The camera list: the screen the HUD's camera selector opens lists the connected cameras and
 * a tap on one makes it the active camera and closes the list; the model of each connected camera
 * is remembered under its network name.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraListTest {

    /**
     * Sends a down and an up 10 ms apart at the row's centre; row left and top are relative to the
     * list, so the point is in the list's own coordinates, as dispatchTouchEvent on the list
     * expects.
     */
    private static void tap(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The click that a touch up triggers is posted, so the looper is idled for it to run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingAListedCameraMakesItActiveAndClosesTheList() {
        VirbApplication app = VirbApplication.getVirbApplication();
        CameraAdapterIntf adapter = app.getCameraAdapter();
        StandInCamera camera = StandInCamera.get();
        adapter.addCamera(camera.getAddress());

        // setup() runs create, start, resume and makes the activity visible, so the list has laid
        // out its rows once the looper idles.
        ActivityController<CameraListActivity> controller = Robolectric.buildActivity(CameraListActivity.class,
                new Intent(app, CameraListActivity.class)).setup();
        CameraListActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.select_camera),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.cameras_list);
        // Exactly one row, for the one camera added above.
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals(camera.describe().getName(), ((TextView) row.findViewById(R.id.camera_name)).getText().toString());
        // The accent background marks the active camera; after the active camera is cleared below
        // the same row turns white.
        assertEquals(ContextCompat.getColor(app, R.color.med_accent), ((ColorDrawable) row.getBackground()).getColor());
        assertEquals(View.GONE, row.findViewById(R.id.slave_camera_indicator_image).getVisibility()); // its own network's access point

        // The list follows a change of the active camera while it is open.
        adapter.setActiveCamera(null);
        shadowOf(Looper.getMainLooper()).idle();
        // The row is fetched again because the change may rebind or replace the child view.
        row = list.getChildAt(0);
        assertEquals(ContextCompat.getColor(app, R.color.pure_white), ((ColorDrawable) row.getBackground()).getColor());

        tap(list, row);

        // The tap on the white row made this camera the active one and finished the activity.
        assertEquals(camera.getId(), adapter.getActiveCameraId());
        assertTrue(activity.isFinishing());
        // The rest of the lifecycle runs so the activity ends destroyed inside this test.
        controller.pause().stop().destroy();
    }

    @Test
    public void aCameraThatJoinedThePhonesNetworkIsListedAsNotTheAccessPoint() {
        VirbApplication app = VirbApplication.getVirbApplication();
        StandInCamera camera = StandInCamera.get();
        app.getCameraAdapter().addCamera(camera.getAddress());
        // The camera knows a network named "Home", and the phone's Wi-Fi is then reported as
        // connected to that SSID, with supplicant state COMPLETED.
        camera.addNetwork("Home", "WPA2", "home-pass-1");
        WifiInfo home = ShadowWifiInfo.newInstance();
        shadowOf(home).setSSID("Home");
        shadowOf(home).setSupplicantState(SupplicantState.COMPLETED);
        // The shadow WifiManager returns this info from getConnectionInfo, which the list reads
        // when it binds the row.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(home);

        CameraListActivity activity = Robolectric.buildActivity(CameraListActivity.class,
                new Intent(app, CameraListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View row = ((RecyclerView) activity.findViewById(R.id.cameras_list)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.slave_camera_indicator_image).getVisibility());
    }

    @Test
    public void theModelOfEachConnectedCameraIsRememberedUnderItsNetworkName() {
        VirbApplication app = VirbApplication.getVirbApplication();
        StandInCamera camera = StandInCamera.get();
        app.getCameraAdapter().addCamera(camera.getAddress());
        // Read before recording, to build the expected preference key.
        String ssid = camera.describe().getLastKnownSsid();

        CameraTypeUtils.recordCameraInformation();
        // Idled so that work CameraTypeUtils posts has run before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The key is the prefix followed by the SSID, and the stored value is the name of the
        // camera's type enum constant.
        assertEquals(camera.describe().getCameraType().name(), PreferenceManager.getDefaultSharedPreferences(app)
                .getString("ssid_to_camera_model_key" + ssid, null));
        assertFalse(CameraTypeUtils.isSpeakPlusSSID(ssid));
    }
}
