package com.garmin.android.apps.virb.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.SettingsActivity;
import com.garmin.android.apps.virb.main.ConnectVirbActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * B3-B4 and the location permission result: the connection wizard and the not-connected screen,
 * launched with the intents the app sends when no camera is reachable.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraConnectionJobsTest {

    @Before
    public void setUp() {
        // Granted at launch (LaunchActivity); without it the app sends every other screen back there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClickGuard.open();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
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
}
