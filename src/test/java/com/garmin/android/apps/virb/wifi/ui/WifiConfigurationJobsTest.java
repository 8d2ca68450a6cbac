package com.garmin.android.apps.virb.wifi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.garmin.android.apps.virb.ClickGuard;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.DialogWifiConfigurationBinding;

import java.util.ArrayList;
import java.util.List;

import nativecore.camera.StandInCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * K1-K3: the Wi-Fi configuration screen, launched with the intents the settings and remote
 * control screens send, and driven through its dialog's fields and buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiConfigurationJobsTest {

    @Before
    public void setUp() {
        // Granted at launch (LaunchActivity); without it the app sends every other screen back there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ClickGuard.open();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WifiConfigurationActivity launch(Intent intent) {
        WifiConfigurationActivity activity = Robolectric.buildActivity(WifiConfigurationActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), WifiConfigurationActivity.class);
    }

    private static DialogWifiConfigurationBinding dialog(WifiConfigurationActivity activity) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("wifi_configuration_dialog_fragment");
        assertTrue(fragment.getDialog().isShowing());
        return DataBindingUtil.getBinding(fragment.getView());
    }

    private static void enter(DialogWifiConfigurationBinding dialog, String text) {
        dialog.wifiConfigurationAlertEditText.setText(text);
        dialog.executePendingBindings();
        dialog.wifiConfigurationAlertForwardButton.performClick();
        idle();
    }

    private static List<String> phoneNetworks() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        List<String> ssids = new ArrayList<>();
        for (WifiConfiguration configuration : wifi.getConfiguredNetworks()) {
            ssids.add(configuration.SSID);
        }
        return ssids;
    }

    @Test
    public void addingANetworkFromTheListSavesItOnThePhoneAndStaysOnTheList() {
        WifiConfigurationActivity activity = launch(intent().putExtra("wifi_configuration_source", 0));
        assertEquals(activity.getString(R.string.wifi_connections),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        activity.findViewById(R.id.wifi_configuration_add_new_button).performClick();
        idle();
        DialogWifiConfigurationBinding dialog = dialog(activity);
        enter(dialog, "Home");
        enter(dialog, "secret-words");

        assertTrue(phoneNetworks().contains("\"Home\""));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("wifi_configuration_dialog_fragment"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDiscoveredNetworkDialogClosesTheScreenWhenAnswered() {
        WifiConfigurationActivity activity = launch(intent().putExtra("wifi_configuration_source", 1));
        DialogWifiConfigurationBinding dialog = dialog(activity);
        dialog.executePendingBindings();
        assertEquals(View.VISIBLE, dialog.wifiConfigurationAlertBodyText.getVisibility());

        dialog.wifiConfigurationAlertForwardButton.performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changingTheCameraNetworkStartsFromItsNameAndClosesWhenSaved() {
        WifiConfigurationActivity activity = launch(intent().putExtra("camera_wifi_configuration", true));
        assertEquals(activity.getString(R.string.camera_wifi_network_name_and_password),
                ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        DialogWifiConfigurationBinding dialog = dialog(activity);
        dialog.executePendingBindings();
        assertEquals(StandInCamera.get().describe().getLastKnownSsid(),
                dialog.wifiConfigurationAlertEditText.getText().toString());

        enter(dialog, "MyCamera");
        enter(dialog, "camera-pass");
        assertTrue(phoneNetworks().contains("\"MyCamera\""));
        assertTrue(activity.isFinishing());
    }
}
