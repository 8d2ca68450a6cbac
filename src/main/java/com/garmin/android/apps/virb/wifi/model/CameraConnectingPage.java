/*
 * Wizard page that joins the phone to the camera access point chosen on an earlier page and waits
 * for the outcome. onPageShown reads the selected scan result and optional password from the
 * incoming bundle, saves or updates the network configuration, then either closes at once when
 * already associated or starts a connection attempt, a 20 second timeout and a supplicant-state
 * receiver. The receiver continues the wizard when a four-way handshake is followed by a
 * disconnect. The timeout unwinds to the searching page with a no-camera flag, and a lack of
 * network ownership hands off to RemoteControlActivity. The receiver and timeout are torn down
 * when the page is hidden or the activity pauses, and restarted on resume.
 */
package com.garmin.android.apps.virb.wifi.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.widget.AlertDialogFragment;
import com.garmin.android.apps.virb.wifi.ui.CameraConnectingWizardFragment;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.network.WiFiSecurityType;
import com.garmin.android.lib.network.WifiUtils;
import com.garmin.android.lib.wizard.model.WizardCallbacks;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The page that waits for the user selected access point to be made active.
 * A reference to the ssid is maintained for external interested parties.
 */
public class CameraConnectingPage extends WizardPage implements SsidProviderIntf {

    /**
     * Compared with sSSIDRetryCount using <=, so counts 0, 1 and 2 pass: three consecutive visits
     * that find the phone already associated close the page, and the restart dialog appears on the
     * fourth.
     */
    private static final int CONNECTING_SSID_MAX_TRIES = 2;
    /**
     * Static, so the count survives across page instances and wizard runs; it is reset to 0 when
     * the dialog is shown or when a fresh connection attempt starts.
     */
    private static int sSSIDRetryCount = 0;
    private static final String TAG = CameraConnectingWizardFragment.class.getSimpleName();
    private static final String CAMERA_RESTART_DIALOG_TAG = "camera_restart_dialog";
    private static final int CONNECTING_MAX_TRIES = 6;
    /* Give at most 20 seconds to connected to AP */
    private static final int CONNECTING_TIMEOUT_MILLI = 20 * 1000;
    private WifiManager mWifiManager;
    /**
     * Created on the thread that constructs the page and used to post and cancel the timeout;
     * reportNoNetworkOwnershipState clears everything queued on it.
     */
    private final Handler mHandler = new Handler();
    private BroadcastReceiver mWifiStateReceiver;
    /**
     * Set when the supplicant reports FOUR_WAY_HANDSHAKE and cleared after the following
     * DISCONNECTED has been acted on, so only a disconnect that comes after a handshake moves the
     * wizard on.
     */
    private boolean mWasAuthenticating;
    private SsidChangedListenerIntf mListener;
    /**
     * The access point being joined; it is the only value saveState writes, so the bundle handed
     * to later pages carries the scan result but not the password.
     */
    private ScanResult mScanResult;
    private AtomicBoolean mCheckingConnectionInProgress = new AtomicBoolean(false);

    /**
     * Fires when no outcome arrived within CONNECTING_TIMEOUT_MILLI and sends the wizard back to
     * the searching page with ERROR_SHOW_NO_CAMERA_KEY set in the bundle.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Bundle b = saveState();
            b.putBoolean(CameraConnectionBundleKeys.ERROR_SHOW_NO_CAMERA_KEY, true);
            unwindToPage(CameraConnectionBundleKeys.KEY_CAMERA_SEARCHING_PAGE, b);
        }
    };

    @Override
    public void onPageShown(Bundle restoredState) {
        super.onPageShown(restoredState);
        // Without a bundle there is no scan result to join, so only the timeout at the end is
        // armed and the page waits for it.
        if (restoredState != null) {

            mWifiManager = (WifiManager)getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            mWasAuthenticating = false;
            mWifiStateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // If we are already checking the connection state, abort
                    // any action because it was initiated elsewhere.
                    final SupplicantState theSupplicantState =
                            intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                    Logger.d(TAG, "theSupplicantState: " + theSupplicantState.toString());
                    if (mCheckingConnectionInProgress.get()) {
                        return;
                    }
                    // A disconnect right after a handshake is taken as the end of a failed join
                    // and the wizard continues; in the root's page lists the page after this one
                    // is EnterPasswordPage.
                    if (theSupplicantState == SupplicantState.FOUR_WAY_HANDSHAKE) {
                        mWasAuthenticating = true;
                    } else if (theSupplicantState == SupplicantState.DISCONNECTED) {
                        if (mWasAuthenticating) {
                            performAction(WizardPageAction.CONTINUE, saveState());
                            mWasAuthenticating = false;
                        }
                    }
                }
            };
            ScanResult selectedScanResult = restoredState.getParcelable(CameraConnectionBundleKeys.SELECTED_SCAN_RESULT_KEY);
            setScanResult(selectedScanResult);
            // For a network configured by something other than this app, control passes to the
            // no-ownership handling and neither the receiver nor the timeout is set up.
            WifiUtils.NetworkConfigurationStatus networkConfigurationStatus = WifiUtils.getNetworkConfigurationStatus(selectedScanResult.SSID);
            if (networkConfigurationStatus == WifiUtils.NetworkConfigurationStatus.NOT_GARMIN_CONFIGURED) {
                reportNoNetworkOwnershipState(selectedScanResult.SSID);
                return;
            } else {
                WifiConfiguration existingWifiConfiguration = null;
                boolean updateWifiConfig = false;

                String password = restoredState.getString(CameraConnectionBundleKeys.USER_ENTERED_PASSWORD_KEY);

                // Saved configurations are looked up by the SSID wrapped in double quotes, the
                // form Android keeps in WifiConfiguration.SSID for text network names.
                existingWifiConfiguration = WifiUtils.getSavedConfiguration("\"" + selectedScanResult.SSID + "\"");
                if (password == null && existingWifiConfiguration == null) {
                    // No password and no saved configuration, so simply advance
                    performAction(WizardPageAction.CONTINUE, saveState());
                    return;
                } else {
                    //Note: existingWifiConfiguration may be null

                    if (password != null) {
                        if (existingWifiConfiguration != null) {
                            // A WPA passphrase must be stored in double quotes, otherwise it is
                            // read as a hex key; the change is applied later in tryToConnect,
                            // which is what updateWifiConfig signals.
                            existingWifiConfiguration.preSharedKey = "\"" + password + "\"";
                            updateWifiConfig = true;
                        } else {
                            // With no saved entry a new WPA2 configuration is added and persisted
                            // and its returned id stored on the object; updateWifiConfig stays
                            // false because this new entry already holds the password.
                            existingWifiConfiguration = WifiUtils.getDefaultWifiConfiguration(selectedScanResult.SSID, password, WiFiSecurityType.WPA2);
                            int netId = mWifiManager.addNetwork(existingWifiConfiguration);
                            existingWifiConfiguration.networkId = netId;
                            mWifiManager.saveConfiguration();
                        }
                    }

                    WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
                    // getSSID returns the name in double quotes, which is why it is compared with
                    // the configuration's quoted SSID.
                    if (connectionInfo != null && connectionInfo.getSupplicantState() == SupplicantState.COMPLETED &&
                            connectionInfo.getSSID().equals(existingWifiConfiguration.SSID)) {
                        Logger.d(TAG, "Already Connected to WiFi " + existingWifiConfiguration.SSID );

                        if (sSSIDRetryCount <= CONNECTING_SSID_MAX_TRIES) {
                            sSSIDRetryCount++;
                            // Binding the process routes this app's sockets over the camera
                            // network even though it offers no internet; the page closes whether
                            // or not the bind succeeded.
                            if (WifiUtils.bindProcessToWifiNetwork()) {
                                Logger.d(TAG, "connected to " + existingWifiConfiguration.SSID);
                            } else {
                                Logger.d(TAG, "unable to bind to " + existingWifiConfiguration.SSID);
                            }
                            performAction(WizardPageAction.CLOSE, saveState());
                            return;
                        } else {
                            // Retries exhausted: the count is cleared for the next run and the
                            // user is asked to restart the camera; the page closes only when the
                            // dialog is dismissed, and the timeout armed below stays pending
                            // meanwhile.
                            sSSIDRetryCount = 0;
                            AlertDialogFragment fragment = AlertDialogFragment.newInstance();
                            fragment.setTitle(R.string.wrong_wifi_title);
                            fragment.setMessage(BaseContext.getContext().getResources().getString(R.string.camera_wifi_connection_failed_restart_camera, connectionInfo.getSSID()));
                            fragment.setPositiveButton(R.string.dismiss);
                            fragment.setPositiveListener(new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    performAction(WizardPageAction.CLOSE, saveState());
                                }
                            });
                            fragment.show(getFragmentManager(), CAMERA_RESTART_DIALOG_TAG, false);
                        }
                    } else {
                        // Not yet associated: the timeout is armed before the attempt starts, then
                        // supplicant state changes are watched until one of them, the timeout or a
                        // failure report ends the page.
                        sSSIDRetryCount = 0;
                        mHandler.postDelayed(mTimeoutRunnable, CONNECTING_TIMEOUT_MILLI);
                        tryToConnect(existingWifiConfiguration, updateWifiConfig);
                        BaseContext.getContext().getApplicationContext().registerReceiver(mWifiStateReceiver, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
                        return;
                    }
                }

            }
        }
        // Reached when there was no bundle or after the restart dialog was shown.
        mHandler.postDelayed(mTimeoutRunnable, CONNECTING_TIMEOUT_MILLI);
    }

    @Override
    public void onPageHidden() {
        super.onPageHidden();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, which happens when onPageShown returned before registering it.
        try {
            BaseContext.getContext().getApplicationContext().unregisterReceiver(mWifiStateReceiver);
        }catch(IllegalArgumentException e){
            //the receiver may not be registered
        }
        mHandler.removeCallbacks(mTimeoutRunnable);
    }

    public CameraConnectingPage(FragmentActivity activity, WizardCallbacks callbacks, String key) {
        super(activity, callbacks, key);
    }

    @Override
    public Fragment createFragment() {
        return CameraConnectingWizardFragment.newInstance(getKey());
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        try {
            BaseContext.getContext().getApplicationContext().unregisterReceiver(mWifiStateReceiver);
        }catch(IllegalArgumentException e){
            //the receiver may not be registered
        }
        mHandler.removeCallbacks(mTimeoutRunnable);
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // The receiver exists only after onPageShown ran with a bundle; the timeout is re-armed
        // for a full 20 seconds either way.
        if (mWifiStateReceiver != null) {
            BaseContext.getContext().getApplicationContext().registerReceiver(mWifiStateReceiver, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
        }
        mHandler.postDelayed(mTimeoutRunnable, CONNECTING_TIMEOUT_MILLI);
    }

    @Override
    public Bundle saveState() {
        Bundle b = new Bundle();
        b.putParcelable(CameraConnectionBundleKeys.SELECTED_SCAN_RESULT_KEY, mScanResult);
        return b;
    }

    @Override
    public void restoreState(Bundle restoredState) {
        mScanResult = restoredState.getParcelable(CameraConnectionBundleKeys.SELECTED_SCAN_RESULT_KEY);
        BaseContext.getContext().getApplicationContext().registerReceiver(mWifiStateReceiver, new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
    }

    @Override
    public void registerListener(SsidChangedListenerIntf listener) {
        mListener = listener;
    }

    @Override
    public void clearListener() {
        mListener = null;
    }

    @Override
    public String getSsid() {
        // Null until a scan result has been set.
        return mScanResult != null ? mScanResult.SSID : null;
    }

    /**
     * Notifies the registered listener, if any, after each change so it can read the new SSID
     * through getSsid.
     */
    private void setScanResult(ScanResult scanResult) {
        mScanResult = scanResult;
        if (mListener != null) {
            mListener.ssidChanged();
        }
    }

    /**
     * Connects through an already saved configuration, rewriting its key first when asked; without
     * one it asks WifiManager to reconnect to any known network.
     */
    private void tryToConnect(WifiConfiguration wifiConfiguration, boolean doUpdateNetwork) {
        try {
            WifiConfiguration config = WifiUtils.getSavedConfiguration(wifiConfiguration.SSID);
            if (config == null) {
                //don't have a saved WiFi configuration for the SSID so attempt to connect using existing configurations.
                mWifiManager.reconnect();
                return;
            }

            if (doUpdateNetwork) {
                WifiUtils.NetworkUpdateResult updateResult = WifiUtils.updateNetwork(wifiConfiguration.SSID, wifiConfiguration.preSharedKey);
                // NOT_CONFIGURED adds the network with the same quoted key; ownership or unknown
                // failures hand off to the no-ownership path and skip connecting. Any other result
                // falls through to the connection attempt.
                switch (updateResult) {
                    case NOT_CONFIGURED:
                        WifiUtils.addNetwork(wifiConfiguration.SSID, wifiConfiguration.preSharedKey, WiFiSecurityType.WPA2);
                        break;
                    case FAILED_NO_NETWORK_OWNERSHIP:
                    case FAILED_UNKNOWN:
                        reportNoNetworkOwnershipState(config.SSID);
                        return;
                }
            }
            Logger.d(TAG, "connecting to WiFi Network: " + config.SSID);

            // Only an ownership failure is acted on here; any other result leaves the receiver and
            // timeout to decide the outcome.
            WifiUtils.ConnectionAttemptResult connectionResult = WifiUtils.tryToConnectToExistingNoInternetNetwork(wifiConfiguration.SSID);
            if (connectionResult == WifiUtils.ConnectionAttemptResult.FAILED_NO_NETWORK_OWNERSHIP) {
                reportNoNetworkOwnershipState(wifiConfiguration.SSID);
            }
        }catch (IllegalArgumentException e){
            //log the configuration along with the exception message
            String errString = "Failed to update Network: " + wifiConfiguration.toString() + " " + e.getMessage();
            Logger.e(TAG, errString, new IllegalArgumentException(errString));
        }
    }

    private void reportNoNetworkOwnershipState(String ssid) {
        // Passing null removes every pending callback, the timeout included, so the wizard is not
        // unwound after the hand-off.
        mHandler.removeCallbacksAndMessages(null);
        Intent noOwnershipIntent = new Intent(getContext(), RemoteControlActivity.class);
        noOwnershipIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(BaseContext.getContext().getApplicationContext());
        SharedPreferences.Editor editor = sharedPref.edit();
        // The preference flag and the ssid_key extra are set for RemoteControlActivity, which
        // CLEAR_TOP brings back to the top of the task.
        editor.putBoolean("no_network_ownership_state", true);
        editor.apply(); // commit changes
        noOwnershipIntent.putExtra("ssid_key", ssid);
        getContext().startActivity(noOwnershipIntent);
        // The wizard page closes only after the activity has been started.
        performAction(WizardPageAction.CLOSE, saveState());
    }

}
