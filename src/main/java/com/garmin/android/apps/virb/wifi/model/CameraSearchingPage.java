/*
 * Runs the wizard step that scans for camera Wi-Fi networks and picks the next branch from what it
 * finds. When shown, it reads an optional NFC tag from the activity intent. It then either goes
 * straight to the no-camera screen, diverts to the Wi-Fi/location branch, or registers a
 * scan-results receiver, starts a scan and arms a 20 second timeout. The scan callback filters
 * results by the tag's SSID and network list, or by isGarminBSSID when there is no tag, and
 * records one camera, several cameras or an NFC match in mFoundCameraState. getCurrentBranch maps
 * that state to the page list given to the chained setters, and saveState/restoreState carry it
 * across recreation.
 */
package com.garmin.android.apps.virb.wifi.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.virb.main.VirbWifiNfcTag;
import com.garmin.android.apps.virb.wifi.ui.CameraSearchingWizardFragment;
import com.garmin.android.apps.virb.wifi.ui.NotConnectedActivity;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.network.WifiUtils;
import com.garmin.android.lib.wizard.model.WizardCallbacks;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;
import com.garmin.android.lib.wizard.model.WizardPageList;
import com.google.common.collect.Lists;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CameraSearchingPage extends WizardPage {

    /**
     * Bundle key under which saveState stores mFoundCameraState and restoreState reads it back.
     */
    public static final String scFoundCameraState = "searchingPageFoundCameraState";
    private static final String TAG = CameraSearchingWizardFragment.class.getSimpleName();
    /**
     * Delay before the timeout gives up and calls noCamerasFound; onActivityResume restarts it in
     * full.
     */
    private static final int scScanningTimeoutMilli = 20000; // milliseconds
    private WizardPageList mEnableWifiAndLocationPageList;
    private WizardPageList mNoCamerasPageList;
    private WizardPageList mOneCameraPageList;
    private WizardPageList mMultipleCamerasPageList;
    private WizardPageList mNfcCameraPageList;
    /**
     * Starts at the Wi-Fi/location branch; the outcome methods overwrite it and getCurrentBranch
     * switches on it.
     */
    private FoundCameraState mFoundCameraState = FoundCameraState.eEnableWifiAndLocation;
    /**
     * Set only by oneCameraFound; saveState passes this single network on to later pages.
     */
    private ScanResult mScanResult;
    private ArrayList<ScanResult> mGarminWifiScanResults;
    private BroadcastReceiver mScanReceiver;
    private ArrayList<WeakReference<WizardPageList>> mChildWizardPageLists =
            new ArrayList<>();
    /**
     * Handler() binds to the Looper of the thread that builds the page, so the timeout runs on
     * that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Reused across launches; onActivityPause clears it so the next launch builds a fresh one.
     */
    private Runnable mTimeoutRunnable;
    private Listener mListener;
    /**
     * Parcelable NFC tag taken from the activity intent in onPageShown; null when the page was
     * started without one.
     */
    private VirbWifiNfcTag mNfcTag;

    public CameraSearchingPage(FragmentActivity activity, WizardCallbacks callbacks, String key) {
        super(activity, callbacks, key);
    }

    @Override
    public void onPageShown(Bundle savedInstanceState) {
        super.onPageShown(savedInstanceState);
        mNfcTag = mActivity.getIntent().getParcelableExtra("com.garmin.virb.wifi");

        // Notified after mNfcTag is read so the listener gets the new value through
        // getFriendlyName.
        if (mListener != null) {
            mListener.friendlyNameChanged();
        }
        // A saved flag from an earlier no-camera result skips scanning and goes straight to
        // noCamerasFound.
        if (savedInstanceState != null &&
                savedInstanceState.getBoolean("error_show_no_camera")) {
            noCamerasFound();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                (!WifiUtils.isWifiEnabled() || !WifiUtils.isLocationEnabled()) ||
                !WifiUtils.isWifiEnabled()) {
            // Reached when Wi-Fi is off on any version, or, from M on, when location is off; below
            // M location is not checked.
            wifiOrLocationNeeded();
        } else {
            final WifiManager theWifiManager =
                    (WifiManager) BaseContext.getContext().getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
            // The receiver reads the whole result list from the WifiManager and hands it to
            // onWifiScanComplete, which unregisters it again.
            mScanReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    List<ScanResult> wifiScanResultList = theWifiManager.getScanResults();
                    onWifiScanComplete(wifiScanResultList);
                }
            };

            // Registered on the application context, so unregisterScanReceiver must unregister it
            // through that same context.
            BaseContext.getContext().getApplicationContext().registerReceiver(mScanReceiver,
                    new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            // The timeout is armed only after the scan has been requested; if no result arrives
            // within scScanningTimeoutMilli, noCamerasFound runs.
            theWifiManager.startScan();
            launchTimeoutRunnable();
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public String getFriendlyName() {
        return (mNfcTag == null) ? null : mNfcTag.getFriendlyName();
    }

    @Override
    public void onPageHidden() {
        super.onPageHidden();
        // Both the receiver and any pending timeout are dropped so neither can act on a hidden
        // page.
        unregisterScanReceiver();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public Fragment createFragment() {
        return CameraSearchingWizardFragment.newInstance(getKey());
    }

    @Override
    public void onActivityPause() {
        // Besides dropping the receiver and pending timeout, this clears mTimeoutRunnable so
        // onActivityResume arms a new one.
        unregisterScanReceiver();
        mHandler.removeCallbacksAndMessages(null);
        mTimeoutRunnable = null;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Re-registers the mScanReceiver built in onPageShown and restarts both the scan and the
        // full 20 second timeout.
        final WifiManager theWifiManager =
                (WifiManager) BaseContext.getContext().getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
        BaseContext.getContext().getApplicationContext().registerReceiver(mScanReceiver,
                new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        theWifiManager.startScan();
        launchTimeoutRunnable();
    }

    @Override
    public Bundle saveState() {
        // Returns a fresh bundle with the selected result, the camera list and the found state;
        // EnterPasswordPage reads the same "selected_scan_result" key in onPageShown.
        super.saveState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("selected_scan_result", mScanResult);
        bundle.putParcelableArrayList("garmin_wifi_scan_results_key",
                mGarminWifiScanResults);
        bundle.putSerializable(scFoundCameraState, mFoundCameraState);
        return bundle;
    }

    @Override
    public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Expects a bundle written by saveState; the found state is cast back from its serialized
        // enum value.
        mScanResult = savedState.getParcelable("selected_scan_result");
        mGarminWifiScanResults = savedState.getParcelableArrayList(
                "garmin_wifi_scan_results_key");
        mFoundCameraState = (FoundCameraState)savedState.getSerializable(scFoundCameraState);
    }

    @Override
    public List<WizardPageList> getAllBranches() {
        return Lists.newArrayList(mEnableWifiAndLocationPageList, mOneCameraPageList,
                mMultipleCamerasPageList);
    }

    @Override
    public WizardPageList getCurrentBranch() {
        // Each state returns the list given to its matching setter, or null if that setter was
        // never called.
        switch (mFoundCameraState) {
            case eEnableWifiAndLocation:
                return mEnableWifiAndLocationPageList;
            case eOneCamera:
                return mOneCameraPageList;
            case eMultipleCameras:
                return mMultipleCamerasPageList;
            case eNfcCamera:
                return mNfcCameraPageList;
            default:
                return null;
        }
    }

    /**
     * Each setter stores its branch list, records a weak reference to it and returns this, so all
     * lists can be set in one chained expression.
     */
    public CameraSearchingPage setEnableWifiAndLocationPageList(
            WizardPageList enableWifiAndLocationPageList) {
        mEnableWifiAndLocationPageList = enableWifiAndLocationPageList;
        mChildWizardPageLists.add(new WeakReference<>(
                mEnableWifiAndLocationPageList));
        return this;
    }

    public CameraSearchingPage setNoCamerasPageList(WizardPageList noCamerasPageList) {
        mNoCamerasPageList = noCamerasPageList;
        mChildWizardPageLists.add(new WeakReference<>(mNoCamerasPageList));
        return this;
    }

    public CameraSearchingPage setOneCameraPageList(WizardPageList oneCameraPageList) {
        mOneCameraPageList = oneCameraPageList;
        mChildWizardPageLists.add(new WeakReference<>(mOneCameraPageList));
        return this;
    }

    public CameraSearchingPage setMultipleCamerasPageList(
            WizardPageList multipleCamerasPageList) {
        mMultipleCamerasPageList = multipleCamerasPageList;
        mChildWizardPageLists.add(new WeakReference<>(mMultipleCamerasPageList));
        return this;
    }

    public CameraSearchingPage setNfcConnectCameraPageList(
            WizardPageList nfcCameraPageList) {
        mNfcCameraPageList = nfcCameraPageList;
        mChildWizardPageLists.add(new WeakReference<>(mNfcCameraPageList));
        return this;
    }

    /**
     * Every call posts a new delayed run, so two calls without removing callbacks leave two
     * pending timeouts.
     */
    private void launchTimeoutRunnable() {
        if (mTimeoutRunnable == null) {
            mTimeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    noCamerasFound();
                }
            };
        }
        mHandler.postDelayed(mTimeoutRunnable, scScanningTimeoutMilli);
    }

    private void wifiOrLocationNeeded() {
        // Each outcome method sets mFoundCameraState before notifySequenceChanged and saveState,
        // so the branch choice and the bundle passed with CONTINUE both carry the new outcome.
        mFoundCameraState = FoundCameraState.eEnableWifiAndLocation;
        notifySequenceChanged();
        performAction(WizardPageAction.CONTINUE, saveState());
    }

    private void noCamerasFound() {
        Logger.e(TAG, "Launching NoConnectActivity due not finding any cameras");
        // NotConnectedActivity gets every extra of the current intent, including any NFC tag,
        // before the wizard is closed.
        Intent intent = new Intent(getContext(), NotConnectedActivity.class);
        intent.putExtras(mActivity.getIntent());
        getContext().startActivity(intent);
        performAction(WizardPageAction.CLOSE, saveState());
    }

    private void oneCameraFound(ScanResult scanResult) {
        mScanResult = scanResult;
        mFoundCameraState = FoundCameraState.eOneCamera;
        notifySequenceChanged();
        performAction(WizardPageAction.CONTINUE, saveState());
    }

    private void multipleCamerasFound(ArrayList<ScanResult> garminWifiScanResults) {
        mGarminWifiScanResults = garminWifiScanResults;
        mFoundCameraState = FoundCameraState.eMultipleCameras;
        notifySequenceChanged();
        performAction(WizardPageAction.CONTINUE, saveState());
    }

    private void nfcCameraFound(ArrayList<ScanResult> garminWifiScanResults) {
        mGarminWifiScanResults = garminWifiScanResults;
        mFoundCameraState = FoundCameraState.eNfcCamera;
        notifySequenceChanged();
        performAction(WizardPageAction.CONTINUE, saveState());
    }

    private void onWifiScanComplete(List<ScanResult> wifiScanResultList) {
        // The receiver is dropped first so later scan broadcasts do not re-enter this method.
        unregisterScanReceiver();
        ArrayList<ScanResult> garminCameras = new ArrayList<>();
        // With a tag, an SSID equal to the tag's SSID wins outright; SSIDs in the tag's network
        // list are only collected.
        if (mNfcTag != null) {
            for (final ScanResult scan : wifiScanResultList) {
                final String scanSsid = scan.SSID;
                if (mNfcTag.getSsid().equals(scanSsid)) {
                    // Earlier network-list matches are cleared so only the exact match remains;
                    // e.g. results B, A, C with tag SSID A and networks B and C end with just A.
                    garminCameras.clear();
                    garminCameras.add(scan);
                    // From Q on, the exact match goes to the NFC branch; below Q the loop breaks
                    // and the single entry falls through to oneCameraFound.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        nfcCameraFound(garminCameras);
                        return;
                    }
                    break;
                } else if (mNfcTag.getNetworks().contains(scanSsid)) {
                    garminCameras.add(scan);
                }
            }
        } else {
            // Without a tag, every result whose BSSID passes isGarminBSSID is kept, in scan order.
            for (final ScanResult scan : wifiScanResultList) {
                if (WifiUtils.isGarminBSSID(scan.BSSID)) {
                    garminCameras.add(scan);
                }
            }
        }
        // Zero matches end in noCamerasFound, one in oneCameraFound with that result, and two or
        // more in multipleCamerasFound with the whole list.
        if (!garminCameras.isEmpty()) {
            if (garminCameras.size() == 1) {
                oneCameraFound(garminCameras.get(0));
            } else {
                multipleCamerasFound(garminCameras);
            }
        } else {
            noCamerasFound();
        }
    }

    private void unregisterScanReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, e.g. after onWifiScanComplete has already removed it.
        try {
            BaseContext.getContext().getApplicationContext().unregisterReceiver(mScanReceiver);
        } catch (IllegalArgumentException ex) {
            // ignore
        }
    }

    /**
     * Selects the branch getCurrentBranch returns; stored in the bundle as a Serializable.
     */
    private enum FoundCameraState {
        eEnableWifiAndLocation,
        eOneCamera,
        eMultipleCameras,
        eNfcCamera
    }

    /**
     * Told in onPageShown once the NFC tag, and so getFriendlyName, may have changed.
     */
    public interface Listener {
        public void friendlyNameChanged();
    }
}
