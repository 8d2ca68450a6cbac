/*
 * Shows the progress of a video export and then the matching result screen: done (share or save to
 * the device), failure, or a switch of export quality. The export controller lives in a headless
 * fragment that is retained across activity recreation. The activity finds that fragment by tag in
 * onCreate, attaches mExportClient in onResume and detaches it in onPause, and the client's
 * propertyChanged turns each controller state change into one of the update...UI methods. Sharing
 * first asks the connection service whether the internet is reachable and continues in
 * ConnectionManagerCallback, guarded by mSharing. Leaving the screen goes through
 * destroyController, which tears the controller down from a posted runnable before finishing or
 * opening the media list.
 */
package com.garmin.android.apps.virb.export;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.ConnectionManagementServiceFactory;
import com.garmin.android.apps.virb.ExportControllerClientIntf;
import com.garmin.android.apps.virb.ExportControllerIntf;
import com.garmin.android.apps.virb.ExportProperty;
import com.garmin.android.apps.virb.ExportQuality;
import com.garmin.android.apps.virb.ExportUIState;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.dagger.DaggerAppCompatActivity;
import com.garmin.android.apps.virb.events.ApplicationPausedEvent;
import com.garmin.android.apps.virb.events.ExportErrorEvent;
import com.garmin.android.apps.virb.events.ExportShowExportDoneViewEvent;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.media.MediaSharingManager;
import com.garmin.android.apps.virb.widget.AlertDialogFragment;
import com.garmin.android.apps.virb.wifi.ConnectionManagementServiceCallbackIntf;
import com.garmin.android.apps.virb.wifi.ConnectionManagementServiceIntf;
import com.garmin.android.lib.base.Settings;
import com.garmin.android.lib.base.system.AndroidOS;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.media.SingleMediaScanner;
import com.garmin.android.lib.network.WifiUtils;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * This Activity handles showing the user video export progress, along with
 * showing video export completion and errors.
 * <p/>
 * The intent extras may contain a Rawmovie Id (RAWMOVIE_ID) and a
 * project id (EXPORT_PROJECT_ID).
 */
public class ExportProjectActivity extends DaggerAppCompatActivity
{
    private static final String TAG = ExportProjectActivity.class.getSimpleName();

    /**
     * Keeps the export controller and two state flags outside the activity, so they outlive a
     * configuration change. It also posts the status notifications that tell the user about
     * progress while the activity is away from the screen.
     */
    public static class HeadlessExportControllerFragment extends Fragment
    {
        private ExportControllerIntf mController;
        /**
         * Set by updateCompleteUI once the finished state is shown. From then on, pausing raises
         * no "still working" notice, and the export action button shares instead of resuming.
         */
        private boolean mIsDone;
        /**
         * Mirrors the activity's paused state as reported by onResume and onPause. It decides
         * whether a finished export needs a notification.
         */
        private boolean mIsPaused = false;

        public static HeadlessExportControllerFragment newInstance()
        {
            HeadlessExportControllerFragment fragment =
                    new HeadlessExportControllerFragment();
            // The first controller is created with a null quality. recreateController replaces it
            // with a controller built for an explicit quality.
            fragment.mController = ExportControllerIntf.create(null);
            return fragment;
        }

        @Override
        public void onCreate(Bundle aBundle)
        {
            super.onCreate(aBundle);
            // Retaining the instance keeps mController alive when the activity is recreated. The
            // export continues, and the new activity picks the fragment up again by
            // EXPORTCONTROLLER_TAG.
            setRetainInstance(true);
            // Registration enables the onEvent handlers below. onDestroy undoes it.
            EventBus.getDefault().register(this);
        }

        @Override
        public void onDestroy()
        {
            super.onDestroy();
            // Any notification still showing is removed when the fragment goes away, together with
            // the controller it described.
            clearNotifications();
            EventBus.getDefault().unregister(this);
            if (mController != null)
            {
                mController.close();
                mController = null;
            }
        }

        public void recreateController(ExportQuality quality)
        {
            // Does not close the previous controller. ToggleQuality closes it before calling this
            // method.
            mController = ExportControllerIntf.create(quality);
        }

        public ExportControllerIntf getController()
        {
            return mController;
        }

        public void setIsDone(boolean aIsDone)
        {
            this.mIsDone = aIsDone;
        }

        public boolean getIsDone()
        {
            return this.mIsDone;
        }

        public void setIsPaused(boolean aPaused)
        {
            mIsPaused = aPaused;

            // Resuming clears any notification, since the user is back on the screen it points to.
            if (!mIsPaused)
            {
                this.clearNotifications();
            }
        }

        @SuppressWarnings("unused")
        public void onEvent(ApplicationPausedEvent aEvent)
        {
            // A plain onEvent handler runs on the thread that posted the event. Only an unfinished
            // export warrants the "still working" notice.
            if (!this.mIsDone)
            {
                // Show a notification
                NotificationCompat.Builder myBuilder =
                        new NotificationCompat.Builder(getActivity());

                myBuilder.setSmallIcon(R.drawable.vm_notification);
                myBuilder.setContentTitle(getActivity().getString(R.string.virb_still_working_title));
                myBuilder.setContentText(getActivity().getString(R.string.virb_still_working_message));
                // Auto-cancel removes the notification once the user taps it.
                myBuilder.setAutoCancel(true);

                Intent i = new Intent(
                        getActivity(),
                        getActivity().getClass());
                // With SINGLE_TOP, a tap reuses the activity when it is already at the top of the
                // task, instead of stacking a second copy.
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                NotificationManager myNotificationManager = (NotificationManager) getActivity()
                        .getSystemService(Context.NOTIFICATION_SERVICE);

                myBuilder.setContentIntent(PendingIntent.getActivity(getActivity(), 0, i, 0));
                Notification myNote = myBuilder.build();

                // All three notifications use NOTIFICATION_ID, so each one replaces the previous
                // one, and clearNotifications cancels whichever is currently showing.
                myNotificationManager.notify(NOTIFICATION_ID, myNote);
            }
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(ExportShowExportDoneViewEvent aEvent)
        {
            // The completion notice is only needed while the activity is paused. Otherwise the
            // complete layout is already on screen.
            if (this.mIsPaused)
            {
                // Show a notification
                NotificationCompat.Builder myBuilder =
                        new NotificationCompat.Builder(getActivity());

                myBuilder.setSmallIcon(R.drawable.vm_notification);
                myBuilder.setContentTitle(getActivity().getString(R.string.export_complete));
                myBuilder.setAutoCancel(true);

                Intent i = new Intent(
                        getActivity(),
                        getActivity().getClass());
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                NotificationManager myNotificationManager = (NotificationManager) getActivity()
                        .getSystemService(Context.NOTIFICATION_SERVICE);

                myBuilder.setContentIntent(PendingIntent.getActivity(getActivity(), 0, i, 0));
                Notification myNote = myBuilder.build();

                myNotificationManager.notify(NOTIFICATION_ID, myNote);
            }
        }

        @SuppressWarnings("unused")
        public void onEventMainThread(ExportErrorEvent aEvent)
        {
            // Show a notification
            NotificationCompat.Builder myBuilder =
                    new NotificationCompat.Builder(getActivity());

            myBuilder.setSmallIcon(R.drawable.vm_notification);
            myBuilder.setContentTitle(getActivity().getString(R.string.export_failed));
            myBuilder.setAutoCancel(true);

            Intent i = new Intent(
                    getActivity(),
                    getActivity().getClass());
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            NotificationManager myNotificationManager = (NotificationManager) getActivity()
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            myBuilder.setContentIntent(PendingIntent.getActivity(getActivity(), 0, i, 0));
            Notification myNote = myBuilder.build();

            myNotificationManager.notify(NOTIFICATION_ID, myNote);
        }

        private void clearNotifications()
        {
            NotificationManager myNotificationManager = (NotificationManager) getActivity()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            myNotificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Performs the controller teardown from the handler queue. It then schedules hiding the veil
     * and the final step as two further messages, so both run after whatever was already queued
     * before them.
     */
    private static class DestroyControllerWithFinishRunnable implements Runnable
    {
        private WeakReference<ExportControllerIntf> mExportController;
        private Handler mHandler;
        private Runnable mHideVeilRunnable;
        private Runnable mFinishRunnable;

        public DestroyControllerWithFinishRunnable(ExportControllerIntf aExportController,
                                                   Handler aHandler,
                                                   Runnable aHideVeilRunnable,
                                                   Runnable aFinishRunnable)
        {
            // The weak reference lets the controller be collected while the runnable waits in the
            // queue. In that case run skips the teardown and only posts the two follow-up steps.
            mExportController = new WeakReference<ExportControllerIntf>(aExportController);
            mHandler = aHandler;
            mHideVeilRunnable = aHideVeilRunnable;
            mFinishRunnable = aFinishRunnable;
        }

        @Override
        public void run()
        {
            ExportControllerIntf controller = mExportController.get();
            if (controller != null)
            {
                // The order is cancel, then detach the client so no property change reaches the
                // closing activity, then close. ToggleQuality uses the same order.
                controller.cancelExport();
                controller.setClient(null);
                controller.close();
            }

            // Example: with no controller, as when a completed export was restored from saved
            // state, run reaches these two posts directly. The veil is hidden and the activity
            // still finishes.
            mHandler.post(mHideVeilRunnable);
            mHandler.post(mFinishRunnable);
        }
    }

    /**
     * Receives the connection service's results. Only the internet callbacks matter on this
     * screen, and only while a share is in progress.
     */
    private class ConnectionManagerCallback implements ConnectionManagementServiceCallbackIntf
    {
        @Override
        public void getCameraSucceeded()
        {
            // Do nothing for export.
        }

        @Override
        public void getCameraFailed()
        {
            // Do nothing for export.
        }

        @Override
        public void getInternetSucceeded()
        {
            // mSharing is set by the export action button and cleared by shareExportedProject.
            // Results that arrive when no share is pending are ignored.
            if (mSharing)
            {
                dismissAlert(mConnectingAlert);
                shareExportedProject();
            }

        }

        @Override
        public void getInternetFailed()
        {
            if (mSharing)
            {
                dismissAlert(mConnectingAlert);
                // No connection could be obtained, so the user is offered to share anyway or to
                // open the Wi-Fi settings.
                shareNoWifiDialog();
            }
        }

        @Override
        public void hasInternetConnection(boolean aTest)
        {
            // just pay attention to this when we were trying to share
            if (mSharing)
            {
                if (aTest)
                {
                    // If we're here, then we know we can access the internet, just share.
                    dismissAlert(mConnectingAlert);

                    shareExportedProject();
                }
                else
                {
                    // There is no connection yet. The connecting dialog stays up while the service
                    // tries to obtain one, and the outcome arrives in getInternetSucceeded or
                    // getInternetFailed.
                    showConnectingDialog();
                    mConnectionManagementService.getInternetConnectionAsync();
                }
            }
        }
    }

    // Nothing special, this ID is totally made up.
    private static final int WIFI_CONNECTION_RESULT = 1;

    private static final String SHOW_SHARE_OPTIONS = "showShareOptions"; // intent constant
    public static final String RAWMOVIE_ID = "rawmovie_id"; // intent constant
    public static final String EXPORT_PROJECT_ID = "export_project_id"; // intent constant
    /**
     * Persisted in Settings. Once it is true, the ultra HD explanation is not shown again and
     * updateErrorUltraHDUI falls back without a dialog.
     */
    public static final String HAS_SHOWN_HIGH_RES_FAILURE_MESSAGE =
            "has_shown_high_res_failure_message"; // settings key

    /**
     * These keys are written in onSaveInstanceState. onCreate takes the completed-export path only
     * when both EXPORTED_FILE and EXPORTED_THUMB are present.
     */
    private static final String MOVED_FILE_PATHS = "MOVED FILE PATHS"; // bundle key
    private static final String EXPORTED_FILE = "EXPORTED FILE"; // bundle key
    private static final String EXPORTED_THUMB = "EXPORTED THUMB"; // bundle key
    private static final String EXPORT_ERROR_DIALOG = "EXPORT_ERROR_DIALOG"; // fragment tag
    /**
     * Tag under which the controller fragment is added, and under which onCreate finds it again
     * after recreation.
     */
    public static final String EXPORTCONTROLLER_TAG = "export_frag"; // fragment tag

    private static final int NOTIFICATION_ID = 0;

    private ConnectionManagementServiceIntf mConnectionManagementService;

    private boolean mSharing = false;
    /**
     * Set by reconnectToCamera. From then on propertyChanged ignores every update while the screen
     * is being left.
     */
    private boolean mIsFinishing = false;
    private AlertDialog mNoInternetDialog;
    private AlertDialog mConnectingAlert;
    /**
     * Holds at most one dialog fragment at a time: the error, the ultra HD notice or the cancel
     * prompt. Each new one dismisses and replaces the previous.
     */
    private AlertDialogFragment mErrorDialog;
    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.toolbar_title) TextView mTitle;

    @InjectView(R.id.thumbnail_image) ImageView mThumbnailImage;
    @InjectView(R.id.export_quality_setting_name_text)
    TextView mExportQualitySettingNameText;
    @InjectView(R.id.export_quality_setting_text) TextView mExportQualitySettingText;
    @InjectView(R.id.export_progress_progressbar) ProgressBar mExportProgressProgressbar;
    @InjectView(R.id.export_time_remaining_text) TextView mExportTimeRemainingText;
    @InjectView(R.id.export_bottom_layout) View mExportBottomLayout;
    @InjectView(R.id.quality_toggle_text) TextView mQualityToggleText;
    @InjectView(R.id.export_action_button) ImageButton mExportActionButton;
    @InjectView(R.id.save_to_device_button) ImageButton mSaveToDeviceButton;
    @InjectView(R.id.export_complete_layout) View mExportCompleteLayout;
    @InjectView(R.id.quality_toggle_frame) View mQualityToggle;
    @InjectView(R.id.export_paused_text) TextView mExportPausedText;
    @InjectView(R.id.export_paused_sub_text) TextView mExportPausedSubText;
    @InjectView(R.id.disconnected_alert) View mDisconnectedAlert;
    @InjectView(R.id.btn_open_image) Button mOpenImage;
    @InjectView(R.id.finishing_veil) View mFinishingVeil;

    private String mRawMovieId;
    private String mProjectId;
    /**
     * Set when the controller reports COMPLETE or when it is restored from saved state. A non-null
     * value lets onResume show the done state without a controller.
     */
    private String mExportedFile;
    private String mExportedThumb;
    /**
     * Result of a local save. The first entry is preferred over mExportedFile for sharing, and it
     * is the file that openSavedImage opens.
     */
    private String[] mMovedFilePaths;

    private final ConnectionManagerCallback mCallback = new ConnectionManagerCallback();
    private final Handler mHandler = new Handler();
    private final Runnable mHideVeilRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // This runs later from the handler queue, so it checks that the veil is still bound
            // before touching it.
            if (mFinishingVeil != null)
            {
                mFinishingVeil.setVisibility(View.GONE);
            }
        }
    };

    private final Runnable mFinishRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            finish();
        }
    };

    /**
     * destroyController posts this in place of mFinishRunnable when it is called from the done
     * button.
     */
    private final Runnable mStartMainActivityRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            startMainActivity();
        }
    };

    private HeadlessExportControllerFragment mFragment;

    /**
     * Client handed to the controller. onResume attaches it, onPause detaches it, and initialize
     * receives it when a controller is built or rebuilt.
     */
    ExportControllerClientIntf mExportClient = new ExportControllerClientIntf()
    {
        @Override
        public void propertyChanged(ExportProperty aProperty)
        {
            // After reconnectToCamera the screen is being left, so late updates must not open
            // dialogs or change views.
            if (mIsFinishing)
            {
                return;
            }

            ExportControllerIntf myController = getController();

            if (myController != null)
            {
                ExportUIState uiState = myController.getUIState();

                if (uiState == ExportUIState.COMPLETE)
                {
                    // The paths are stored before the complete layout appears, so the share and
                    // save buttons have a file to act on.
                    mExportedFile = myController.getExportedVideoPath();
                    mExportedThumb = myController.getThumbnailPath();
                    updateCompleteUI();
                }
                else if (uiState == ExportUIState.FAILED)
                {
                    // A special message is presented if the export failed because of ultra HD.
                    boolean myExportFailedDueToUltraHD = myController.getExportFailedDueToUltraHD();
                    if (myExportFailedDueToUltraHD)
                    {
                        updateErrorUltraHDUI();
                    }
                    else
                    {
                        String myErrorTitle = myController.getErrorTitle();
                        String myErrorMessageString = myController.getErrorMessage();
                        updateErrorUI(myErrorTitle, myErrorMessageString);
                    }
                }
                else
                {
                    // Every state other than COMPLETE and FAILED counts as progress and refreshes
                    // the exporting views.
                    updateExportingUI();
                }
            }
        }

        // Example: a width of 3840 on API 19 returns false and on API 21 or later returns true,
        // while 1920 returns true on any version. aHeight is not consulted.
        @Override
        public boolean isResolutionSupported(int aWidth, int aHeight)
        {
            // Widths of 2048 and more are only supported from Lollipop on.
            boolean supportedDisplayResolution = true;
            if (aWidth >= 2048)
            {
                if (AndroidOS.getAndroidSdkVersion() >= Build.VERSION_CODES.LOLLIPOP)
                {
                    supportedDisplayResolution = true;
                }
                else
                {
                    supportedDisplayResolution = false;
                }
            }
            return supportedDisplayResolution;
        }
    };

    @Override
    protected void onCreate(Bundle aBundle)
    {
        super.onCreate(aBundle);

        setContentView(R.layout.activity_export_project);
        ButterKnife.inject(this);

        // The custom title view replaces the action bar title, which is hidden. The action bar and
        // the up arrow are set only when both the toolbar and the title view are bound.
        if (mToolbar != null)
        {
            if (mTitle != null)
            {
                setSupportActionBar(mToolbar);
                final ActionBar ab = getSupportActionBar();
                if (ab != null)
                {
                    mTitle.setText(getString(R.string.share));
                    ab.setDisplayShowTitleEnabled(false);
                    ab.setDisplayHomeAsUpEnabled(true);
                }
            }
        }

        // Intent extras are read first and saved state afterwards, so restored ids override the
        // launching intent.
        Bundle myBundle = this.getIntent().getExtras();
        if (myBundle != null)
        {
            if (myBundle.containsKey(RAWMOVIE_ID))
            {
                mRawMovieId = myBundle.getString(RAWMOVIE_ID);
            }

            if (myBundle.containsKey(EXPORT_PROJECT_ID))
                {
                    mProjectId = myBundle.getString(EXPORT_PROJECT_ID);
                }
        }

        if (aBundle != null)
        {
            if (aBundle.containsKey(RAWMOVIE_ID))
            {
                mRawMovieId = aBundle.getString(RAWMOVIE_ID);
            }

            if (aBundle.containsKey(EXPORT_PROJECT_ID))
                {
                    mProjectId = aBundle.getString(EXPORT_PROJECT_ID);
                }
        }

        // After recreation the retained fragment is found here. On a fresh start this is null and
        // the fragment is built below.
        mFragment = (HeadlessExportControllerFragment) this.getSupportFragmentManager()
                .findFragmentByTag(EXPORTCONTROLLER_TAG);

        // Was the activity re-created because the app has been in the background?
        if (aBundle != null && aBundle.containsKey(MOVED_FILE_PATHS))
        {
            mMovedFilePaths = aBundle.getStringArray(MOVED_FILE_PATHS);
        }

        // Both paths in saved state mean the export had already completed, so no controller is
        // built for this instance.
        if (aBundle != null && aBundle.containsKey(EXPORTED_FILE) &&
                aBundle.containsKey(EXPORTED_THUMB))
        {
            mExportedFile = aBundle.getString(EXPORTED_FILE);
            mExportedThumb = aBundle.getString(EXPORTED_THUMB);
        }
        else // New properties
        {
            // A fragment is built only when no retained fragment with a live controller exists.
            if (!this.isControllerFragmentValid())
            {
                this.tryBuildControllerFragment();
            }

            // This second check catches both a build that threw and one that produced a null
            // controller. The activity then finishes and skips the remaining setup.
            if (!this.isControllerFragmentValid())
            {
                Logger.e(TAG,
                        "Could not create Controller Fragment",
                        new IllegalArgumentException("Could not create Controller Fragment"));

                finish();
                return;
            }

            ExportControllerIntf myController = this.getController();
            if (myController != null)
            {
                // The thumbnail path is needed by the image load at the end of onCreate.
                mExportedThumb = myController.getThumbnailPath();
            }
        }

        ConnectionManagementServiceFactory myFactory = new ConnectionManagementServiceFactory();
        mConnectionManagementService = myFactory.getConnectionManagementService();

        // The veil starts hidden. destroyController and reconnectToCamera show it.
        mFinishingVeil.setVisibility(View.GONE);

        Picasso.with(this).load(new File(mExportedThumb)).into(mThumbnailImage);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (mFragment != null)
        {
            mFragment.setIsPaused(false);
        }

        ExportControllerIntf myController = this.getController();
        if (myController != null)
        {
            // The client is attached first and the views are then refreshed from the current
            // state, so changes that happened while detached are shown.
            myController.setClient(mExportClient);

            ExportUIState uiState = myController.getUIState();
            if (uiState == ExportUIState.EXPORTING)
            {
                updateExportingUI();
            }
            else if (uiState == ExportUIState.COMPLETE)
            {
                mExportedFile = myController.getExportedVideoPath();
                updateCompleteUI();
            }
            else
            {
                // A special message is presented if the export failed because of ultra HD.
                boolean myExportFailedDueToUltraHD = myController.getExportFailedDueToUltraHD();
                // Any state other than EXPORTING or COMPLETE is handled as a failure here, while
                // propertyChanged treats only FAILED that way.
                if (myExportFailedDueToUltraHD)
                {
                    updateErrorUltraHDUI();
                }
                else
                {
                    String myErrorTitle = myController.getErrorTitle();
                    String myErrorMessageString = myController.getErrorMessage();
                    updateErrorUI(myErrorTitle, myErrorMessageString);
                }
            }

            // This only hides the toggle. updateExportingUI can show it again on the next progress
            // update.
            if (!myController.getQualityToggleIsVisible())
            {
                mQualityToggle.setVisibility(View.GONE);
            }
        }
        else if (mExportedFile != null)
        {
            // Did we pause and resume after the export completed? Showing done.
            updateCompleteUI();
        }

        // The callback is registered here and removed in onPause, so connection results arrive
        // only while the activity is resumed.
        mConnectionManagementService.registerCallback(mCallback);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        this.dismissAlert(mConnectingAlert);

        if (mErrorDialog != null)
        {
            // The dialog is dismissed but mErrorDialog keeps its reference. Each later dialog path
            // dismisses it again before building a new one.
            mErrorDialog.dismiss();
        }

        if (mFragment != null)
        {
            // The paused flag lets the fragment raise a notification if the export finishes in the
            // background.
            mFragment.setIsPaused(true);
        }

        ExportControllerIntf myController = getController();
        if (myController != null)
        {
            // The client is detached so propertyChanged cannot touch views while paused. onResume
            // reattaches it and refreshes the views.
            myController.setClient(null);
        }

        // Make sure we are not getting any more callbacks
        mConnectionManagementService.removeCallback(mCallback);
    }

    @Override
    public void onBackPressed()
    {
        // Back takes the same route as the up button, through the optional cancel prompt.
        showCancelWarningDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle aBundle)
    {
        super.onSaveInstanceState(aBundle);

        // Empty paths are not stored. Because onCreate needs both keys, a missing thumbnail path
        // sends recreation down the controller path instead.
        if (mExportedFile != null && !mExportedFile.isEmpty())
        {
            aBundle.putString(EXPORTED_FILE, mExportedFile);
        }

        if (mExportedThumb != null && !mExportedThumb.isEmpty())
        {
            aBundle.putString(EXPORTED_THUMB, mExportedThumb);
        }

        // These values are stored even when null. onCreate then reads null back for any key that
        // is present.
        aBundle.putStringArray(MOVED_FILE_PATHS, mMovedFilePaths);
        aBundle.putString(RAWMOVIE_ID, mRawMovieId);
        aBundle.putString(EXPORT_PROJECT_ID, mProjectId);
    }

    @Override
    protected void onActivityResult(int aRequestCode, int aResultCode, Intent aData)
    {
        if (aRequestCode == WIFI_CONNECTION_RESULT)
        {
            // The Wi-Fi settings result is only logged. Sharing is not retried from here.
            Log.i(TAG, "onActivityResult: Get");
        }
        else
        {
            super.onActivityResult(aRequestCode, aResultCode, aData);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu aMenu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.export_cancel_menu, aMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem aItem)
    {
        switch (aItem.getItemId())
        {
            case android.R.id.home:
            {
                showCancelWarningDialog();
                return true;
            }
            case R.id.export_done_button:
            {
                // Passing true makes the teardown open the media list instead of only finishing.
                destroyController(true);

                // If we can reconnect to the camera, we will.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                {
                    // Reconnection is only attempted on versions before Android 10 (API 29).
                    reconnectToCamera();
                }
                return true;
            }
        }

        return false;
    }

    private void startMainActivity()
    {
        final Intent intent = new Intent(this, MediaDisplayActivity.class);
        // CLEAR_TOP with NEW_TASK brings an existing MediaDisplayActivity forward and removes the
        // activities above it, including this one when it sits above. Nothing here calls finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void reconnectToCamera()
    {
        // Runs only when the service reports a camera it can reach. mIsFinishing then freezes UI
        // updates, and the veil covers the screen during the asynchronous connect.
        if (mConnectionManagementService.getCanConnectToCamera())
        {
            mIsFinishing = true;
            mFinishingVeil.setVisibility(View.VISIBLE);
            mConnectionManagementService.connectToLastKnownCameraAsync();
        }
    }

    @Override
    public void onDestroy()
    {
        if (mConnectionManagementService != null)
        {
            mConnectionManagementService = null;
        }
        super.onDestroy();
    }

    /**
     * The fragment is added only when its controller exists. Otherwise mFragment stays set but
     * unattached, isControllerFragmentValid returns false, and onCreate finishes. Exceptions are
     * logged and swallowed, so that same check decides the outcome.
     */
    private void tryBuildControllerFragment()
    {
        try
        {
            mFragment = HeadlessExportControllerFragment.newInstance();
            ExportControllerIntf myController = this.getController();

            if (myController != null)
            {
                // The client is passed in when the controller is initialized. onResume sets it
                // again when the activity resumes.
                myController.initialize(mExportClient);
                FragmentTransaction tr = getSupportFragmentManager().beginTransaction();
                tr.add(mFragment, EXPORTCONTROLLER_TAG);
                tr.commit();
            }

        }
        catch (Exception e)
        {
            Log.e(TAG, "tryBuildControllerFragment: failed!");
        }
    }

    private void shareNoWifiDialog()
    {
        // The dialog is built once and reused on later no-internet results.
        if (mNoInternetDialog == null)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.video_share_services_may_behave_unexpectedly);
            builder.setTitle(R.string.crl_no_internet_detected);

            // The negative "Share" button shares despite the missing connection. The positive
            // button opens the Wi-Fi settings under WIFI_CONNECTION_RESULT.
            builder.setNegativeButton(R.string.share, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    shareExportedProject();
                }
            });

            builder.setPositiveButton(R.string.wifi_settings, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface aDialog, int aId)
                {
                    startActivityForResult(WifiUtils.getWiFiIntent(), WIFI_CONNECTION_RESULT);
                }
            });

            mNoInternetDialog = builder.create();
        }

        mNoInternetDialog.show();
    }

    private void showCancelWarningDialog()
    {
        ExportControllerIntf myController = getController();
        // The prompt appears only when the controller asks for it. Otherwise, including when no
        // controller exists, teardown starts at once.
        if (myController != null && myController.getShouldPromptBeforeCancel())
        {
            dismissAlert(mConnectingAlert);

            if (mErrorDialog != null)
            {
                mErrorDialog.dismiss();
                mErrorDialog = null;
            }

            mErrorDialog = AlertDialogFragment.newInstance();
            mErrorDialog.setMessage(myController.getPromptBeforeCancelText());
            mErrorDialog.setCancelable(false);

            // The button roles are swapped. The positive "No" button keeps the export running and
            // clears mErrorDialog, while the negative "Yes" button tears the controller down and
            // may reconnect to the camera.
            mErrorDialog.setPositiveButton(R.string.crl_IDS_CRL_NO);
            mErrorDialog.setPositiveListener(new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface aDialog, int aId)
                {
                    aDialog.dismiss();
                    mErrorDialog = null;
                }
            });

            mErrorDialog.setNegativeButton(R.string.crl_IDS_CRL_YES);

            mErrorDialog.setNegativeListener(new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface aDialog, int aId)
                {
                    aDialog.dismiss();
                    mErrorDialog = null;
                    destroyController(false);

                    // If we can reconnect to the camera, we will.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                    {
                        reconnectToCamera();
                    }
                }
            });

            mErrorDialog.show(getSupportFragmentManager(), EXPORT_ERROR_DIALOG, true);
        }
        else
        {
            destroyController(false);
        }
    }

    /**
     * Returns null when the fragment is absent or holds no controller. Every caller checks for
     * that.
     */
    private ExportControllerIntf getController()
    {
        if (mFragment != null && mFragment.getController() != null)
        {
            return mFragment.getController();
        }
        return null;
    }

    // This function returns using a post with a runnable to make sure that
    // any events already on the queue are processed before we finish.
    private void destroyController(boolean aStartMainActivity)
    {
        if (mFinishingVeil != null)
        {
            // The veil is shown at once, so the screen stays covered while the teardown waits in
            // the queue. mHideVeilRunnable hides it again just before the final step.
            mFinishingVeil.setVisibility(View.VISIBLE);
        }

        // This local variable shadows the field of the same name. Example: the done button passes
        // true and gets mStartMainActivityRunnable, while the cancel paths pass false and get the
        // plain finish.
        final Runnable mFinishRunnable = aStartMainActivity ? this.mStartMainActivityRunnable :
                this.mFinishRunnable;

        DestroyControllerWithFinishRunnable runnable =
                new DestroyControllerWithFinishRunnable(this.getController(),
                        this.mHandler,
                        this.mHideVeilRunnable,
                        mFinishRunnable);

        // Post the runnable and return instead of recursively calling finish().
        mHandler.post(runnable);
    }

    private boolean isControllerFragmentValid()
    {
        return mFragment != null && mFragment.getController() != null;
    }

    private void updateExportingUI()
    {
        ExportControllerIntf myController = getController();
        // Without a controller nothing is refreshed, and the views keep their last values.
        if (myController == null)
        {
            return;
        }

        mExportQualitySettingNameText.setText(myController.getCurrentQualityName());
        mExportQualitySettingText.setText(myController.getCurrentQualityResolution());
        // The progress value is truncated toward zero, so 42.9 becomes 42.
        mExportProgressProgressbar.setProgress((int) myController.getProgressValue());
        mExportTimeRemainingText.setText(myController.getStatusText());
        mQualityToggleText.setText(myController.getQualityToggleText());

        if (myController.getQualityToggleIsVisible())
        {
            mQualityToggle.setVisibility(View.VISIBLE);
        }
        else
        {
            mQualityToggle.setVisibility(View.GONE);
        }

        String myThumbPath = myController.getThumbnailPath();
        Picasso.with(this).load(new File(myThumbPath)).into(mThumbnailImage);

        // When connected, the status text goes on the time-remaining line. When disconnected, that
        // line is hidden and the disconnected alert shows the status with the connection error
        // text.
        if (myController.isCameraConnected())
        {
            mExportTimeRemainingText.setVisibility(View.VISIBLE);
            mDisconnectedAlert.setVisibility(View.GONE);

            mExportTimeRemainingText.setText(myController.getStatusText());
        }
        else
        {
            mExportTimeRemainingText.setVisibility(View.GONE);
            mDisconnectedAlert.setVisibility(View.VISIBLE);

            mExportPausedText.setText(myController.getStatusText());
            mExportPausedSubText.setText(myController.getConnectionErrorText());
        }
    }

    private void updateCompleteUI()
    {
        // Switches from the progress controls to the complete layout and marks the fragment done.
        // It expects mFragment to be set.
        mQualityToggle.setVisibility(View.GONE);
        mExportBottomLayout.setVisibility(View.GONE);
        mExportCompleteLayout.setVisibility(View.VISIBLE);
        mFragment.setIsDone(true);
    }

    private void showDoneButton()
    {
        // The done item comes from export_cancel_menu. The null check covers a menu that does not
        // contain it.
        MenuItem myItem = mToolbar.getMenu().findItem(R.id.export_done_button);

        if (myItem != null)
        {
            myItem.setVisible(true);
        }
    }

    private void updateErrorUI(String aErrorTitleString, String aErrorMessageString)
    {
        // Any dialog already showing is dismissed first, so only one error dialog exists at a
        // time.
        if (mErrorDialog != null)
        {
            mErrorDialog.dismiss();
            mErrorDialog = null;
        }
        mQualityToggle.setVisibility(View.GONE);
        mErrorDialog = AlertDialogFragment.newInstance();
        mErrorDialog.setTitle(aErrorTitleString);
        mErrorDialog.setMessage(aErrorMessageString);
        // The dialog cannot be cancelled, so OK is the only way out, and OK finishes the activity.
        mErrorDialog.setCancelable(false);

        mErrorDialog.setPositiveButton(R.string.ok);
        mErrorDialog.setPositiveListener(new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id)
            {
                finish();
                mErrorDialog = null;
            }
        });

        mErrorDialog.show(getSupportFragmentManager(), EXPORT_ERROR_DIALOG, true);

    }

    private void updateErrorUltraHDUI()
    {
        // The special ultra HD failure message is shown only once.
        boolean myUltraHDErrorMessageShown = Settings.getSettingsValue(
                HAS_SHOWN_HIGH_RES_FAILURE_MESSAGE,
                false);

        // Example: on the first ultra HD failure the flag is false and the explanation below is
        // shown. On a later failure the flag is true, so the export silently restarts in mobile
        // quality, or the generic failure dialog appears.
        if (myUltraHDErrorMessageShown)
        {
            // The message was already shown: switch to mobile quality if that is possible.
            boolean myCanToggleQuality = this.canToggleQuality();
            if (myCanToggleQuality)
            {
                // The export restarts at mobile quality through a rebuilt controller.
                ToggleQuality(true);
            }
            else
            {
                // No mobile quality available. Show the generic message.
                updateErrorUI(this.getResources().getString(R.string.video_export_video_fail_title),
                        this.getResources().getString(R.string.video_export_failed_unknown));
            }
        }
        else
        {
            // The previous dialog is replaced by the ultra HD explanation.
            if (mErrorDialog != null)
            {
                mErrorDialog.dismiss();
                mErrorDialog = null;
            }
            // Show the ultra HD failure message.
            if (mErrorDialog == null)
            {
                mErrorDialog = AlertDialogFragment.newInstance();
                mErrorDialog.setMessage(
                        this.getResources().getString(
                                R.string.export_failed_360_hyperframe));
                mErrorDialog.setCancelable(false);

                mErrorDialog.setPositiveButton(R.string.ok);
                mErrorDialog.setPositiveListener(new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        // The flag is saved only when OK is pressed. A dialog dismissed another
                        // way, for example by onPause, is shown again on the next such failure.
                        Settings.setSettingsValue(HAS_SHOWN_HIGH_RES_FAILURE_MESSAGE, true);
                        // Check if the mobile quality is available.
                        boolean myCanToggleQuality = ExportProjectActivity.this.canToggleQuality();
                        if (myCanToggleQuality)
                        {
                            ToggleQuality(true);
                        }
                        else
                        {
                            // No lower quality exists, so there is nothing left to do on this
                            // screen.
                            finish();
                        }
                        mErrorDialog = null;
                    }
                });

                mErrorDialog.show(getSupportFragmentManager(),
                        EXPORT_ERROR_DIALOG,
                        true);
            }
        }
    }

    private void shareExportedProject()
    {
        dismissAlert(mConnectingAlert);

        MediaSharingManager myManager =
                new MediaSharingManager(this);

        // A saved copy is preferred over the exported file. Example: with no saved copy and
        // mExportedFile "a.mp4", sharing uses "a.mp4".
        if (mMovedFilePaths != null && mMovedFilePaths.length > 0)
        {
            myManager.shareSingleRawMovie(mProjectId, mMovedFilePaths[0]);// start the sharing intent
        }
        else if (mExportedFile != null)
        {
            myManager.shareSingleRawMovie(mProjectId, mExportedFile);// start the sharing intent
        }
        else
        {
            // The message lists which sources were missing. Example: an empty moved array and a
            // null exported file give "Sharing Failed: mMovedFilePaths is not null, but is empty
            // mExportedFile is null".
            String myErrorString = "Sharing Failed: ";
            if (mMovedFilePaths == null)
            {
                myErrorString += "mMovedFilePaths is null ";
            }
            else if (mMovedFilePaths.length == 0)
            {
                myErrorString += "mMovedFilePaths is not null, but is empty ";
            }
            if (mExportedFile == null)
            {
                myErrorString += "mExportedFile is null";
            }
            Logger.e(TAG, myErrorString, new IllegalStateException(myErrorString));
            Toast.makeText(this,
                    getString(R.string.video_share_video_fail_title),
                    Toast.LENGTH_LONG)
                 .show();
        }

        // Cleared so that later connection results do not trigger another share.
        mSharing = false;

        // Runs whether or not sharing started.
        this.notifySaveOrShareOccurred();
    }

    private void saveProjectLocally(String aExportedProjectPath)
    {
        // Save locally:
        if (aExportedProjectPath != null && !aExportedProjectPath.isEmpty())
        {
            // Tell the Sharing manager to move the file for us
            MediaSharingManager myManager =
                    new MediaSharingManager(this);

            // saveFiles moves the exported file and returns the new paths. openSavedImage and
            // shareExportedProject read them later.
            mMovedFilePaths = myManager.saveFiles(new String[]{aExportedProjectPath});
        }
        else
        {
            String myErrorString = "Sharing Failed: ";
            if (aExportedProjectPath == null)
            {
                myErrorString += "aExportedProjectPath is null";
            }
            else
            {
                myErrorString += "aExportedProjectPath is empty";
            }
            Logger.e(TAG, myErrorString, new IllegalStateException(myErrorString));
            Toast.makeText(this,
                    getString(R.string.media_save_failed),
                    Toast.LENGTH_LONG)
                    .show();
        }

        // Once mMovedFilePaths is non-null, the save button is disabled with its highlighted image
        // and the open button appears.
        if (mMovedFilePaths != null)
        {
            mSaveToDeviceButton.setEnabled(false);
            mSaveToDeviceButton.setImageDrawable(getResources().getDrawable(R.drawable
                    .vm_download_button_hglt, null));

            // Show the open image button once save successfully done.
            mOpenImage.setVisibility(View.VISIBLE);
        }

        this.notifySaveOrShareOccurred();
    }

    /**
     * Records on the controller that the result was saved or shared. It does nothing without a
     * controller.
     */
    private void notifySaveOrShareOccurred()
    {
        ExportControllerIntf myController = this.getController();
        if (myController != null)
        {
            myController.setProjectSavedOrShared(true);
        }
    }

    private void showConnectingDialog()
    {
        // A connecting dialog that is already showing is kept; a dismissed one is built again.
        if (mConnectingAlert != null && mConnectingAlert.isShowing())
        {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back and outside taps cannot close the dialog. Only its cancel button or dismissAlert
        // closes it.
        builder.setCancelable(false);

        // Create view for the dialog
        LayoutInflater inflater = this.getLayoutInflater();
        View v = inflater.inflate(R.layout.connecting_to_internet_progress, null);
        Button button = (Button) v.findViewById(R.id.connecting_cancel_button);

        // Cancel stops the service's pending connection attempt and closes the dialog.
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancel
                mConnectionManagementService.cancel();
                dismissAlert(mConnectingAlert);
            }
        });

        builder.setView(v);

        mConnectingAlert = builder.create();
        mConnectingAlert.show();
    }

    private void dismissAlert(AlertDialog aAlert)
    {
        // Tolerates a dialog that was never built.
        if (aAlert != null)
        {
            aAlert.dismiss();
        }
    }

    /**
     * Does nothing without a controller. Otherwise it tears the current controller down in the
     * same order as DestroyControllerWithFinishRunnable, has the fragment build a new one for the
     * chosen quality, initializes it with the client, and refreshes the progress views.
     */
    private void ToggleQuality(boolean aUseMobile)
    {
        ExportControllerIntf myController = this.getController();
        if (myController != null)
        {
            ExportQuality myTargetResolution = ExportQuality.HIGHQUALITY;

            if (aUseMobile)
            {
                myTargetResolution = ExportQuality.MOBILEQUALITY;
            }

            myController.cancelExport();
            myController.setClient(null);
            myController.close();

            if (mFragment != null)
            {
                // The fragment's controller is replaced, so getController returns the new
                // controller on the next line.
                mFragment.recreateController(myTargetResolution);
                myController = this.getController();

                if (myController != null)
                {
                    myController.initialize(mExportClient);
                    this.updateExportingUI();
                }
            }
        }
    }

    /**
     * Returns false when there is no controller to ask.
     */
    private boolean canToggleQuality()
    {
        boolean doesSupportMobileVideo = false;
        ExportControllerIntf myController = this.getController();

        if (myController != null)
        {
            doesSupportMobileVideo = myController.getCanToggleQuality();
        }

        return doesSupportMobileVideo;
    }

    @OnClick(R.id.export_action_button)
    public void onExportActionButtonClicked(View view)
    {
        // The button has two roles, chosen by the fragment's done flag: before completion it
        // resumes the export, and after completion it starts sharing. It expects mFragment to be
        // set.
        if (!mFragment.getIsDone())
        {
            ExportControllerIntf myController = this.getController();
            if (myController != null)
            {
                // Let us try to resume the export
                myController.resumeExport();
            }
        }
        else
        {
            mSharing = true;
            showConnectingDialog();
            // The answer arrives in ConnectionManagerCallback.hasInternetConnection, which shares
            // at once or asks the service for a connection.
            mConnectionManagementService.getHasInternetConnectionAsync();
        }
        // The done item appears after either action.
        showDoneButton();
    }

    @OnClick(R.id.save_to_device_button)
    public void onSaveToDeviceButtonClicked(View view)
    {
        // A null or empty path is handled inside saveProjectLocally with a toast.
        saveProjectLocally(mExportedFile);
        showDoneButton();
    }

    @OnClick(R.id.btn_open_image)
    public void openSavedImage(View view)
    {
        // Only after a successful save. The first moved file is passed to the media scanner
        // together with the "open" label.
        if (mMovedFilePaths != null && mMovedFilePaths.length > 0)
        {
            File myFile = new File(mMovedFilePaths[0]);

            new SingleMediaScanner(this, myFile, getString(R.string.crl_IDS_CRL_OPEN));
        }
    }

    @OnClick(R.id.quality_toggle_frame)
    public void onToggleQualityClicked(View view)
    {
        ExportControllerIntf myController = getController();

        if (myController != null)
        {
            // High quality switches to mobile quality without asking. Mobile quality switches to
            // high quality only after the performance warning is confirmed.
            boolean myIsHighQuality = myController.getIsHighQaulity();
            if (myIsHighQuality)
            {
                ToggleQuality(true);
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(true);
                builder.setTitle(R.string.video_export_performance_warning_title);

                builder.setPositiveButton(R.string.crl_IDS_CRL_CONTINUE,
                        new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface aDialog, int aId)
                            {
                                ToggleQuality(false);
                            }
                        });

                builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
                {
                            public void onClick(DialogInterface aDialog, int aId)
                            {
                                aDialog.dismiss();
                            }
                        });

                String messageBoxMessageString;
                // The first message is wrapped in bold and followed by a blank line, then the sub
                // message follows. Html.fromHtml renders the tags.
                messageBoxMessageString = "<b>" + this.getString(R.string
                        .video_export_performance_warning_message) + "</b><br/><br/> ";
                messageBoxMessageString += this.getString(R.string
                        .video_export_performance_warning_sub_message);
                builder.setMessage(Html.fromHtml(messageBoxMessageString));
                builder.show();
            }
        }
    }
}
