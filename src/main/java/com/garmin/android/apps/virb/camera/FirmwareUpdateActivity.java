package com.garmin.android.apps.virb.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.ConnectionManagementServiceFactory;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity;
import com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdateViewModelIntf;
import com.garmin.android.apps.virb.widget.HeadlessFragmentBase;
import com.garmin.android.apps.virb.wifi.ConnectionManagementServiceCallbackIntf;
import com.garmin.android.apps.virb.wifi.ConnectionManagementServiceIntf;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.services.firmwareCheck.CameraFirmwareCheckService;
import com.garmin.android.lib.camera.services.firmwareCheck.UpdateNotification;
import com.garmin.android.lib.network.WifiUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity class providing UI for ViewModel to implement the firmware update flow
 *
 */
public class FirmwareUpdateActivity extends DaggerInjectingAppCompatActivity implements FirmwareUpdateViewModelListener.CallbackIntf {

    /**
     * Log tag for this activity.
     */
    private static final String TAG = "FirmwareUpdateActivity";

    ///Intent extra holding the id of the camera to update
    public static final String CAMERA_ID = "firmware_update_camera_id";
    ///Intent extra holding the UpdateNotification with the firmware update details
    public static final String UPDATE_NOTIFICATION = "firmware_update_notification";

    ///Tag for the headless fragment holding the viewModel across life cycles
    private static final String FIRMWARE_UPDATE_HEADLESS_FRAG = "firmware_update_headless_fragment";

    ///Result of turning on the wifi radio
    private static final int WIFI_CONNECTION_RESULT = 0;
    ///Result of connecting to a camera
    private static final int CAMERA_CONNECTION_RESULT = 1;

    ///Connection manager to ping the wifi service
    private ConnectionManagementServiceIntf mConnectionManagementService;
    ///Callback for the above service to report to the view model of the result of internet connection requests
    private final ConnectionManagerCallback mCallback = new ConnectionManagerCallback();

    ///The headless fragment, persists across configuration changes and holds the view model
    private FirmwareUpdateHeadlessFragment mHeadlessFragment = null;
    ///The camera adapter, used to resolve the active camera and camera descriptors
    @Inject
    CameraAdapterIntf mCameraAdapter;

    ///Listener for the view model to implement callback actions
    private final FirmwareUpdateViewModelListener mViewModelListener = new FirmwareUpdateViewModelListener();

    ///Handler required for time outs
    private final Handler mHandler = new Handler();
    ///Timeout if response takes too long
    private static final int FIRMWARE_REQUEST_TEN_SECOND_TIME_OUT = 10000;
    ///Firmware update check service for Connection to backend
    private CameraFirmwareCheckService mFirmwareCheckService;
    ///Strong reference to the pending update check callback, the service only holds it weakly
    private CameraFirmwareCheckService.CameraUpdatesCallback mUpdatesCallback;

    ///This runs when the update check takes too long. report an error to the view model
    private final Runnable mTimeOutRunnable = new Runnable() {
        // Posted with a 10 s delay by onFirmwareUpdateCheckRequested and cleared in onPause and
        // reportFirmwareNotification.
        @Override
        public void run() {
            // The check of the waiting state makes a late firing harmless. If the view model has
            // already left the waiting state, nothing is reported.
            if (getViewModel().isWaitingForUpdateResponse()) {
                getViewModel().badUpdateResponse();
            }
        }
    };

    @InjectView(R.id.firmware_update_progress_layout)
    LinearLayout mProgressLayout;
    @InjectView(R.id.firmware_update_progress_progress_bar)
    ProgressBar mProgress;
    @InjectView(R.id.firmware_update_progress_indeterminate_progress_bar)
    ProgressBar mIndeterminateProgress;
    @InjectView(R.id.firmware_update_progress_text)
    TextView mProgressText;
    @InjectView(R.id.firmware_update_progress_cancel_button)
    Button mCancelButton;

    @InjectView(R.id.firmware_update_alert_layout)
    RelativeLayout mAlertLayout;
    @InjectView(R.id.firmware_update_alert_header)
    TextView mHeaderText;
    @InjectView(R.id.firmware_update_alert_body_text)
    TextView mAlertBodyText;

    @InjectView(R.id.firmware_update_special_content_window)
    FrameLayout mSpecialContentWindow;
    @InjectView(R.id.firmware_update_release_notes_text)
    TextView mReleaseNotesText;
    @InjectView(R.id.firmware_update_eula_web_view)
    WebView mEULAView;

    @InjectView(R.id.firmware_update_alert_emphasized_text)
    TextView mEmphasizedText;
    @InjectView(R.id.firmware_update_back_button)
    Button mBackButton;
    @InjectView(R.id.firmware_update_forward_button)
    Button mForwardButton;

    //Activity life cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ButterKnife inject must run before updateUI, because updateUI touches every injected
        // view.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_firmware_update);
        ButterKnife.inject(this);

        // initialize internet connection service
        ConnectionManagementServiceFactory factory = new ConnectionManagementServiceFactory();
        // The factory is asked each time onCreate runs, so a recreated activity takes whatever
        // service the factory returns then.
        mConnectionManagementService = factory.getConnectionManagementService();
        // initialize firmware check service
        mFirmwareCheckService = new CameraFirmwareCheckService(this);

        // On recreation the fragment manager keeps the earlier fragment, and with it the view
        // model and its state. A new fragment is made only on the first create.
        mHeadlessFragment = (FirmwareUpdateHeadlessFragment) getSupportFragmentManager().findFragmentByTag(FIRMWARE_UPDATE_HEADLESS_FRAG);
        if (mHeadlessFragment == null) {
            mHeadlessFragment = new FirmwareUpdateHeadlessFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(mHeadlessFragment, FIRMWARE_UPDATE_HEADLESS_FRAG);
            // commit() is asynchronous. getViewModel() still works right away because it reads the
            // field set above, and the fragment builds its view model lazily.
            transaction.commit();
        }
        //Start the view model
        startViewModel();
        //Setup UI
        updateUI();
    }

    @Override
    public void onResume() {
        // The callback is set before the listener is added, so any notification raised by resume()
        // already reaches this activity. onPause undoes these steps in reverse.
        super.onResume();
        //Set the callback for the view model listener
        mViewModelListener.setCallback(this);
        //Add the viewModel listener to the viewModel
        getViewModel().addListener(mViewModelListener);
        //call resume
        getViewModel().resume();
        //register a callback for internet connection
        mConnectionManagementService.registerCallback(mCallback);
    }

    @Override
    public void onPause() {
        // Clearing the timeout and the pending check requests here keeps them from reporting into
        // a paused activity.
        super.onPause();
        //Remove internet connection callback
        mConnectionManagementService.removeCallback(mCallback);
        //Remove runnables in the handler
        mHandler.removeCallbacks(mTimeOutRunnable);
        //Stop the firmware update check service
        mFirmwareCheckService.cancelAllRequests();
        //Remove the viewModel listener
        getViewModel().removeListener(mViewModelListener);
        //Reset the listener's callback
        mViewModelListener.setCallback(null);
        //Call pause
        getViewModel().pause();
    }

    @Override
    protected void onDestroy() {
        // This only drops references. The headless fragment stays registered with the fragment
        // manager and keeps the view model.
        super.onDestroy();

        if (mHeadlessFragment != null)
            mHeadlessFragment = null;

        if (mConnectionManagementService != null)
            mConnectionManagementService = null;

        if (mFirmwareCheckService != null)
            mFirmwareCheckService = null;
    }

    //Activity results

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is ignored. Coming back from the wifi screen counts as a connection, but only
        // while the view model is still waiting for one.
        if (requestCode == WIFI_CONNECTION_RESULT && getViewModel().isWaitingForInternet()) {
            getViewModel().internetConnected();
        } else if (requestCode == CAMERA_CONNECTION_RESULT && getViewModel().isWaitingForCamera()) {
            getViewModel().cameraConnected();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //Callback methods from the view model listener
    @Override
    public void stateChanged() { onStateChanged(); }

    @Override
    public void progressChanged() {
        onProgressChanged();
    }

    @Override
    public void internetConnectionRequested() { onInternetConnectionRequested(); }

    @Override
    public void firmwareUpdateCheckRequested(String cameraId) { onFirmwareUpdateCheckRequested(cameraId); }

    @Override
    public void cameraConnectionRequested(String cameraId) { onCameraConnectionRequested(cameraId); }

    @Override
    public void updateFinished() { onUpdateFinished(); }

    //Methods

    /**
     * Returns this activity's viewModel, held by the headless fragment
     * @return view model
     */
    private FirmwareUpdateViewModelIntf getViewModel() {
        // This needs mHeadlessFragment to be set, so it is valid only after the fragment lookup or
        // creation in onCreate.
        return mHeadlessFragment.getViewModel();
    }

    /**
     * Gets started info, starts firmware update flow
     * Handles either the UpdateResponse path or backup flow
     */
    private void startViewModel() {
        // Start source in order of precedence: an UpdateNotification extra (its own camera id wins
        // over CAMERA_ID), then the CAMERA_ID extra, then the adapter's active camera.
        boolean start = false;
        String cameraId;
        //See if the intent carries start info
        Intent intent = getIntent();
        if (intent != null) {
            Serializable notification =  intent.getSerializableExtra(UPDATE_NOTIFICATION);
            cameraId = intent.getStringExtra(CAMERA_ID);

            if (notification instanceof UpdateNotification) {
                ////Prefill the view model's properties and then start
                UpdateNotification updateNote = (UpdateNotification) notification;
                // The notification's update details are loaded before start(), so the view model
                // begins with the response already in hand.
                getViewModel().setUpdateResponse(updateNote.getVersion(),
                                                 updateNote.getDownloadUrl(),
                                                 updateNote.getUpdateDescription(),
                                                 updateNote.getLicenseLocation(),
                                                 updateNote.getFileSizeInBytes());

                getViewModel().start(updateNote.getCameraId());
                start = true;
            }
            else if (cameraId != null)
            {
                ///Start firmware update flow for the given camera
                getViewModel().start(cameraId);
                start = true;
            }
        }

        ///Has not started yet, use our camera adapter
        if (!start) {
            ///The active camera
            if (mCameraAdapter.getActiveCameraId() != null) {
                // With no intent data and no active camera, start() is never called and the view
                // model keeps its initial state.
                Logger.d(TAG,"Started without Camera Info");
                getViewModel().start(mCameraAdapter.getActiveCameraId());
            }
        }
    }

    /**
     * Update the UI on state changes
     */
    private void onStateChanged() {
        updateUI();
    }

    /**
     * Update progress info on the progress page
     */
    private void onProgressChanged() {
        // A null progress means the amount is unknown. A non-null value is a fraction that is
        // scaled to the bar.
        if (getViewModel().getProgress() == null) {
            //Indeterminate progress
            mProgress.setVisibility(View.GONE);
            mIndeterminateProgress.setVisibility(View.VISIBLE);
        }
        else
        {
            //Determinate progress
            mIndeterminateProgress.setVisibility(View.GONE);
            mProgress.setVisibility(View.VISIBLE);
            // The scaling truncates. For example, 0.425 gives 42 and 0.999 gives 99.
            mProgress.setProgress(((int) (getViewModel().getProgress() * 100)));
        }
    }

    /**
     * Launch wifi connection
     */
    private void onInternetConnectionRequested() {
        mConnectionManagementService.getInternetConnectionAsync();
    }

    /**
     * Send request to the firmware update check service, set timeout
     * @param cameraId camera id to use as update check args
     */
    private void onFirmwareUpdateCheckRequested(String cameraId) {
        // The descriptor is taken from the adapter for the id the view model asked about.
        CameraDescriptor desc = mCameraAdapter.getCameraDescriptor(cameraId);
        //Ask the backend for available updates
        mUpdatesCallback = new CameraFirmwareCheckService.CameraUpdatesCallback() {
            @Override
            public void cameraUpdatesFound(List<UpdateNotification> cameraList) {
                // Reached when the backend answers. The result is matched against the view model's
                // camera in reportFirmwareNotification.
                reportFirmwareNotification(cameraList);
            }
        };
        mFirmwareCheckService.checkForFirmwareUpdate(desc, CameraFirmwareCheckService.CheckType.MANUAL, new WeakReference<CameraFirmwareCheckService.CameraUpdatesCallback>(mUpdatesCallback));

        //Handle the time out
        mHandler.postDelayed(mTimeOutRunnable, FIRMWARE_REQUEST_TEN_SECOND_TIME_OUT);
    }

    /**
     * Request a connection to the last known camera
     * @param cameraId camera id, not used
     */
    private void onCameraConnectionRequested(String cameraId) {
        mConnectionManagementService.connectToLastKnownCameraAsync();
    }

    /**
     * Handle update finished
     */
    private void onUpdateFinished() {
        ////End the activity
        finish();
    }

    /**
     * Report to the view model the result of the firmware update check
        * @param responses Update response
     */
    private void reportFirmwareNotification(List<UpdateNotification> responses) {
        ///Remove the pending time out
        mHandler.removeCallbacksAndMessages(null);

        boolean cameraFound = false;

        for (UpdateNotification response : responses) {
            // The first notification for this camera wins. An empty list, or one with no match,
            // ends in badUpdateResponse.
            if (getViewModel().getCameraId().equals(response.getCameraId())) {
                ///Update the view model with the response values
                getViewModel().setUpdateResponse(response.getVersion(),
                        response.getDownloadUrl(),
                        response.getUpdateDescription(),
                        response.getLicenseLocation(),
                        response.getFileSizeInBytes());
                cameraFound = true;
                break;
            }
        }

        if (!cameraFound)
            getViewModel().badUpdateResponse();
    }

    //UI Configuration

    /**
     * Set up the UI for the current page type
     */
    private void updateUI() {
        // Both layouts are hidden first, so only the page chosen below is shown and an unknown
        // page type leaves both hidden.
        mProgressLayout.setVisibility(View.GONE);
        mAlertLayout.setVisibility(View.GONE);

        switch (getViewModel().getPageType()) {
            case PROGRESS:
                mProgressLayout.setVisibility(View.VISIBLE);
                onProgressChanged();
                setTextViewText(mProgressText, getViewModel().getProgressText());
                mCancelButton.setVisibility(getViewModel().getShowCancelButton()? View.VISIBLE : View.GONE);
                break;
            case ALERT:
                setAlertLayout();
                break;
            case RELEASENOTES:
                setAlertLayout();
                String notes = getViewModel().getReleaseNotes();
                // Empty notes leave the content window hidden, as setAlertLayout left it.
                if (!notes.isEmpty())
                {
                    mSpecialContentWindow.setVisibility(View.VISIBLE);
                    mReleaseNotesText.setVisibility(View.VISIBLE);
                    // The notes are HTML and are rendered as styled text. The movement method lets
                    // a long text scroll inside its view.
                    mReleaseNotesText.setText(Html.fromHtml(notes));
                    mReleaseNotesText.setMovementMethod(new ScrollingMovementMethod());
                }
                break;
            case EULA:
                setAlertLayout();
                String url = getViewModel().getEULAUrl();
                if (!url.isEmpty())
                {
                    mSpecialContentWindow.setVisibility(View.VISIBLE);
                    mEULAView.setVisibility(View.VISIBLE);
                    // With a WebViewClient set, links followed from the EULA page load in this
                    // view rather than being handed to another app.
                    mEULAView.setWebViewClient(new WebViewClient());
                    mEULAView.loadUrl(url);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Set up the UI, focus on the alert layout
     */
    private void setAlertLayout() {
        // This runs on every alert-type page change, so content from a previous release notes or
        // EULA page does not linger.
        mAlertLayout.setVisibility(View.VISIBLE);

        ///All special content is hidden by default
        mSpecialContentWindow.setVisibility(View.GONE);
        mReleaseNotesText.setVisibility(View.GONE);
        mEULAView.setVisibility(View.GONE);

        setTextViewText(mHeaderText, getViewModel().getAlertHeader());
        setTextViewText(mAlertBodyText, getViewModel().getAlertBody());
        setTextViewText(mEmphasizedText, getViewModel().getAlertEmphasized());
        setAlertButtonText(mBackButton, getViewModel().getBackButtonTitle());
        setAlertButtonText(mForwardButton, getViewModel().getForwardButtonTitle());
    }

    /**
     * Sets the text on a text view, no text makes the view disappear
     * @param textView View
     * @param msg Text
     */
    private void setTextViewText(TextView textView, String msg) {
        // A null or empty message hides the view instead of showing a blank line.
        if (textView != null) {
            if (msg != null && !msg.isEmpty()) {
                textView.setText(msg);
                textView.setVisibility(View.VISIBLE);
            }
            else
                textView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text on an alert button, no text makes the button disappear
     * @param button Button
     * @param msg Text
     */
    private void setAlertButtonText(Button button, String msg) {
        if (button != null) {
            if (msg != null && !msg.isEmpty()) {
                button.setText(msg);
                button.setVisibility(View.VISIBLE);
            }
            else
                button.setVisibility(View.GONE);
        }
    }

    //Actions

    /**
     * Handle when the backButton is clicked
     */
    @OnClick(R.id.firmware_update_back_button)
    public void onBackButtonClicked(View view) {
        // The view model decides what back means for the current page and reports the result
        // through stateChanged.
        getViewModel().backButtonTapped();
    }

    /**
     * Handle when the forwardButton is clicked
     */
    @OnClick(R.id.firmware_update_forward_button)
    public void onForwardButtonClicked(View view) {
        getViewModel().forwardButtonTapped();
    }

    /**
     * Handle when Cancel button is tapped
     */
    @OnClick(R.id.firmware_update_progress_cancel_button)
    public void onCancelButtonClicked(View view) {
        getViewModel().progressCancelTapped();
        // The UI is refreshed at once rather than waiting for a stateChanged notification.
        updateUI();
    }

    ///Connection management callback to get callbacks from the internet/wifi service
    private class ConnectionManagerCallback implements ConnectionManagementServiceCallbackIntf {

        @Override
        public void getInternetSucceeded() {
            // Every callback checks the waiting state first, so results that arrive after the view
            // model has moved on are ignored.
            if (getViewModel().isWaitingForInternet()) {
                getViewModel().internetConnected();
            }
        }

        @Override
        public void getInternetFailed() {
            if (getViewModel().isWaitingForInternet()) {
                //launch wifi intent
                startActivityForResult(WifiUtils.getWiFiIntent(), WIFI_CONNECTION_RESULT);

            }
        }

        @Override
        public void hasInternetConnection(boolean isConnected) {
            if (isConnected && getViewModel().isWaitingForInternet()) {
                getViewModel().internetConnected();
            }
        }

        @Override
        public void getCameraSucceeded() {
            if (getViewModel().isWaitingForCamera())
                getViewModel().cameraConnected();
        }

        @Override
        public void getCameraFailed() {
            // The camera case uses the same wifi screen but its own request code, so
            // onActivityResult can tell the two apart.
            if (getViewModel().isWaitingForCamera())
                startActivityForResult(WifiUtils.getWiFiIntent(), CAMERA_CONNECTION_RESULT);
        }
    }

    /**
     * Headless fragment is meant to save and persist the viewmodel through configuration changes
     * @see local impl of {@link com.garmin.android.apps.virb.camera.FirmwareUpdateActivity.FirmwareUpdateHeadlessFragment#getViewModel()}
     * for creation reference
     */
    public static class FirmwareUpdateHeadlessFragment extends HeadlessFragmentBase {

        /**
         * Owned by this fragment. It lives as long as the retained fragment instance, not as long
         * as the activity.
         */
        private FirmwareUpdateViewModelIntf mViewModel;

        public FirmwareUpdateViewModelIntf getViewModel() {
            if (mViewModel == null) {
                // Created on first access, so callers never see null.
                mViewModel = FirmwareUpdateViewModelIntf.create();
            }
            return mViewModel;
        }
    }
}
