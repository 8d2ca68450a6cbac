/*
 * Drives the wizard's camera picker and password pages directly, without their fragments. A
 * recording WizardCallbacks keeps the last action, the unwind key, the bundle and a count of data
 * changes. The picker is fed scan results, then chosen from, refreshed, and saved and restored.
 * The password page gets a scan result and passwords on either side of the length limit. Each
 * check reads the bundle that a page handed back, under the keys the pages use.
 */
package com.garmin.android.apps.virb.wifi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.wifi.ScanResult;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.lib.wizard.model.WizardCallbacks;
import com.garmin.android.lib.wizard.model.WizardPage;
import com.garmin.android.lib.wizard.model.WizardPageAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The pages of the camera connection wizard: choosing a camera from the scan results and entering
 * its password, and what each hands back to the wizard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraConnectionWizardPagesTest {

    /** Records what the pages ask of the wizard. */
    private static class RecordingCallbacks implements WizardCallbacks {
        /**
         * Overwritten by each page action, so it holds only the latest one; it stays null until a
         * page acts.
         */
        WizardPageAction action;
        String unwindKey;
        /**
         * Set by both page actions and unwinds, whichever came last.
         */
        Bundle data;
        /**
         * Counts onPageDataChanged calls over the whole test.
         */
        int dataChanges;

        @Override
        public void onPageAction(WizardPage page, WizardPageAction action, Bundle data) {
            this.action = action;
            this.data = data;
        }

        @Override
        public void onUnwindToPage(WizardPage page, String key, Bundle data) {
            unwindKey = key;
            this.data = data;
        }

        @Override
        public void onPageDataChanged(WizardPage page) {
            dataChanges++;
        }

        @Override
        public void onPageSequenceChanged(WizardPage page) {
        }
    }

    private FragmentActivity mActivity;
    /**
     * JUnit makes a new test instance for each test method, so each test starts with empty
     * recorded values.
     */
    private final RecordingCallbacks mCallbacks = new RecordingCallbacks();

    @Before
    public void setUp() {
        // A created and resumed activity that the pages are constructed with.
        mActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static ScanResult scanResult(String ssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // All results share one BSSID; only the SSID tells them apart.
        result.BSSID = "00:11:22:33:44:55";
        return result;
    }

    @Test
    public void pickerContinuesWithTheChosenCameraAndIgnoresAnIndexOutOfRange() {
        CameraConnectionPickerPage page = new CameraConnectionPickerPage(mActivity, mCallbacks, "picker");
        ArrayList<ScanResult> results = new ArrayList<>();
        results.add(scanResult("CAM-A"));
        results.add(scanResult("CAM-B"));
        page.setScanResults(results);

        // Index 2 is one past the last of two results, so no action is sent and action stays null.
        page.indexChoosen(2);
        assertNull(mCallbacks.action);

        page.indexChoosen(1);
        // Index 1 picks the second result, so CAM-B is handed on with CONTINUE.
        assertEquals(WizardPageAction.CONTINUE, mCallbacks.action);
        ScanResult chosen = mCallbacks.data.getParcelable(CameraConnectionBundleKeys.SELECTED_SCAN_RESULT_KEY);
        assertEquals("CAM-B", chosen.SSID);

        // Refreshing goes back and carries the current list of both results.
        page.refreshResults();
        assertEquals(WizardPageAction.BACK, mCallbacks.action);
        assertEquals(2, mCallbacks.data.getParcelableArrayList(CameraConnectionBundleKeys.GARMIN_WIFI_SCAN_RESULTS_KEY).size());
    }

    @Test
    public void passwordPageNeedsEightCharactersAndHandsThePasswordBack() {
        EnterPasswordPage page = new EnterPasswordPage(mActivity, mCallbacks, "password");
        page.setScanResult(scanResult("CAM-A"));
        assertEquals("CAM-A", page.getSsid());
        // Next stays off until a password is set.
        assertFalse(page.getNextEnabled());

        // Seven characters keep Next off; the eight set next turn it on.
        page.setPassword("abc1234");
        assertFalse(page.getNextEnabled());
        page.setPassword("abc12345");
        assertTrue(page.getNextEnabled());
        // The three setter calls so far produced exactly two data-change notifications.
        assertEquals(2, mCallbacks.dataChanges);

        page.onNextButtonPressed();
        assertEquals(WizardPageAction.BACK, mCallbacks.action);
        // The password comes back under a literal string key.
        assertEquals("abc12345", mCallbacks.data.getString("user_entered_password"));

        page.onPrevButtonPressed();
        // Going back unwinds to the page keyed camera_searching rather than sending a BACK action.
        assertEquals("camera_searching", mCallbacks.unwindKey);
    }

    @Test
    public void pickerStateRestoresTheChoiceAndTheList() {
        CameraConnectionPickerPage page = new CameraConnectionPickerPage(mActivity, mCallbacks, "picker");
        ArrayList<ScanResult> results = new ArrayList<>();
        results.add(scanResult("CAM-A"));
        page.setScanResults(results);
        Bundle saved = page.saveState();

        CameraConnectionPickerPage restored = new CameraConnectionPickerPage(mActivity, mCallbacks, "picker");
        // A one-element array lets the lambda set a flag, since captured locals must be
        // effectively final.
        final boolean[] told = {false};
        restored.setListener(() -> told[0] = true);
        // The listener is set before restoreState, so the notification that restoring sends is
        // observed.
        restored.restoreState(saved);
        assertTrue(told[0]);
        assertEquals(1, restored.getScanResults().size());
        assertEquals("CAM-A", restored.getScanResults().get(0).SSID);
    }
}
