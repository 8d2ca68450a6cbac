/*
 * Wizard step that asks the user to turn on Wi-Fi and, from M on, location before the camera
 * search can run. Next turns them on or opens settings. The page then returns with BACK, either
 * from its own Wi-Fi state receiver below Q or when exitIfDone finds the needed conditions met
 * while the page is current. Prev gives up and hands over to NotConnectedActivity.
 */
package com.garmin.android.apps.virb.wifi.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.ui.EnableWifiAndLocationWizardFragment;
import com.garmin.android.apps.virb.wifi.ui.NotConnectedActivity;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.network.WifiUtils;
import com.garmin.android.lib.wizard.model.WizardCallbacks;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;

public class EnableWifiAndLocationPage extends WizardPage {

    private BroadcastReceiver mWifiStateReceiver;

    public EnableWifiAndLocationPage(FragmentActivity activity, WizardCallbacks callbacks,
                                     String tag) {
        super(activity, callbacks, tag);
    }

    @Override
    public Fragment createFragment() {
        return EnableWifiAndLocationWizardFragment.newInstance(getKey());
    }

    @Override
    public boolean getNextEnabled() {
        return true;
    }

    @Override
    public boolean getPrevEnabled() {
        return true;
    }

    @Override
    public String getPrevText() {
        return getContext().getString(R.string.cancel);
    }

    @Override
    public void onPrevButtonPressed() {
        // The cancel screen gets the current intent's extras plus "wifi_auto_connect_blocked" set
        // to true, and then the wizard is closed.
        final Intent intent = new Intent(getContext(), NotConnectedActivity.class);
        intent.putExtras(mActivity.getIntent());
        intent.putExtra("wifi_auto_connect_blocked", true);
        getContext().startActivity(intent);
        performAction(WizardPageAction.CLOSE, saveState());
    }

    @Override
    public String getNextText() {
        return getContext().getString(R.string.crl_enable);
    }

    @Override
    public void onNextButtonPressed() {
        // Below Q Wi-Fi is switched on directly; from Q on the Wi-Fi settings are opened
        // unless the location settings were just launched.
        boolean launchedSettings = false;
        // launchedSettings records that the location settings screen was opened, so from Q on the
        // Wi-Fi settings are not opened on top of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !WifiUtils.isLocationEnabled()) {
            WifiUtils.setLocationEnabled(getContext());
            launchedSettings = true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            final WifiManager theWifiManager =
                    (WifiManager) BaseContext.getContext().getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
            // Any receiver from an earlier press is removed first, so repeated presses leave at
            // most one registered.
            unregisterWifiStateReceiver();
            BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // It unregisters itself before BACK so later supplicant broadcasts cannot
                    // trigger BACK again.
                    if (theWifiManager.isWifiEnabled()) {
                        unregisterWifiStateReceiver();
                        performAction(WizardPageAction.BACK, null);
                    }
                }
            };
            mWifiStateReceiver = wifiStateReceiver;
            BaseContext.getContext().getApplicationContext().registerReceiver(wifiStateReceiver,
                    new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
            // The receiver is registered before Wi-Fi is switched on, so the resulting state
            // change is not missed.
            WifiUtils.setWifiEnabled(true);
        } else if (!launchedSettings) {
            // From Q on, Wi-Fi is not switched on here; the user does it in settings and
            // exitIfDone can detect it afterwards.
            mActivity.startActivityForResult(new Intent(
                    android.provider.Settings.ACTION_WIFI_SETTINGS),0);
        }
    }

    public void exitIfDone() {
        // From M both Wi-Fi and location must be on, below M only Wi-Fi; mIsCurrentPage keeps BACK
        // from firing while another page is showing.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                WifiUtils.isWifiEnabled() &&
                WifiUtils.isLocationEnabled() ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M &&
                        WifiUtils.isWifiEnabled()) && mIsCurrentPage) {
            performAction(WizardPageAction.BACK, null);
        }
    }

    @Override
    public void onPageHidden() {
        super.onPageHidden();
        // Drops a pending Wi-Fi receiver so it cannot trigger BACK after the page is gone.
        unregisterWifiStateReceiver();
    }

    private void unregisterWifiStateReceiver() {
        // The null check and reset let this run any number of times; only a receiver still held is
        // unregistered.
        if (mWifiStateReceiver != null) {
            BaseContext.getContext().getApplicationContext().unregisterReceiver(mWifiStateReceiver);
            mWifiStateReceiver = null;
        }
    }
}
