package com.garmin.android.apps.virb.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.camera.RemoteControlActivityTest;
import com.garmin.android.apps.virb.camera.SettingsActivity;
import com.garmin.android.apps.virb.main.ConnectVirbActivity;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.apps.virb.wifi.NoNetworkOwnershipFragment;
import com.garmin.android.lib.network.WifiUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import nativecore.ShadowCameraAdapter;
import nativecore.ShadowFusedLocationApi;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * B3-B7 and the location permission result: the connection wizard and the not-connected screen,
 * launched with the intents the app sends when no camera is reachable, the camera finder and the
 * network-ownership prompt; the camera stand-in is switched off and on as a user would.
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
        ShadowCameraAdapter.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper as the given seconds pass. */
    private static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The next screen the activity started, passing over intents that name none. */
    private static Intent nextScreen(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    private static <T extends Activity> T launch(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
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
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // Refused with "don't ask again": no rationale would be shown any more.
        wizard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(wizard.getString(R.string.permissions_required_location_rational),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(wizard.isFinishing());

        NotConnectedActivity notConnected = Robolectric.buildActivity(NotConnectedActivity.class,
                shadowOf(wizard).getNextStartedActivity()).setup().get();
        assertEquals(notConnected.getString(R.string.no_wifi_message), text(notConnected, R.id.not_connected_details));
        notConnected.findViewById(R.id.action_button).performClick();
        idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(notConnected).getNextStartedActivity().getAction());
    }

    @Test
    public void withLocationGrantedTheWizardSearchesAndBackOffersHelpConnecting() {
        grantLocation();
        CameraConnectionWizardActivityDialog wizard = launch(CameraConnectionWizardActivityDialog.class, new Intent());
        assertTrue(wizard.getSupportFragmentManager().getFragments().get(0) instanceof CameraSearchingWizardFragment);

        wizard.onBackPressed();
        idle();
        assertTrue(wizard.isFinishing());
        NotConnectedActivity notConnected = Robolectric.buildActivity(NotConnectedActivity.class,
                shadowOf(wizard).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(notConnected.getString(R.string.virb_status_not_connected), text(notConnected, R.id.toolbar_title));
        assertEquals(notConnected.getString(R.string.no_camera_found_message), text(notConnected, R.id.not_connected_details));
        assertFalse(notConnected.findViewById(R.id.find_lost_camera_button).isShown());
        assertTrue(shadowOf(notConnected).clickMenuItem(R.id.app_settings_menu_item));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(notConnected).getNextStartedActivity().getComponent().getClassName());

        notConnected.findViewById(R.id.help_connecting_button).performClick();
        idle();
        assertEquals(ConnectVirbActivity.class.getName(),
                shadowOf(notConnected).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notConnected.isFinishing());
    }

    @Test
    public void withTheCameraOffTheWizardAsksForLocationComesBackFromSettingsAndClosesWhenTheCameraIsOn() throws Exception {
        grantLocation();
        StandInCamera.get().setOn(false);
        SettingsManager.setEulaAccepted(RuntimeEnvironment.getApplication(), true);
        RemoteControlActivity remote = Robolectric.buildActivity(RemoteControlActivity.class).setup().get();
        pass(2);
        Intent wizardIntent = nextScreen(remote);
        assertEquals(CameraConnectionWizardActivityDialog.class.getName(), wizardIntent.getComponent().getClassName());

        ContentResolver settings = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putInt(settings, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        ActivityController<CameraConnectionWizardActivityDialog> wizard =
                Robolectric.buildActivity(CameraConnectionWizardActivityDialog.class, wizardIntent).setup();
        idle();
        Button enable = wizard.get().findViewById(R.id.positive_btn);
        assertEquals(wizard.get().getString(R.string.crl_enable), enable.getText().toString());
        enable.performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(wizard.get()).getNextStartedActivity().getAction());

        // Back from the settings with location on: the wizard returns to its search.
        Settings.Secure.putInt(settings, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        wizard.pause().resume();
        idle();
        List<Fragment> pages = wizard.get().getSupportFragmentManager().getFragments();
        assertTrue(pages.get(pages.size() - 1) instanceof CameraSearchingWizardFragment);
        assertFalse(wizard.get().isFinishing());

        StandInCamera.get().setOn(true);
        pass(1);
        assertTrue(wizard.get().isFinishing());
    }

    @Test
    public void theFinderShowsDistanceAndDirectionToWhereTheLostCameraWasLastSeen() throws Exception {
        grantLocation();
        StandInCamera.get().setPosition(45.001, 7.0);
        RemoteControlActivityTest.start();
        StandInCamera.get().setOn(false);
        pass(2);

        NotConnectedActivity notConnected = launch(NotConnectedActivity.class, new Intent());
        assertTrue(notConnected.findViewById(R.id.find_lost_camera_button).isShown());
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        ShadowSensorManager sensors = shadowOf(notConnected.getSystemService(SensorManager.class));
        sensors.addSensor(compass);
        notConnected.findViewById(R.id.find_lost_camera_button).performClick();
        idle();

        ShadowFusedLocationApi.setPosition(45.0, 7.0, 5); // due south of the camera
        idle();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass, new float[] {0, 0, -0.7071068f}).build()); // facing east
        idle();
        assertEquals("111 m", text(notConnected, R.id.distance_away));
        assertEquals(270, notConnected.findViewById(R.id.compass).getRotation(), 0.5); // to the left

        ShadowFusedLocationApi.setPosition(45.003, 7.0, 5); // north of it, further away
        idle();
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(compass, new float[] {0, 0, 0}).build()); // facing north
        idle();
        assertEquals("222 m", text(notConnected, R.id.distance_away));
        assertEquals(180, notConnected.findViewById(R.id.compass).getRotation(), 0.5); // behind
    }

    @Test
    public void aSpeakPlusCameraThatWentAwaySendsTheUserToItsOwnApp() throws Exception {
        System.setProperty("CAMERA_MODEL", "SPEAK_PLUS");
        try {
            ActivityController<RemoteControlActivity> controller = RemoteControlActivityTest.start();
            RemoteControlActivity remote = controller.get();
            controller.pause().resume(); // notes the connected camera's type under its network's name
            StandInCamera.get().setOn(false);
            pass(2);
            assertEquals(CameraConnectionWizardActivityDialog.class.getName(), nextScreen(remote).getComponent().getClassName());

            // The app could not change the camera's network (an NFC tap): back on the remote control, it asks.
            PreferenceManager.getDefaultSharedPreferences(remote).edit()
                    .putBoolean(WifiUtils.NO_NETWORK_OWNERSHIP_STATE, true).commit();
            remote.getIntent().putExtra(WifiUtils.SSID_KEY, StandInCamera.get().describe().getLastKnownSsid());
            controller.pause().resume();
            pass(2);
            DialogFragment prompt = (DialogFragment) remote.getSupportFragmentManager()
                    .findFragmentByTag(NoNetworkOwnershipFragment.TAG);
            assertEquals(remote.getString(R.string.speak_reconnect),
                    ((TextView) prompt.getDialog().findViewById(android.R.id.message)).getText().toString());
            ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            Intent next;
            do {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (next.getData() == null);
            assertEquals("market://details?id=com.garmin.android.apps.gecko", next.getDataString());
        } finally {
            System.clearProperty("CAMERA_MODEL");
        }
    }
}
