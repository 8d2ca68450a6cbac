/*
 * Builds the intent that a tap on a camera's NFC tag produces: a MIME record carrying the camera's
 * network JSON, plus an application record. The test checks that the manifest routes this intent
 * to TappedNfcTagActivity and then launches that activity with it. The assertions cover the tap's
 * effects: the camera network is added to the Wi-Fi configuration, LaunchActivity starts with the
 * parsed tag, and the tap activity finishes.
 */
package com.garmin.android.apps.virb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.garmin.android.apps.virb.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A tap on a camera's NFC tag, delivered as the system delivers it to the activity the
 * manifest names for the tag's MIME type.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraConnectionNfcJobTest {

    @Test
    public void aTappedTagAddsTheCameraNetworkAndRelaunchesTheAppWithTheTag() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String mime = app.getString(R.string.nfc_garmin_virb_wifi_mime_type);
        String json = "{\"ssid\":\"CAM-1234\",\"password\":\"secret-pass\",\"cameraId\":\"3981\","
                + "\"friendlyName\":\"Helmet cam\",\"networks\":[\"Home\"]}";
        // Both records travel in one NdefMessage under EXTRA_NDEF_MESSAGES, the way a discovered
        // tag is delivered.
        Intent tap = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType(mime)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {new NdefMessage(
                        NdefRecord.createMime(mime, json.getBytes(StandardCharsets.UTF_8)),
                        NdefRecord.createApplicationRecord(app.getPackageName()))});
        // Resolution matches the intent's action and MIME type against the manifest's filters,
        // with no extra flags.
        ResolveInfo handler = app.getPackageManager().resolveActivity(tap, 0);
        assertEquals(TappedNfcTagActivity.class.getName(), handler.activityInfo.name);
        // Resolving does not set the component, so the resolved class is set explicitly before the
        // activity is built from this intent.
        tap.setClassName(app, handler.activityInfo.name);

        TappedNfcTagActivity activity = Robolectric.buildActivity(TappedNfcTagActivity.class, tap).setup().get();
        // Idles so that any work the activity posted to the main looper runs before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        List<String> networks = new ArrayList<>();
        for (WifiConfiguration configuration : wifi.getConfiguredNetworks()) networks.add(configuration.SSID);
        // WifiConfiguration stores SSIDs inside double quotes, so the ssid from the JSON is
        // matched in its quoted form.
        assertTrue(networks.contains("\"CAM-1234\""));

        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        // The tag arrives as a parcelable extra, and its camera id must be the "cameraId" from the
        // JSON.
        VirbWifiNfcTag tag = launch.getParcelableExtra("com.garmin.virb.wifi");
        assertEquals("3981", tag.getCameraId());
        assertTrue(activity.isFinishing());
    }
}
