/*
 * Screen for Wi-Fi settings that drives a shared view model in one of three modes, chosen from the
 * launch intent: editing the camera's network in a dialog, showing a settings fragment in the
 * container, or handling a discovered network in a dialog. The view model lives in a headless
 * fragment found or added by tag, and every access goes through getViewModel. onResume attaches
 * the listener and then resumes or starts the view model, and onPause detaches and pauses it. The
 * view model's finished callback dismisses the dialog and may close the activity.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.DialogUtils;
import com.garmin.android.apps.virb.widget.HeadlessFragmentBase;
import com.garmin.android.apps.virb.wifi.WifiConnectionServiceManager;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceManager;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationPageType;
import com.garmin.android.apps.virb.wifi.viewmodel.WifiConfigurationViewModelIntf;
import com.garmin.android.lib.base.FragmentUtils;

public class WifiConfigurationActivity extends AppCompatActivity implements WifiConfigurationViewModelListener.CallbackIntf {

    private static final String TAG = "WifiConfigurationActivity";
    /**
     * Boolean extra; when true the camera network flow runs and WIFI_CONFIGURATION_SOURCE is not
     * read.
     */
    public static final String CAMERA_WIFI_CONFIGURATION = "camera_wifi_configuration";
    /**
     * Int extra holding SOURCE_UNKNOWN or SOURCE_DISCOVERED; it is read only when
     * CAMERA_WIFI_CONFIGURATION is false.
     */
    public static final String WIFI_CONFIGURATION_SOURCE = "wifi_configuration_source";

    public static final int SOURCE_UNKNOWN = 0;
    public static final int SOURCE_DISCOVERED = 1;

    private static final String WIFI_CONFIGURATION_HEADLESS_FRAG = "wifi_configuration_headless_fragment";
    private static final String WIFI_CONFIGURATION_DIALOG_FRAG = "wifi_configuration_dialog_fragment";

    private static final String WIFI_CONFIGURATION_FRAGMENT_TAG = "wifi_configuration_fragment";

    @InjectView(R.id.toolbar_title)
    TextView mTitle;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    private int mSource = SOURCE_UNKNOWN;
    private WifiConfigurationHeadlessFragment mHeadlessFragment = null;
    private WifiConfigurationDialogFragment mDialogFragment = null;

    /**
     * Set only in the camera flow, so that finished() closes the activity once the dialog is done.
     */
    private boolean mFinishOnDismiss = false;

    private final WifiConfigurationViewModelListener mViewModelListener = new WifiConfigurationViewModelListener();

    public static class WifiConfigurationHeadlessFragment extends HeadlessFragmentBase {

        private WifiConfigurationViewModelIntf mViewModel;

        /**
         * Creates the view model on the first call from the discovery service and a new connection
         * service manager, then returns that same instance on every later call.
         */
        public WifiConfigurationViewModelIntf getViewModel() {
            if (mViewModel == null) {
                mViewModel = WifiConfigurationViewModelIntf.create(WifiDiscoveryServiceManager.getInstance().getWifDiscoveryService(), new WifiConnectionServiceManager());
            }
            return mViewModel;
        }
    }

    /**
     * Works as soon as onCreate has assigned mHeadlessFragment, even before the add transaction
     * commits, because the view model is held by the fragment object and does not depend on its
     * lifecycle.
     */
    public WifiConfigurationViewModelIntf getViewModel() {
        return mHeadlessFragment.getViewModel();
    }

    public void showConfigurationDialog() {
        // The tag lookup stops a second dialog from being shown when one is already attached, for
        // example after the activity is recreated. In that case mDialogFragment stays unset, and
        // finished() falls back to the same lookup.
        WifiConfigurationDialogFragment configurationDialog = (WifiConfigurationDialogFragment)
                getSupportFragmentManager().findFragmentByTag(WIFI_CONFIGURATION_DIALOG_FRAG);

        if (configurationDialog == null) {
            mDialogFragment = WifiConfigurationDialogFragment.newInstance(getViewModel());
            mDialogFragment.show(getSupportFragmentManager(), WIFI_CONFIGURATION_DIALOG_FRAG);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container_with_toolbar);

        ButterKnife.inject(this);

        // Check for headless fragment, and create one if one does not exist
        mHeadlessFragment = (WifiConfigurationHeadlessFragment)
                getSupportFragmentManager().findFragmentByTag(WIFI_CONFIGURATION_HEADLESS_FRAG);

        // See if the fragment exists
        if (mHeadlessFragment == null) {
            mHeadlessFragment = new WifiConfigurationHeadlessFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(mHeadlessFragment, WIFI_CONFIGURATION_HEADLESS_FRAG);
            transaction.commit();
        }

        // In the camera flow the view model starts the camera network change before the dialog
        // that displays it is created.
        if (getIntent().getBooleanExtra(CAMERA_WIFI_CONFIGURATION, false)) {
            if (mToolbar != null && mTitle != null) {
                setSupportActionBar(mToolbar);

                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    mTitle.setText(getString(R.string.camera_wifi_network_name_and_password));
                    actionBar.setDisplayShowTitleEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }

            mFinishOnDismiss = true;
            getViewModel().startChangeCameraNetwork();
            showConfigurationDialog();
        } else {
            // Any value other than SOURCE_UNKNOWN takes the else branch below and hides the action
            // bar, but only SOURCE_DISCOVERED starts a flow in resumeViewModel.
            mSource = getIntent().getIntExtra(WIFI_CONFIGURATION_SOURCE, SOURCE_UNKNOWN);

            if (mToolbar != null && mTitle != null) {
                setSupportActionBar(mToolbar);

                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    mTitle.setText(getString(R.string.wifi_connections));
                    actionBar.setDisplayShowTitleEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            }

            // If we didn't get any intent source data, load up the default
            if (mSource == SOURCE_UNKNOWN) {
                WifiConfigurationFragment wcFragment = (WifiConfigurationFragment)
                        getSupportFragmentManager().findFragmentByTag(WIFI_CONFIGURATION_FRAGMENT_TAG);

                // Only create a new fragment if one does not already exist
                if (wcFragment == null) {
                    wcFragment = new WifiConfigurationFragment();
                    FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container, wcFragment, false, WIFI_CONFIGURATION_FRAGMENT_TAG);
                }
            } else {
                // The container stays empty in this branch; resumeViewModel shows the
                // discovered-network dialog instead.
                getSupportActionBar().hide();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The callback is set before resumeViewModel registers the listener, and onPause clears it
        // only after the listener is removed, so the listener is never registered while its
        // callback is null.
        mViewModelListener.setCallback(this);
        resumeViewModel();

        // From Android 10 on, Wi-Fi has to be restarted when the password changes
        getViewModel().setRestartWiFiOnPasswordChangeRequired(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);
    }

    @Override
    public void onPause() {
        super.onPause();

        getViewModel().removeListener(mViewModelListener);
        getViewModel().pause();
        mViewModelListener.setCallback(null);
    }

    private void resumeViewModel() {
        getViewModel().addListener(mViewModelListener);

        // NONE means no flow has started yet: a discovered source starts one and shows its dialog,
        // and SOURCE_UNKNOWN starts nothing. Any other page type means a flow is already under
        // way, so it is only resumed.
        if (getViewModel().getPageType() == WifiConfigurationPageType.NONE) {
            if (mSource == SOURCE_DISCOVERED) {
                getViewModel().startDiscoveredNetwork();
                showConfigurationDialog();
            }
        }
        else {
            getViewModel().resume();
        }
    }

    @Override
    public void networkConnectionRequested(String ssid) {

    }

    @Override
    public void networkConnectionRequestedWithPassword(String ssid, String password) {

    }

    @Override
    public void cameraConnectionRequested(String ssid) {

    }

    @Override
    public void newNetworkConnectionRequested(String ssid, String password) {

    }

    @Override
    public void ssidChanged() {

    }

    @Override
    public void passwordChanged() {

    }

    @Override
    public void passwordRevealedChanged() {

    }

    @Override
    public void copyPasswordRequested(String password) {

    }

    /**
     * Closes the dialog through DialogUtils.safeDismiss and clears the discovery service's last
     * Wi-Fi. It finishes the activity only in the discovered and camera modes; in the
     * settings-fragment mode the activity stays open.
     */
    @Override
    public void finished() {
        // The dialog is dismissed manually here
        if (mDialogFragment == null) {
            // When this instance never created the dialog itself, the tag lookup finds one
            // attached earlier, if there is one; if none is found, nothing is dismissed.
            mDialogFragment = (WifiConfigurationDialogFragment)
                    getSupportFragmentManager().findFragmentByTag(WIFI_CONFIGURATION_DIALOG_FRAG);
        }
        if (mDialogFragment != null) {
            DialogUtils.safeDismiss(mDialogFragment.getDialog());
        }

        WifiDiscoveryServiceManager.getInstance().clearLastWifi();
        if (mSource == SOURCE_DISCOVERED || mFinishOnDismiss) {
            finish();
        }
    }

    @Override
    public void stateChanged() {

    }
}
