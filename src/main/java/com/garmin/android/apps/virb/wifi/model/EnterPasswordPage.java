/*
 * Wizard step that collects the password for the chosen camera network. It receives the scan
 * result through setScanResult or the "selected_scan_result" bundle entry. While shown, it listens
 * for NFC adapter state changes and relays them, along with SSID changes, to a Listener so the
 * view can refresh its prompts. Next is enabled once the password has at least 8 characters and
 * goes BACK with a bundle holding the result and password; Prev unwinds to the "camera_searching"
 * page.
 */
package com.garmin.android.apps.virb.wifi.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.ui.EnterPasswordWizardFragment;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.MacAddress;
import com.garmin.android.lib.wizard.model.WizardCallbacks;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;

public class EnterPasswordPage extends WizardPage {

    private ScanResult mScanResult;
    private String mPassword;
    private Listener mListener;
    private final BroadcastReceiver mNfcStateReceiver;
    private NfcAdapter mNfcAdapter;

    public EnterPasswordPage(FragmentActivity activity, WizardCallbacks callbacks, String tag) {
        super(activity, callbacks, tag);
        // getDefaultAdapter returns null on devices without NFC, which is why every NFC use below
        // checks mNfcAdapter first.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity.getApplicationContext());
        mNfcStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Adapter on/off changes are relayed through ssidChanged, the same callback used
                // when the scan result changes.
                if (intent.getAction().equals(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)) {
                    if (mListener != null) {
                        mListener.ssidChanged();
                    }
                }
            }
        };
    }

    @Override
    public void onPageShown(Bundle savedInstanceState) {
        super.onPageShown(savedInstanceState);
        if (savedInstanceState != null) {
            // Same key that CameraSearchingPage.saveState writes; going through setScanResult also
            // notifies the listener.
            setScanResult((ScanResult) savedInstanceState.getParcelable("selected_scan_result"));
        }
        if (mNfcAdapter != null) {
            BaseContext.getContext().getApplicationContext().registerReceiver(mNfcStateReceiver,
                    new IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED));
        }
    }

    @Override
    public void onPageHidden() {
        if (mNfcAdapter != null) {
            // unregisterReceiver throws IllegalArgumentException if the receiver was never
            // registered, e.g. when the page is hidden before being shown.
            try {
                BaseContext.getContext().getApplicationContext().unregisterReceiver(mNfcStateReceiver);
            } catch (IllegalArgumentException e) {
                // ignore
            }
        }
        if (mListener != null) {
            mListener.onPageHidden();
        }
        super.onPageHidden();
    }

    @Override
    public Fragment createFragment() {
        return EnterPasswordWizardFragment.newInstance(getKey());
    }

    @Override
    public Bundle saveState() {
        // Writes only these two entries; restoreState reads the same keys back and gets null for
        // any that are absent.
        Bundle bundle = new Bundle();
        bundle.putParcelable("selected_scan_result", mScanResult);
        bundle.putString("user_entered_password", mPassword);
        return bundle;
    }

    @Override
    public void restoreState(Bundle savedState) {
        mScanResult = savedState.getParcelable("selected_scan_result");
        mPassword = savedState.getString("user_entered_password");
    }

    @Override
    public void onNextButtonPressed() {
        performAction(WizardPageAction.BACK, saveState());
    }

    @Override
    public boolean getNextEnabled() {
        // A null or shorter password keeps Next disabled; e.g. seven characters gives false, eight
        // gives true.
        return mPassword != null &&
                mPassword.length() >= 8;
    }

    @Override
    public String getNextText() {
        return getContext().getString(R.string.crl_IDS_CRL_CONTINUE);
    }

    @Override
    public void onPrevButtonPressed() {
        // Cancel returns to the page keyed "camera_searching", carrying the current result and
        // password.
        unwindToPage("camera_searching", saveState());
    }

    @Override
    public String getPrevText() {
        return getContext().getString(R.string.cancel);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public String getSsid() {
        if (mScanResult != null) {
            return mScanResult.SSID;
        }
        return null;
    }

    private boolean hasNfcTag() {
        // False without a scan result; otherwise the BSSID decides through MacAddress.isVirb360.
        return (mScanResult == null) ? false : new MacAddress(mScanResult.BSSID).isVirb360();
    }

    public boolean showTapNfc() {
        // showTapNfc and showTurnOnNfc are never both true because they differ only in the
        // adapter's enabled state, and both are false without a tag or adapter.
        return hasNfcTag() && (mNfcAdapter != null) && mNfcAdapter.isEnabled();
    }

    public boolean showTurnOnNfc() {
        return hasNfcTag() && (mNfcAdapter != null) && !mNfcAdapter.isEnabled();
    }

    public void turnOnNfc() {
        final String toastText = "Please activate NFC and then press Back.";
        Toast.makeText(getContext(), toastText, Toast.LENGTH_LONG).show();
        // The toast asks the user to come back after enabling NFC; the adapter receiver then
        // reports the change.
        getContext().startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));
    }

    public void setScanResult(ScanResult scanResult) {
        mScanResult = scanResult;
        if (mListener != null) {
            mListener.ssidChanged();
        }
    }

    public void setPassword(String password) {
        mPassword = password;
        // getNextEnabled reads mPassword, so after this call its result follows the new length.
        notifyDataChanged();
    }

    public interface Listener {
        void ssidChanged();

        void onPageHidden();
    }
}
