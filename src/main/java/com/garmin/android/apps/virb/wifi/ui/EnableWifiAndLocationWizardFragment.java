/*
 * Shows the wizard_enable_location_and_wifi layout as a page with no bound views. Each time the
 * fragment resumes, it asks its EnableWifiAndLocationPage model to exitIfDone.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.model.EnableWifiAndLocationPage;
import com.garmin.android.lib.wizard.ui.WizardPageFragmentBase;

public class EnableWifiAndLocationWizardFragment extends WizardPageFragmentBase {

    private static final String TAG = EnableWifiAndLocationWizardFragment.class.getSimpleName();

    EnableWifiAndLocationPage mModel;

    /**
     * Required elements:
     * <p>
     * (None)
     * </p>
     */
    public static Fragment newInstance(String initialTitle) {
        Bundle args = new Bundle();
        args.putString("key", initialTitle);

        Fragment fragment = new EnableWifiAndLocationWizardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wizard_enable_location_and_wifi, container, false);
        // getPage() must return an EnableWifiAndLocationPage, or this cast throws
        // ClassCastException; onResume relies on mModel being set here.
        mModel = (EnableWifiAndLocationPage) getPage();
        return view;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, after super.onResume, so the model rechecks each time the page
        // returns to the foreground.
        mModel.exitIfDone();
    }
}
