/*
 * End-to-end tests of the connection screens. Each screen is built with Robolectric from the
 * intent an earlier screen started, and runs by idling the main looper or by advancing its clock
 * with pass. Helpers grant location, follow started intents, tap views through the window, and
 * answer the app's single Wi-Fi join request through the ConnectivityManager shadow. Setup grants
 * storage and resets the camera; teardown resets the camera adapter shadow and cancels any Wi-Fi
 * switch. Several tests first run the remote control screen with the camera off to get the wizard
 * intent it sends.
 */
package com.garmin.android.apps.virb.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.Finger;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.camera.RemoteControlActivityTest;
import com.garmin.android.apps.virb.camera.SettingsActivity;
import com.garmin.android.apps.virb.main.ConnectVirbActivity;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.apps.virb.wifi.ManualWiFiConnectService;
import com.garmin.android.apps.virb.wifi.NoNetworkOwnershipFragment;
import com.garmin.android.lib.network.ManualWiFiConnectionEstablisher;
import com.garmin.android.lib.network.WifiUtils;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nativecore.ShadowCameraAdapter;
import nativecore.ShadowFusedLocationApi;
import nativecore.ShadowMapView;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The connection screens and the location permission result: the connection wizard and the
 * not-connected screen, launched with the intents the app sends when no camera is reachable, the
 * camera finder and the network-ownership prompt; the camera stand-in is switched off and on as a
 * user would.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraConnectionJobsTest {

    @Before
    public void setUp() {
        // Granted at launch (LaunchActivity); without it the app sends every other screen back there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClickGuard.open();
        StandInCamera.reset(); // a fresh camera, made with this test's settings
    }

    @After
    public void resetCamera() {
        // Clears the camera adapter shadow after each test, the counterpart of the camera reset in
        // setUp.
        ShadowCameraAdapter.reset();
        ManualWiFiConnectService.Companion.getInstance().cancelWiFiSwitch(); // a network the app joined is let go
    }

    private static void idle() {
        // Runs tasks already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper as the given seconds pass. */
    private static void pass(int seconds) {
        // Unlike idle, this also runs delayed tasks that fall due within the period.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void grantLocation() {
        // Grants fine and coarse location to the application before any screen asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The next screen the activity started, passing over intents that name none. */
    private static Intent nextScreen(Activity activity) {
        Intent next;
        // Each call removes an intent from the shadow's queue, so skipped intents are gone for
        // later calls; null means the queue is empty.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private static <T extends Activity> T launch(Class<T> type, Intent extras) {
        // Only the extras are copied onto a fresh explicit intent for the requested class; any
        // component or action on the argument is dropped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // idle then runs what it posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aLocationRefusalForGoodExplainsItAndSendsTheUserToWiFiSettings() {
        CameraConnectionWizardActivityDialog wizard = launch(CameraConnectionWizardActivityDialog.class, new Intent());
        ShadowActivity.PermissionsRequest request = shadowOf(wizard).getLastRequestedPermission();
        // Without location granted, the wizard asks for it at launch.
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // Refused with "don't ask again": no rationale would be shown any more.
        wizard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        // The wizard finishes, so it shows no dialog of its own: the next screen explains.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(wizard.isFinishing());

        // The not-connected screen is built from the exact intent the wizard started, extras
        // included.
        NotConnectedActivity notConnected = Robolectric.buildActivity(NotConnectedActivity.class,
                shadowOf(wizard).getNextStartedActivity()).setup().get();
        // Its details show the no-Wi-Fi message, not the no-camera message that the back-press
        // path shows.
        assertEquals(notConnected.getString(R.string.no_wifi_message), text(notConnected, R.id.not_connected_details));
        notConnected.findViewById(R.id.action_button).performClick();
        idle();
        // The action button then opens the system Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(notConnected).getNextStartedActivity().getAction());
    }

    @Test
    public void withLocationGrantedTheWizardSearchesAndBackOffersHelpConnecting() {
        grantLocation();
        CameraConnectionWizardActivityDialog wizard = launch(CameraConnectionWizardActivityDialog.class, new Intent());
        // With location already granted, the first page is the search.
        assertTrue(wizard.getSupportFragmentManager().getFragments().get(0) instanceof CameraSearchingWizardFragment);

        // Backing out of the search finishes the wizard and starts the not-connected screen.
        wizard.onBackPressed();
        idle();
        assertTrue(wizard.isFinishing());
        NotConnectedActivity notConnected = Robolectric.buildActivity(NotConnectedActivity.class,
                shadowOf(wizard).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(notConnected.getString(R.string.virb_status_not_connected), text(notConnected, R.id.toolbar_title));
        assertEquals(notConnected.getString(R.string.no_camera_found_message), text(notConnected, R.id.not_connected_details));
        // The finder button stays hidden here; in the finder test it shows after a camera was
        // connected and then lost.
        assertFalse(notConnected.findViewById(R.id.find_lost_camera_button).isShown());
        // clickMenuItem returns true when the item is handled; here it opens SettingsActivity.
        assertTrue(shadowOf(notConnected).clickMenuItem(R.id.app_settings_menu_item));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(notConnected).getNextStartedActivity().getComponent().getClassName());

        // Help connecting opens ConnectVirbActivity and finishes this screen.
        notConnected.findViewById(R.id.help_connecting_button).performClick();
        idle();
        assertEquals(ConnectVirbActivity.class.getName(),
                shadowOf(notConnected).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notConnected.isFinishing());
    }

    /** As a new user: location granted, the EULA accepted, the camera off; the remote control sends the wizard's intent. */
    private static Intent wizardIntentFromTheRemoteControl() {
        grantLocation();
        StandInCamera.get().setOn(false);
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        RemoteControlActivity remote = Robolectric.buildActivity(RemoteControlActivity.class).setup().get();
        // The wizard intent is read only after two seconds of looper time have passed.
        pass(2);
        // Intents without a component are skipped, so the first explicit one is taken.
        Intent wizardIntent = nextScreen(remote);
        assertEquals(CameraConnectionWizardActivityDialog.class.getName(), wizardIntent.getComponent().getClassName());
        return wizardIntent;
    }

    @Test
    public void withTheCameraOffTheWizardAsksForLocationComesBackFromSettingsAndClosesWhenTheCameraIsOn() throws Exception {
        Intent wizardIntent = wizardIntentFromTheRemoteControl();
        ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        // With location services off, the wizard shows its enable prompt instead of searching.
        Settings.Secure.putInt(settings, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        ActivityController<CameraConnectionWizardActivityDialog> wizard =
                Robolectric.buildActivity(CameraConnectionWizardActivityDialog.class, wizardIntent).setup();
        idle();
        Button enable = wizard.get().findViewById(R.id.positive_btn);
        assertEquals(wizard.get().getString(R.string.crl_enable), enable.getText().toString());
        enable.performClick();
        // The enable button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(wizard.get()).getNextStartedActivity().getAction());

        // Back from the settings with location on: the wizard returns to its search.
        Settings.Secure.putInt(settings, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // Pausing and resuming marks the return from settings; with location now on, the wizard is
        // back on its search.
        wizard.pause().resume();
        idle();
        List<Fragment> pages = wizard.get().getSupportFragmentManager().getFragments();
        // The newest fragment is the search page, and the wizard stays open.
        assertTrue(pages.get(pages.size() - 1) instanceof CameraSearchingWizardFragment);
        assertFalse(wizard.get().isFinishing());

        StandInCamera.get().setOn(true);
        pass(1);
        // Once the camera is on, one second of looper time is enough for the wizard to close on
        // its own.
        assertTrue(wizard.get().isFinishing());
    }

    /** A finger's touch at (x, y) in the view, handed down from the top of its window. */
    private static void touch(Activity activity, View view, float x, float y) {
        // Events enter at the decor view, so the view hierarchy routes them as it would a real
        // touch.
        View window = activity.getWindow().getDecorView();
        int[] at = new int[2];
        // getLocationInWindow gives the view's top-left corner in window coordinates, and the
        // offsets are added to it.
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        // Same point as the down event, 50 ms later, so the pair reads as a tap rather than a
        // drag.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        idle();
    }

    /** The phone's Wi-Fi answers the app's one request to join a network: joined, or not (a wrong password). */
    private static void wifiAnswers(boolean joined) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        List<ConnectivityManager.NetworkCallback> requests = new ArrayList<>();
        // Only callbacks declared inside ManualWiFiConnectionEstablisher count; other network
        // callbacks are ignored.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            if (callback.getClass().getEnclosingClass() == ManualWiFiConnectionEstablisher.class) requests.add(callback);
        }
        // Exactly one pending join request is expected; any other count fails the test.
        assertEquals(1, requests.size());
        if (joined) {
            // onAvailable reports the requested network as joined; onUnavailable reports the join
            // as failed.
            requests.get(0).onAvailable(ShadowNetwork.newInstance(1));
        } else {
            requests.get(0).onUnavailable();
        }
        idle();
    }

    private static void typePassword(Activity wizard, String password) {
        ((EditText) wizard.findViewById(R.id.password)).setText(password);
        idle();
    }

    @Test
    public void theWizardListsTheCameraNetworksAndAfterAWrongPasswordJoinsWithTheRightOne() {
        Intent wizardIntent = wizardIntentFromTheRemoteControl();
        StandInCamera camera = StandInCamera.get();
        // The phone's scan shows three camera networks: the camera's own between two others.
        String ssid = camera.describe().getLastKnownSsid();
        // In this order the camera's own network is the second row, as the row check below
        // expects; it also has the strongest level, -40 dBm.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("ActionCam-0b88", "10:c6:fc:0b:88:01", "[WPA2-PSK-CCMP]", 2437, -50),
                ShadowScanResult.newInstance(ssid, "10:c6:fc:01:02:03", "[WPA2-PSK-CCMP]", 2412, -40),
                ShadowScanResult.newInstance("ActionCam-77a1", "10:c6:fc:77:a1:01", "[WPA2-PSK-CCMP]", 2462, -60)));
        CameraConnectionWizardActivityDialog wizard = launch(CameraConnectionWizardActivityDialog.class, wizardIntent);

        RecyclerView list = wizard.findViewById(R.id.cameras_list);
        // One row per scan result.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView row = (TextView) list.getChildAt(1).findViewById(R.id.camera_name);
        assertEquals(ssid, row.getText().toString());
        // Tapping the middle of the camera's row opens its password page for that SSID.
        touch(wizard, row, row.getWidth() / 2f, row.getHeight() / 2f);
        assertEquals(wizard.getString(R.string.enter_password, ssid), text(wizard, R.id.enter_password_text));

        Finger.tap(wizard.findViewById(R.id.password));
        Button next = wizard.findViewById(R.id.positive_btn);
        // Seven characters keep Next disabled.
        typePassword(wizard, "short12");
        assertFalse(next.isEnabled());
        typePassword(wizard, "wrong-pass-9");
        Finger.tap(next);
        // The join is refused, as after a wrong password.
        wifiAnswers(false);
        // The password page is back, for the camera's network.
        List<Fragment> pages = wizard.getSupportFragmentManager().getFragments();
        // The wizard is back on the password page for the same network and stays open.
        assertTrue(pages.get(pages.size() - 1) instanceof EnterPasswordWizardFragment);
        assertEquals(wizard.getString(R.string.enter_password, ssid), text(wizard, R.id.enter_password_text));
        assertFalse(wizard.isFinishing());

        typePassword(wizard, camera.getPassword());
        Finger.tap(next);
        // This time the join succeeds, the wizard closes, and the password is kept for the SSID.
        wifiAnswers(true);
        assertTrue(wizard.isFinishing());
        assertEquals(camera.getPassword(), ManualWiFiConnectService.Companion.getInstance().getSavedPassword(ssid));
    }

    @Test
    public void theFinderShowsDistanceAndDirectionToWhereTheLostCameraWasLastSeen() throws Exception {
        grantLocation();
        // The camera's last position, 0.001° of latitude north of the phone's first fix below.
        StandInCamera.get().setPosition(45.001, 7.0);
        RemoteControlActivityTest.start();
        // Connecting first and then switching the camera off leaves a camera that was seen and is
        // now gone.
        StandInCamera.get().setOn(false);
        pass(2);

        NotConnectedActivity notConnected = launch(NotConnectedActivity.class, new Intent());
        // Shown here, unlike in the back-press test, because a camera has been seen.
        assertTrue(notConnected.findViewById(R.id.find_lost_camera_button).isShown());
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        ShadowSensorManager sensors = shadowOf(notConnected.getSystemService(SensorManager.class));
        // The rotation-vector sensor is added before the finder opens, so it exists when the
        // finder starts listening.
        sensors.addSensor(compass);
        notConnected.findViewById(R.id.find_lost_camera_button).performClick();
        idle();

        ShadowFusedLocationApi.setPosition(45.0, 7.0, 5); // due south of the camera
        idle();
        // A rotation vector whose z component is −sin 45° is a 90° turn about the vertical axis.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass, new float[] {0, 0, -0.7071068f}).build()); // facing east
        idle();
        // 0.001° of latitude is about 111 m; the camera bears 0°, and 0° less the 90° heading,
        // wrapped into 0–360, gives 270.
        assertEquals("111 m", text(notConnected, R.id.distance_away));
        assertEquals(270, notConnected.findViewById(R.id.compass).getRotation(), 0.5); // to the left

        ShadowFusedLocationApi.setPosition(45.003, 7.0, 5); // north of it, further away
        idle();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass, new float[] {0, 0, 0}).build()); // facing north
        idle();
        // 0.002° of latitude is about 222 m; the camera now bears 180° and the heading is 0°, so
        // 180 − 0 gives 180.
        assertEquals("222 m", text(notConnected, R.id.distance_away));
        assertEquals(180, notConnected.findViewById(R.id.compass).getRotation(), 0.5); // behind

        // The last-known place opens the map: the camera's marker where it was last seen, the view around it and the phone.
        TextView place = notConnected.findViewById(R.id.last_known_location_string);
        Layout text = place.getLayout();
        // The touch lands on the middle character: x is its horizontal offset plus the left
        // padding, and y is one pixel above its line's baseline plus the top padding.
        int middle = place.getText().length() / 2;
        touch(notConnected, place, place.getTotalPaddingLeft() + text.getPrimaryHorizontal(middle),
                place.getTotalPaddingTop() + text.getLineBaseline(text.getLineForOffset(middle)) - 1);
        // Shadow.extract gives the map view's shadow, which holds the map the screen drew on.
        ShadowMapView.StandInMap map = ((ShadowMapView) Shadow.extract(notConnected.findViewById(R.id.mapView))).getMap();
        LatLng camera = new LatLng(45.001, 7.0);
        assertEquals(camera, map.getMarkers().get(0).getPosition());
        // The map's bounds take in both the camera's last place and the phone's latest fix.
        assertTrue(map.getCameraBounds().contains(camera));
        assertTrue(map.getCameraBounds().contains(new LatLng(45.003, 7.0)));
    }

    @Test
    public void aSpeakPlusCameraThatWentAwaySendsTheUserToItsOwnApp() throws Exception {
        // Set before anything starts and cleared in finally, so the property never reaches later
        // tests.
        System.setProperty("CAMERA_MODEL", "SPEAK_PLUS");
        try {
            ActivityController<RemoteControlActivity> controller = RemoteControlActivityTest.start();
            RemoteControlActivity remote = controller.get();
            controller.pause().resume(); // notes the connected camera's type under its network's name
            StandInCamera.get().setOn(false);
            pass(2);
            // With the camera gone, the remote control starts the wizard, as in the wizard tests.
            assertEquals(CameraConnectionWizardActivityDialog.class.getName(), nextScreen(remote).getComponent().getClassName());

            // The app could not change the camera's network (an NFC tap): back on the remote control, it asks.
            PreferenceManager.getDefaultSharedPreferences(remote).edit()
                    .putBoolean(WifiUtils.NO_NETWORK_OWNERSHIP_STATE, true).commit();
            // The SSID extra names the camera network that the prompt is about.
            remote.getIntent().putExtra(WifiUtils.SSID_KEY, StandInCamera.get().describe().getLastKnownSsid());
            // Resuming again, now with the flag and the SSID set, brings up the prompt.
            controller.pause().resume();
            pass(2);
            DialogFragment prompt = (DialogFragment) remote.getSupportFragmentManager()
                    .findFragmentByTag(NoNetworkOwnershipFragment.TAG);
            // For this camera model the prompt shows the speak_reconnect message.
            assertEquals(remote.getString(R.string.speak_reconnect),
                    ((TextView) prompt.getDialog().findViewById(android.R.id.message)).getText().toString());
            ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            Intent next;
            // Started intents without a data URI are skipped until the app store page intent that
            // the positive button sends.
            do {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (next.getData() == null);
            assertEquals("market://details?id=com.garmin.android.apps.gecko", next.getDataString());
        } finally {
            System.clearProperty("CAMERA_MODEL");
        }
    }
}
