/*
 * Wizard page that lets the user pick one of several found cameras. The list of scan results
 * arrives in the bundle given to onPageShown or restoreState and is stored through setScanResults,
 * which notifies the listener so the fragment can read it back. When a choice is reported through
 * indexChoosen, the chosen result and the full list are written by saveState and the wizard
 * continues; refreshResults instead goes back with the same state.
 */
package com.garmin.android.apps.virb.wifi.model;

import android.net.wifi.ScanResult;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.virb.wifi.ui.CameraConnectionPickerWizardFragment;
import com.garmin.android.lib.wizard.model.WizardCallbacks;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;

import java.util.ArrayList;

/**
 * The page to choose a wifi AP from when multiple cameras are found.
 * A list of the found scan resulst is kept here for easy retreival.
 */
public class CameraConnectionPickerPage extends WizardPage {

    private ScanResult mScanResult;
    private ArrayList<ScanResult> mScanResults;

    /**
     * Single observer, replaced by each setListener call; while it is null, list changes notify no
     * one.
     */
    private Listener mListener;

    /**
     * Listens if a scan result becomes available
     */
    public interface Listener {
        public void scanResultsChanged();
    }

    @Override
    public void onPageShown(Bundle restoredState) {
        super.onPageShown(restoredState);
        // Without a bundle the list stays as it was.
        if (restoredState != null) {
            ArrayList<ScanResult> scanResults = restoredState.getParcelableArrayList(CameraConnectionBundleKeys.GARMIN_WIFI_SCAN_RESULTS_KEY);
            setScanResults(scanResults);
        }
    }

    public CameraConnectionPickerPage(FragmentActivity activity, WizardCallbacks callbacks, String key) {
        super(activity, callbacks, key);
    }

    @Override
    public Fragment createFragment() {
        return CameraConnectionPickerWizardFragment.newInstance(getKey());
    }

    @Override
    public Bundle saveState() {
        Bundle b = new Bundle();
        // Both the selection and the full list are saved, so the connecting page can read
        // SELECTED_SCAN_RESULT_KEY and a return here can rebuild the list.
        b.putParcelable(CameraConnectionBundleKeys.SELECTED_SCAN_RESULT_KEY, mScanResult);
        b.putParcelableArrayList(CameraConnectionBundleKeys.GARMIN_WIFI_SCAN_RESULTS_KEY, mScanResults);
        return b;
    }

    @Override
    public void restoreState(Bundle restoredState) {
        mScanResult = restoredState.getParcelable(CameraConnectionBundleKeys.SELECTED_SCAN_RESULT_KEY);
        ArrayList<ScanResult> results = restoredState.getParcelableArrayList(CameraConnectionBundleKeys.GARMIN_WIFI_SCAN_RESULTS_KEY);
        setScanResults(results);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void indexChoosen(int index) {
        // An index outside 0 to size-1 is ignored and the page stays put; with three results,
        // index 3 does nothing.
        if (index >= 0 && index < mScanResults.size()) {
            mScanResult = mScanResults.get(index);
            performAction(WizardPageAction.CONTINUE, saveState());
        } // else we don't know what are talking about!
    }

    public ArrayList<ScanResult> getScanResults() {
        return mScanResults;
    }

    public void setScanResults(ArrayList<ScanResult> results) {
        mScanResults = results;
        if (mListener != null) {
            mListener.scanResultsChanged();
        }
    }

    public void refreshResults() {
        performAction(WizardPageAction.BACK, saveState());
    }
}
