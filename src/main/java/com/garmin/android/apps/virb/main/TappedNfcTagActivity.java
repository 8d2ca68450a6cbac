/*
 * Handles an NFC tap: decodes a VirbWifiNfcTag from the launching intent and makes sure the tag's
 * Wi-Fi network is configured, adding it if needed, then tries to connect. It then restarts
 * LaunchActivity in a fresh task. The tag goes along as an extra only when isAlreadyConnected
 * finds no active or connected camera, no matching joined network and no matching scan result.
 * Failures to update the network are recorded in default shared preferences and passed on with the
 * SSID. The activity finishes itself on every path and shows only toasts.
 */
package com.garmin.android.apps.virb.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.network.WiFiSecurityType;
import com.garmin.android.lib.network.WifiUtils;

import javax.inject.Inject;

public class TappedNfcTagActivity extends DaggerInjectingAppCompatActivity
{
    public static final String TAG = TappedNfcTagActivity.class.getSimpleName();

    /**
     * Set once in onCreate. isAlreadyConnected dereferences it, so that method must run only after
     * a successful decode.
     */
    private VirbWifiNfcTag mVirbWifiNfcTag;

    /**
     * Filled by injection and used only by isAlreadyConnected to read and change the active
     * camera.
     */
    @Inject
    CameraAdapterIntf mCameraAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // An undecodable tag throws IllegalArgumentException. The handler toasts, finishes and
        // returns, so no later step runs with a null tag.
        try {
            mVirbWifiNfcTag = new VirbWifiNfcTag(this, getIntent());
        } catch (IllegalArgumentException theException) {
            Logger.d(TAG, "Error Decoding NFC TAG " + theException.getMessage());
            Toast.makeText(TappedNfcTagActivity.this, getString(R.string.tapped_nfc_tag_invalid), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        boolean doShowNetworkError = false;
        WifiUtils.NetworkUpdateResult theResult = WifiUtils.updateNetwork(mVirbWifiNfcTag.getSsid(),
                mVirbWifiNfcTag.getPreSharedKey());

        // A result not listed here leaves the network alone and sets no error flag.
        switch (theResult)
        {
            case FAILED_UNKNOWN:
            case FAILED_NO_NETWORK_OWNERSHIP:
                doShowNetworkError = true;
                break;

            // An unknown network is added first, then connected to
            case NOT_CONFIGURED:
                WifiUtils.addNetwork(mVirbWifiNfcTag.getSsid(),
                        mVirbWifiNfcTag.getPreSharedKey(),
                        WiFiSecurityType.WPA2);

            // Reached both directly and by falling through from NOT_CONFIGURED, which has no
            // break. Here the SSID is passed without quotes.
            case SUCCESS:
                WifiUtils.tryToConnectToExistingNoInternetNetwork(mVirbWifiNfcTag.getSsid());
                break;
        }

        Intent intent = new Intent(this, LaunchActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // These flags clear the existing task, so LaunchActivity starts as the new root rather
        // than on top of old screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // isAlreadyConnected also shows toasts and may switch the active camera or start a Wi-Fi
        // connection. It runs here exactly once, for those effects as well as its result.
        if (!isAlreadyConnected()) {
            intent.putExtra("com.garmin.virb.wifi", mVirbWifiNfcTag);
        }

        if (doShowNetworkError) {
            // Written with apply, which queues the write to storage in the background. The
            // ssid_key extra tells LaunchActivity which network failed.
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseContext.getContext().getApplicationContext());
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();

            editor.putBoolean("no_network_ownership_state", true);
            editor.apply();

            intent.putExtra("ssid_key", mVirbWifiNfcTag.getSsid());
        }

        startActivity(intent);

        finish();
    }

    /**
     * The checks run in order and the first match returns true: the tag's camera is already
     * active; the camera is connected, in which case it is made active; Wi-Fi has completed
     * association with the tag's SSID; or, below Android Q only, the SSID appears in the scan
     * results, in which case a connection is started. Every branch toasts except the early false
     * on Q and later.
     */
    private boolean isAlreadyConnected() {
        String theCameraId = mVirbWifiNfcTag.getCameraId();
        String theFriendlyName = mVirbWifiNfcTag.getFriendlyName();
        String theSsid = mVirbWifiNfcTag.getSsid();
        WifiManager theWifiManager = (WifiManager) BaseContext.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if(theCameraId.equals(mCameraAdapter.getActiveCameraId())) {
            Logger.d(TAG, "Tapped Camera is already the active camera");
            Toast.makeText(this, getString(R.string.tapped_nfc_already_active, theFriendlyName), Toast.LENGTH_LONG).show();
            return true;
        }

        //Check if connected to Camera
        for (CameraDescriptor theConnectedCamera : mCameraAdapter.getConnectedCameras()) {
            Logger.d(TAG, "theConnectedCamera.getId " + theConnectedCamera.getId());
            if (theCameraId.equals(theConnectedCamera.getId())) {
                Logger.d(TAG, "Tapped camera is connected but not the active camera");
                Toast.makeText(this, getString(R.string.tapped_nfc_switching_cameras, theFriendlyName), Toast.LENGTH_LONG).show();
                mCameraAdapter.setActiveCamera(theConnectedCamera.getId());
                return true;
            }
        }

        WifiInfo theWifiInfo = theWifiManager.getConnectionInfo();

        // WifiInfo.getSSID wraps UTF-8 SSIDs in double quotes, so an SSID Cam1 is matched against
        // "Cam1" with the quotes included.
        if(theWifiInfo != null && theWifiInfo.getSupplicantState() == SupplicantState.COMPLETED && theWifiInfo.getSSID().equals("\"" + theSsid + "\"")) {
            Logger.d(TAG, "Connected to WiFi but not camera ");
            Toast.makeText(this, getString(R.string.tapped_nfc_connected_to_network, theFriendlyName, theSsid), Toast.LENGTH_LONG).show();
            return true;
        }

        // On Android Q and later, it returns false with no toast and without reading scan results,
        // so the tag goes to LaunchActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        }

        //Check if Camera is in scan results
        Logger.d(TAG, "getScanResults.size " + theWifiManager.getScanResults().size());
        for (ScanResult theScanResult : theWifiManager.getScanResults()) {
            Logger.d(TAG, "theScanResult.SSID " + theScanResult.SSID);
            // ScanResult.SSID has no quotes and is compared raw, but the connect call below passes
            // the quoted form.
            if(theScanResult.SSID.equals(theSsid)) {
                Logger.d(TAG, "Camera is in scan results");
                Toast.makeText(this, getString(R.string.tapped_nfc_connecting_to_network, theFriendlyName, theSsid), Toast.LENGTH_LONG).show();
                WifiUtils.tryToConnectToExistingNoInternetNetwork("\"" + theSsid + "\"");
                return true;
            }
        }

        Logger.d(TAG, "Camera not in scan result");

        // Reached only below Q when nothing matched. It returns false so that LaunchActivity
        // receives the tag.
        Toast.makeText(this, getString(R.string.tapped_nfc_camera_not_found, theFriendlyName), Toast.LENGTH_LONG).show();
        return false;
    }
}
