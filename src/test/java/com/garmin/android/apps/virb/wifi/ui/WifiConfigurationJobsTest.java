package com.garmin.android.apps.virb.wifi.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.camera.RemoteControlActivityTest;
import com.garmin.android.apps.virb.databinding.DialogWifiConfigurationBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nativecore.ShadowCameraAdapter;
import nativecore.camera.StandInCamera;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;

/**
 * The Wi-Fi configuration screen, launched with the intents the settings and remote
 * control screens send, and driven through its list and its dialog's fields and buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiConfigurationJobsTest {

    @Before
    public void setUp() {
        // Granted at launch (LaunchActivity); without it the app sends every other screen back there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Called before every test, together with the permission grant, so each test starts with
        // the same guard state.
        ClickGuard.open();
    }

    @After
    public void resetCamera() {
        // Runs after each test so that camera networks, keys and settings set by one test are not
        // seen by the next.
        ShadowCameraAdapter.reset();
    }

    /**
     * Runs every task already queued on the main looper; without it, dialogs, list updates and
     * started activities would not exist yet when a test asserts on them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start, resume and visible. The idle afterwards
     * lets the list fill and lets a dialog opened at launch appear.
     */
    private static WifiConfigurationActivity launch(Intent intent) {
        WifiConfigurationActivity activity = Robolectric.buildActivity(WifiConfigurationActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), WifiConfigurationActivity.class);
    }

    /**
     * Fails with a NullPointerException if no dialog fragment with this tag exists. Executing
     * pending bindings makes the header, warning and edit text show the dialog's current step
     * before the caller reads them.
     */
    private static DialogWifiConfigurationBinding dialog(WifiConfigurationActivity activity) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("wifi_configuration_dialog_fragment");
        assertTrue(fragment.getDialog().isShowing());
        DialogWifiConfigurationBinding dialog = DataBindingUtil.getBinding(fragment.getView());
        dialog.executePendingBindings();
        return dialog;
    }

    /**
     * The dialog is stepwise and the same edit text serves each step. In the add flow the first
     * entry is the network name and the second is its password, so two calls to this helper
     * complete one network.
     */
    private static void enter(DialogWifiConfigurationBinding dialog, String text) {
        dialog.wifiConfigurationAlertEditText.setText(text);
        dialog.executePendingBindings();
        dialog.wifiConfigurationAlertForwardButton.performClick();
        idle();
    }

    private static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    /** The phone's saved network of that name, or null. */
    private static WifiConfiguration phoneNetwork(String ssid) {
        // Android stores an SSID wrapped in double quotes, so "Home" is matched as "\"Home\"".
        for (WifiConfiguration configuration : wifi().getConfiguredNetworks()) {
            if (configuration.SSID.equals("\"" + ssid + "\"")) return configuration;
        }
        return null;
    }

    /**
     * Replaces the phone's scan list with one WPA2 PSK network that has a signal of -60 dBm at
     * 2437 MHz, so that network can appear under the list's scanned section.
     */
    private static void phoneScans(String ssid) {
        shadowOf(wifi()).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance(ssid, "00:11:22:33:44:55", "[WPA2-PSK-CCMP]", -60, 2437)));
    }

    private static List<String> rows(RecyclerView list) {
        // The list is measured and laid out into a 2000 pixel tall area so a view holder exists
        // for every position; without this, findViewHolderForAdapterPosition returns null. Each
        // row's first child is read as its title, for header rows and network rows alike.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        }
        return rows;
    }

    private static void tap(RecyclerView list, String title) {
        // A title that is not in the list gives indexOf -1, so no holder is found and the test
        // stops with a NullPointerException.
        list.findViewHolderForAdapterPosition(rows(list).indexOf(title)).itemView.performClick();
        idle();
    }

    @Test
    public void theListAddsNetworksToTheCameraAndRemovesThem() {
        phoneScans("Cafe");
        WifiConfigurationActivity activity = launch(intent().putExtra("wifi_configuration_source", 0));
        RecyclerView list = activity.findViewById(R.id.settings_list);
        // The camera's own network sits under "Auto-connect to", and the scanned "Cafe" sits under
        // "Other Networks" because the camera has no key for it.
        assertEquals(Arrays.asList("Auto-connect to", "ActionCam-0a77", "Other Networks", "Cafe"), rows(list));

        activity.findViewById(R.id.wifi_configuration_add_new_button).performClick();
        idle();
        DialogWifiConfigurationBinding dialog = dialog(activity);
        enter(dialog, "Home");
        // A password that is too short shows the security warning and stores nothing, which the
        // next two assertions check; the third entry is then taken as Home's password.
        enter(dialog, "short");
        dialog.executePendingBindings();
        assertEquals(View.VISIBLE, dialog.wifiConfigurationAlertSecurityWarning.getVisibility());
        assertNull(StandInCamera.get().getNetworkKey("Home"));
        enter(dialog, "secret-words");
        tap(list, "Cafe");
        enter(dialog(activity), "cafe-pass-1");

        assertArrayEquals(new String[] {"WPA2", "secret-words"}, StandInCamera.get().getNetworkKey("Home"));
        assertArrayEquals(new String[] {"WPA2", "cafe-pass-1"}, StandInCamera.get().getNetworkKey("Cafe"));
        // Once Cafe has a key it moves into the camera's section, and the "Other Networks" header
        // disappears with it.
        assertEquals(Arrays.asList("Auto-connect to", "ActionCam-0a77", "Home", "Cafe"), rows(list));

        tap(list, "Home");
        dialog = dialog(activity);
        assertEquals("Home", dialog.wifiConfigurationAlertHeader.getText().toString());
        // Tapping a saved row opens its dialog, and at that point Home is already absent from the
        // camera's network list. The forward button then closes the dialog and drops the row.
        assertEquals(Arrays.asList("ActionCam-0a77", "Cafe"), StandInCamera.get().getNetworks());
        dialog.wifiConfigurationAlertForwardButton.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("wifi_configuration_dialog_fragment"));
        assertEquals(Arrays.asList("Auto-connect to", "ActionCam-0a77", "Cafe"), rows(list));
    }

    @Test
    public void theAddNetworkDialogGoesOnAfterTheScreenTurns() {
        ActivityController<WifiConfigurationActivity> controller = Robolectric.buildActivity(WifiConfigurationActivity.class,
                intent().putExtra("wifi_configuration_source", 0)).setup();
        idle();
        controller.get().findViewById(R.id.wifi_configuration_add_new_button).performClick();
        idle();
        enter(dialog(controller.get()), "Home");

        // Recreating the activity stands in for a screen rotation. The restored dialog must still
        // be at the password step for Home, so the name entered before the rotation is kept.
        controller.recreate();
        idle();
        DialogWifiConfigurationBinding dialog = dialog(controller.get());
        assertEquals("Password for Home", dialog.wifiConfigurationAlertHeader.getText().toString());
        enter(dialog, "secret-words");

        assertArrayEquals(new String[] {"WPA2", "secret-words"}, StandInCamera.get().getNetworkKey("Home"));
    }

    @Test
    public void aNewOpenNetworkIsSavedOnThePhoneAsOpen() {
        WifiConfigurationActivity activity = launch(intent().putExtra("wifi_configuration_source", 0));
        activity.findViewById(R.id.wifi_configuration_add_new_button).performClick();
        idle();
        DialogWifiConfigurationBinding dialog = dialog(activity);
        Spinner security = dialog.wifiConfigurationAlertSecuritySpinner;
        // The spinner index is looked up from the camera's own "security" values rather than hard
        // coded. Measuring and laying out the spinner, then idling, lets the selection reach its
        // listener before the name is entered.
        security.setSelection(StandInCamera.get().getValues("security").indexOf("Open"));
        security.measure(0, 0);
        security.layout(0, 0, 500, 100);
        idle();
        // With Open security a single entry saves the network: the camera stores an empty key, and
        // the phone saves the network without key management and enables it.
        enter(dialog, "Home");

        assertArrayEquals(new String[] {"Open", ""}, StandInCamera.get().getNetworkKey("Home"));
        WifiConfiguration home = phoneNetwork("Home");
        assertTrue(home.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals(home.networkId, (int) shadowOf(wifi()).getLastEnabledNetwork().first);
    }

    @Test
    public void aScannedNetworkTheCameraHasNoPasswordForIsOfferedFromTheRemoteControl() throws InterruptedException {
        // A name without a password, as the hotspot setup gives the camera.
        StandInCamera.get().setSetting("networks", "ActionCam-0a77,Cafe");
        phoneScans("Cafe");
        RemoteControlActivity remote = RemoteControlActivityTest.start().get();
        // Two seconds of looper time pass so the remote control screen's delayed work can start
        // the configuration activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next;
        // Skips other started intents until one targets the configuration activity. If none was
        // started, getNextStartedActivity returns null and the loop fails.
        do {
            next = shadowOf(remote).getNextStartedActivity();
        } while (next.getComponent() == null || !next.getComponent().getClassName().equals(WifiConfigurationActivity.class.getName()));

        WifiConfigurationActivity activity = launch(next);
        DialogWifiConfigurationBinding dialog = dialog(activity);
        assertTrue(dialog.wifiConfigurationAlertHeader.getText().toString().contains("Cafe"));
        enter(dialog, "cafe-pass-1");

        assertArrayEquals(new String[] {"WPA2", "cafe-pass-1"}, StandInCamera.get().getNetworkKey("Cafe"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changingTheCameraNetworkRenamesTheCameraAndThePhoneJoinsIt() {
        // This extra switches the screen to editing the camera's own network. The dialog opens at
        // once, prefilled with the camera's current SSID.
        WifiConfigurationActivity activity = launch(intent().putExtra("camera_wifi_configuration", true));
        assertEquals(activity.getString(R.string.camera_wifi_network_name_and_password),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        DialogWifiConfigurationBinding dialog = dialog(activity);
        assertEquals("ActionCam-0a77", dialog.wifiConfigurationAlertEditText.getText().toString());

        enter(dialog, "MyCamera");
        enter(dialog, "camera-pass");

        assertEquals("MyCamera", StandInCamera.get().describe().getLastKnownSsid());
        assertEquals("camera-pass", StandInCamera.get().getPassword());
        // After the rename the phone joins the new network, so the most recently enabled network
        // id must be the one saved for "MyCamera".
        assertEquals(phoneNetwork("MyCamera").networkId, (int) shadowOf(wifi()).getLastEnabledNetwork().first);
        assertTrue(activity.isFinishing());
    }
}
