/*
 * Runs the remote-control screen: a retained headless fragment owns the remote-control and
 * live-broadcast view models, and the activity observes the remote-control view model, swapping
 * the matching HUD fragment into R.id.hud_content whenever "hud_type" changes. onCreate redirects
 * unless the EULA was accepted and requests storage permission when needed. onResume registers
 * with EventBus and the Wi-Fi discovery and sleep-state observers and posts delayed camera and
 * low-power checks, all of which onPause cancels or unregisters. The camera check handles
 * unreachable cameras, NFC tag extras and the connection wizard. LiveBroadcastInfoProvider exposes
 * broadcast state stored on the fragment and relays view-model changes to weakly held observers.
 */
package com.garmin.android.apps.virb.camera;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.apps.virb.AppFeaturesIntf;
import com.garmin.android.apps.virb.HUDType;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.SleepState;
import com.garmin.android.apps.virb.SupportedAppFeatures;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.apps.virb.WakeSleepingCameraControllerIntf;
import com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity;
import com.garmin.android.apps.virb.livebroadcast.BroadcastViewModelObserver;
import com.garmin.android.apps.virb.livebroadcast.FacebookStreamWebServiceImpl;
import com.garmin.android.apps.virb.livebroadcast.HotspotConnectionSetupFragment;
import com.garmin.android.apps.virb.livebroadcast.LiveBroadcastHUDFragment;
import com.garmin.android.apps.virb.livebroadcast.LiveBroadcastInfoProviderIntf;
import com.garmin.android.apps.virb.livebroadcast.LiveBroadcastStreamHUDFragment;
import com.garmin.android.apps.virb.livebroadcast.YoutubeStreamWebServiceImpl;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.ErrorRecord;
import com.garmin.android.apps.virb.main.EnvironmentUtils;
import com.garmin.android.apps.virb.main.LegalActivity;
import com.garmin.android.apps.virb.main.NfcUtils;
import com.garmin.android.apps.virb.main.VirbWifiNfcTag;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.permissions.PermissionUtils;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.apps.virb.widget.AlertDialogFragment;
import com.garmin.android.apps.virb.wifi.NoNetworkOwnershipFragment;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceManager;
import com.garmin.android.apps.virb.wifi.ui.CameraConnectionWizardActivityDialog;
import com.garmin.android.apps.virb.wifi.ui.NotConnectedActivity;
import com.garmin.android.apps.virb.wifi.ui.WifiConfigurationActivity;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.DeviceUtils;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.events.ActiveCameraChangedEvent;
import com.garmin.android.lib.camera.services.firmwareCheck.CameraFirmwareCheckService;
import com.garmin.android.lib.camera.services.firmwareCheck.UpdateNotification;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.BroadcastStatus;
import com.garmin.android.lib.userinterface.widget.FullScreenHelper;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the observer callback interfaces so that its own methods receive view-model,
 * sleep-state and Wi-Fi discovery events; each observer holds this activity as its callback only
 * while registered, and the callback is set back to null on unregister.
 */
public class RemoteControlActivity extends DaggerInjectingAppCompatActivity implements
        RemoteControlViewModelObserver.CallbackIntf,
        WakeSleepingCameraControllerObserver.CallbackIntf,
        WifiDiscoveryServiceObserver.CallbackIntf, ScreenShotProviderIntf {

    private static final String TAG = RemoteControlActivity.class.getSimpleName();

    /**
     * Fragment-manager tags; the show methods and checks look a fragment up by its tag first, so
     * an existing instance, such as one restored after recreation, is reused instead of
     * duplicated.
     */
    private static final String REMOTE_DIALOG_FRAG = "remoteDialog";
    private static final String LOW_POWER_DIALOG_FRAG = "lowPowerDialogFrag";
    private static final String REMOTE_VIEWMODEL_FRAG = "remoteViewmodel";
    private static final String REMOTE_LIVEPREVIEW_FRAG = "remoteLivePreview";
    private static final String REMOTE_PROSETTING_FRAG = "proSettingHUD";
    private static final String REMOTE_SHOOTING_MODE_FRAG = "shootingModeHUD";
    private static final String REMOTE_REMOTEHUD_FRAG = "remoteHUD";
    private static final String REMOTE_LIVE_BROADCAST_HUD_FRAG = "liveBroadcastHUD";
    private static final String REMOTE_LIVE_BROADCAST_STREAM_HUD_FRAG = "liveBroadcastStreamHUD";
    private static final String HOTSPOT_CONNECTION_SETUP_FRAG = "hotspotConnectionHUD";

    /**
     * Delays in milliseconds for mHandler.postDelayed: 500 after an active-camera change, 1000
     * after resume or a permission grant, 2000 before opening Wi-Fi configuration, and 10000
     * before the low-power check and each rerun of it.
     */
    private static final int CHECK_FOR_CAMERA_STANDARD_INTERVAL = 500;
    private static final int CHECK_FOR_CAMERA_EXTENDED_INTERVAL = 1000;
    private static final int SMART_WIFI_LAUNCH_DELAY = 2000;
    private static final int LOW_POWER_CHECK_DELAY = 10000;
    /**
     * Created on the thread that constructs the activity, the main thread, so every runnable below
     * runs there and may touch fragments and dialogs directly.
     */
    private final Handler mHandler = new Handler();
    /**
     * Inner (non-static) class instance, so it reads this activity's current mFragment each time
     * one of its methods is called.
     */
    private final LiveBroadcastInfoProvider mBroadcastInfoProvider = new LiveBroadcastInfoProvider();
    /**
     * These observers live as long as the activity; the lifecycle methods set this activity as
     * their callback when registering and clear it after unregistering.
     */
    private final RemoteControlViewModelObserver mViewModelObserverIntf = new RemoteControlViewModelObserver();
    private final WifiDiscoveryServiceObserver mWifiDiscoverServiceObserver = new WifiDiscoveryServiceObserver();
    private final WakeSleepingCameraControllerObserver mWakeSleepingCameraControllerObserver =
            new WakeSleepingCameraControllerObserver();
    public static final boolean ENABLE_LOCAL_VIDEOS = false;
    /**
     * Upper bound on the checkForCameras runs spent waiting for an NFC tag extra to match the
     * connected camera.
     */
    private static final int MAX_SEARCH_RETRIES_FOR_TAPPED_NFC_TAG = 3;

    /**
     * Several paths post this runnable (onResume, handlePermissionsGranted, onEvent), so each run
     * removes copies that are still pending. For example, in onResume two posts are both due about
     * 1000 ms later; the first to run checks the cameras and cancels the other.
     */
    private Runnable mCheckForCameraRunnable = new Runnable() {
        @Override
        public void run() {
            checkForCameras();
            mHandler.removeCallbacks(this);
        }
    };

    /**
     * Posted by wifiConfigurationRequired with a 2000 ms delay; onPause and the low-power check
     * both cancel it, so it fires only if neither runs first.
     */
    private final Runnable mSmartWifiRunnable = new Runnable() {
        @Override
        public void run() {
            startWifiConfiguration();
        }
    };

    private final Runnable mLowPowerCheckRunnable = new Runnable() {
        @Override
        public void run() {
            // Cancels any pending Wi-Fi configuration launch first, even when no dialog ends up
            // being shown.
            mHandler.removeCallbacks(mSmartWifiRunnable);

            final FragmentManager manager = getSupportFragmentManager();

            // if we are already displaying one of these other dialogs let's return
            if (manager.findFragmentByTag(NoNetworkOwnershipFragment.TAG) != null ||
                    manager.findFragmentByTag(REMOTE_DIALOG_FRAG) != null) {

                return;
            }

            // A null PowerManager is treated the same as power saving being off.
            PowerManager powerManager =
                    (PowerManager) RemoteControlActivity.this.getSystemService(POWER_SERVICE);

            // The dialog cannot be cancelled, so its dismiss button is the only way out, and that
            // button schedules this same check again 10000 ms later; while power saving stays on,
            // the dialog keeps coming back.
            if (powerManager != null && powerManager.isPowerSaveMode()) {
                AlertDialogFragment dialog = AlertDialogFragment.newInstance();
                dialog.setTitle(R.string.low_power_mode_not_supported_title);
                dialog.setMessage(DeviceUtils.isTablet() ?
                        R.string.low_power_mode_not_supported_message_tablet :
                        R.string.low_power_mode_not_supported_message_phone);
                dialog.setNegativeButton(R.string.dismiss);
                dialog.setNegativeListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // rerun the low power mode check after a little delay
                        mHandler.postDelayed(mLowPowerCheckRunnable, LOW_POWER_CHECK_DELAY);
                    }
                });
                dialog.setCancelable(false);
                // Shown under LOW_POWER_DIALOG_FRAG so that onPause and showAlertDialog can find
                // and dismiss it.
                dialog.show(manager, LOW_POWER_DIALOG_FRAG);
            }
        }
    };

    /**
     * Filled by RemoteControlActivity$$InjectAdapter.injectMembers; used from onResume onward
     * without a null check.
     */
    @Inject
    CameraAdapterIntf mCameraAdapter;

    /**
     * Retained headless fragment that holds the view models; onCreate looks it up by tag, so a
     * recreated activity gets back the same instance and its state.
     */
    private RemoteControlVMHeadlessFragment mFragment;
    private WakeSleepingCameraControllerIntf mWakeSleepingCameraControllerIntf;
    private CameraFirmwareCheckService mFirmwareCheckService;

    /**
     * Counts checkForCameras runs while an NFC tag extra is unresolved; reset to 0 when the tag is
     * resolved or given up.
     */
    private int mSearchRetriesForNfcTag = 0;

    /**
     * Kept in a field so it stays reachable for the life of the activity, because the firmware
     * check service is given only a WeakReference to it in onResume.
     */
    private final CameraFirmwareCheckService.CameraUpdatesCallback mCameraUpdatesCallback =
            new CameraFirmwareCheckService.CameraUpdatesCallback() {
                @Override
                public void cameraUpdatesFound(final List<UpdateNotification> updates) {
                    showUpdateUI(updates);
                }
            };

    @Override
    public void failureOccurred(String error) {
        // Shows the view model's error text as a long toast and does nothing else with it.
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.v(TAG, "onCreate: " + savedInstanceState + " : " + this);
        super.onCreate(savedInstanceState);

        // Until the EULA is accepted, the screen is handed to LegalActivity together with this
        // intent's extras, such as the NFC tag and SSID read later by checkForCameras. Finishing
        // inside onCreate goes straight to onDestroy, and nothing below is set up.
        if (!SettingsManager.getEulaAccepted(this)) {
            Intent legalIntent = new Intent(this, LegalActivity.class);
            legalIntent.setAction(LegalActivity.ACTION_REMOTE_ACTIVITY);
            legalIntent.putExtras(getIntent());
            startActivity(legalIntent);
            finish();
            return;
        }

        setContentView(R.layout.activity_remote_control);
        ButterKnife.inject(this);

        // On API 23 and above, storage permission may need a runtime request; its result arrives
        // in onRequestPermissionsResult, which calls handlePermissionsGranted on success. Below
        // 23, or when nothing is required, the camera check is scheduled at once.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (PermissionUtils.sharingPermissionsRequired(this)) {
                PermissionUtils.requestWriteExternalStoragePermission(this);
            } else {
                handlePermissionsGranted();
            }
        } else {
            handlePermissionsGranted();
        }

        mFirmwareCheckService = new CameraFirmwareCheckService(this);

        // Reuses the retained view-model fragment if it survived recreation; otherwise a new one
        // is added without a view. commit() is asynchronous, but the code below calls the instance
        // directly and its getters create view models lazily, so nothing waits on the transaction.
        mFragment = (RemoteControlVMHeadlessFragment) getSupportFragmentManager().findFragmentByTag(
                REMOTE_VIEWMODEL_FRAG);

        if (mFragment == null) {
            mFragment = RemoteControlVMHeadlessFragment.newInstance();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.add(mFragment, REMOTE_VIEWMODEL_FRAG);
            transaction.commit();
        }

        // The live preview is added only once; after recreation the fragment manager restores it
        // under the same tag.
        LivePreviewFragment livePreviewFragment = (LivePreviewFragment) getSupportFragmentManager()
                .findFragmentByTag(REMOTE_LIVEPREVIEW_FRAG);

        if (livePreviewFragment == null) {
            livePreviewFragment = new LivePreviewFragment();

            FragmentUtils.replaceFragment(getSupportFragmentManager(),
                    R.id.live_preview_content,
                    livePreviewFragment,
                    false,
                    REMOTE_LIVEPREVIEW_FRAG);
        }

        final RemoteControlViewModelIntf viewModel = mFragment.getRemoteControlViewModel();

        // Registered for the whole life of the activity, not just while it is resumed; onDestroy
        // undoes this.
        mViewModelObserverIntf.setCallback(this);
        viewModel.registerObserver(mViewModelObserverIntf);

        // A new controller for each activity instance; its observer is attached only between
        // onResume and onPause.
        mWakeSleepingCameraControllerIntf = WakeSleepingCameraControllerIntf.create();

        // Draws the HUD for the view model's current type straight away, because a retained view
        // model may already have moved past the default HUD.
        displayHUD(viewModel.getCurrentHUDType());

        // The boolean result is ignored here; startMediaLibraryActivity uses the same call as a
        // gate.
        EnvironmentUtils.CheckEnvironment(this, getSupportFragmentManager());
    }

    @Override
    public Drawable getScreenShotDrawable() {
        // Returns null when no live preview fragment is registered under its tag.
        LivePreviewFragment livePreview = (LivePreviewFragment) getSupportFragmentManager()
                .findFragmentByTag(REMOTE_LIVEPREVIEW_FRAG);

        if (livePreview != null) {
            return livePreview.getScreenShotDrawable();
        }

        return null;
    }

    /**
     * Depends on onCreate having set mFragment.
     */
    public RemoteControlViewModelIntf getViewModel() {
        return mFragment.getRemoteControlViewModel();
    }

    public LiveBroadcastInfoProviderIntf getBroadcastInfoProvider() {
        return mBroadcastInfoProvider;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered only while resumed, so onEvent is delivered only between onResume and
        // onPause.
        EventBus.getDefault().register(this);

        // Repeats the permission test on every resume, so a grant made while the activity was away
        // still schedules the camera check.
        if (android.os.Build.VERSION.SDK_INT < 23 || !PermissionUtils.sharingPermissionsRequired(this)) {
            handlePermissionsGranted();
        }

        // Only the cameras connected at this moment are checked; the next resume checks again.
        final List<CameraDescriptor> cameras = mCameraAdapter.getConnectedCameras();

        // An AUTOMATIC check; results arrive at mCameraUpdatesCallback, and onPause cancels any
        // requests still outstanding.
        mFirmwareCheckService.checkForFirmwareUpdate(cameras,
                CameraFirmwareCheckService.CheckType.AUTOMATIC,
                new WeakReference<CameraFirmwareCheckService.CameraUpdatesCallback>(
                        mCameraUpdatesCallback));

        // Reapplied on every resume, which undoes the exit from immersive mode made in
        // settingsButtonClicked.
        FullScreenHelper.makeActivityImmersiveSticky(this);

        mWifiDiscoverServiceObserver.setCallback(this);
        WifiDiscoveryServiceManager.getInstance().registerObserver(mWifiDiscoverServiceObserver);

        mWakeSleepingCameraControllerObserver.setCallback(this);
        mWakeSleepingCameraControllerIntf.registerObserver(mWakeSleepingCameraControllerObserver);
        // Triggered once by hand right after registering, so the current sleep state is acted on
        // at resume and not only at the next change.
        mWakeSleepingCameraControllerObserver.sleepStateChanged();

        mHandler.postDelayed(mCheckForCameraRunnable, CHECK_FOR_CAMERA_EXTENDED_INTERVAL);
        mHandler.postDelayed(mLowPowerCheckRunnable, LOW_POWER_CHECK_DELAY);

        CameraTypeUtils.recordCameraInformation();
    }

    @Override
    protected void onPause() {
        // Cancels all three delayed tasks so none runs while the activity is out of the
        // foreground; onResume posts the camera and low-power checks again.
        mHandler.removeCallbacks(mCheckForCameraRunnable);
        mHandler.removeCallbacks(mSmartWifiRunnable);
        mHandler.removeCallbacks(mLowPowerCheckRunnable);

        // A showing low-power dialog is dismissed rather than kept, since onResume schedules a
        // fresh check 10000 ms later anyway.
        final DialogFragment lowPowerDialog =
                (DialogFragment) getSupportFragmentManager().findFragmentByTag(LOW_POWER_DIALOG_FRAG);

        if (lowPowerDialog != null) {
            lowPowerDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);

        super.onPause();

        // Pending firmware checks are cancelled so that no update dialog is raised after pausing.
        mFirmwareCheckService.cancelAllRequests();

        // Each observer is unregistered before its callback is cleared, which reverses the order
        // used in onResume.
        WifiDiscoveryServiceManager.getInstance()
                .unregisterObserver(mWifiDiscoverServiceObserver);
        mWifiDiscoverServiceObserver.setCallback(null);

        mWakeSleepingCameraControllerIntf.unregisterObserver(
                mWakeSleepingCameraControllerObserver);
        mWakeSleepingCameraControllerObserver.setCallback(null);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.reset(this);
        super.onDestroy();

        // mFragment is still null when onCreate returned early for the EULA redirect.
        if (mFragment != null) {
            mFragment.getRemoteControlViewModel().unregisterObserver(mViewModelObserverIntf);
        }

        mViewModelObserverIntf.setCallback(null);
    }

    @Override
    public void onBackPressed() {
        // Back is passed to the view model for the two HUDs that have their own back items. The
        // stream HUD handles back only when its fragment is found; otherwise that case falls
        // through to default, and the activity's normal back handling runs.
        final RemoteControlViewModelIntf viewModel = mFragment.getRemoteControlViewModel();

        // if the current hud handles onbackpressed then don't do anything
        switch (viewModel.getCurrentHUDType()) {
            // These send a view item to the view model instead of leaving the activity.
            case PROSETTINGS:
                viewModel.viewItemClicked(ViewItem.PROSETTINGSBACK);
                break;
            case SHOOTINGMODESELECTION:
                viewModel.viewItemClicked(ViewItem.SHOOTINGMODESELECTIONBACK);
                break;
            case LIVEBROADCASTSTREAM:
                final LiveBroadcastStreamHUDFragment streamHUDFragment =
                        (LiveBroadcastStreamHUDFragment) getSupportFragmentManager()
                                .findFragmentByTag(REMOTE_LIVE_BROADCAST_STREAM_HUD_FRAG);

                if (streamHUDFragment != null) {
                    streamHUDFragment.remoteControlActivityBackPressed();
                    break;
                }
            default:
                // otherwise call the parent back pressed
                super.onBackPressed();
                break;
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, final String permissions[], int[] grantResults) {
        // The storage result is tried first; the request code is compared with the accounts code
        // only when that call returns false.
        if (PermissionUtils.handleWriteExternalStorageResult(this, requestCode, permissions, grantResults)) {
            handlePermissionsGranted();
        } else if (requestCode == PermissionUtils.GET_ACCOUNTS_PERMISSIONS_REQUEST_CODE) {
            // The accounts permission is OPTIONAL here; on a grant, only the live broadcast HUD is
            // told, and only if it is currently attached under its tag.
            PermissionUtils.handleGetAccountsResult(this, requestCode, permissions, grantResults,
                    PermissionUtils.RequestProtocol.OPTIONAL, new PermissionUtils.CallbackIntf() {
                        @Override
                        public void permissionGranted(int requestCode) {
                            if (requestCode == PermissionUtils.GET_ACCOUNTS_PERMISSIONS_REQUEST_CODE) {
                                // notify the fragment that permission has been granted now so it can pick up an account
                                final LiveBroadcastHUDFragment frag = (LiveBroadcastHUDFragment) getSupportFragmentManager()
                                        .findFragmentByTag(REMOTE_LIVE_BROADCAST_HUD_FRAG);

                                if (frag != null) {
                                    frag.accountsPermissionGranted();
                                }
                            }
                        }
                    });
        }

        // super runs for every request code, after the handling above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /* ***********************************************************************************************
     * start RemoteControlViewModelObserver.CallbackIntf
     */
    @Override
    public void onPropertyChanged(final String propertyId) {
        // Only the "hud_type" property is acted on; every other id is ignored.
        if (propertyId.equals("hud_type")) {
            onHudTypeChanged();
        }
    }

    @Override
    public void liveBroadcastStart(final LiveBroadcastService service) {
        // show the live broadcast stream hud
        showLiveBroadcastStream();
    }

    @Override
    public void showMediaLibrary() {
        startMediaLibraryActivity();
    }

    @Override
    public void showAlertDialog(final Alert alert) {
        // Alerts that arrive while hotspot connection setup is active are dropped, not queued.
        if (mFragment != null && mFragment.getRemoteControlViewModel()
                .hotspotConnectionSetupIsActive()) {
            // return here so we don't display if wizard is active
            return;
        }

        final FragmentManager manager = getSupportFragmentManager();

        // A showing low-power dialog is dismissed first. The low-power check also returns early
        // while REMOTE_DIALOG_FRAG is present, so it does not reappear over this alert.
        final AlertDialogFragment lowPowerFragment = (AlertDialogFragment) manager.
                findFragmentByTag(LOW_POWER_DIALOG_FRAG);

        if (lowPowerFragment != null) {
            lowPowerFragment.dismiss();
        }

        // Cancelable, so the user can also back out without pressing either button.
        final AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance();
        dialogFragment.setCancelable(true);
        dialogFragment.setTitle(alert.getLocalizedTitle());
        dialogFragment.setMessage(alert.getLocalizedMessage());

        // Buttons are added only for the sides the alert defines; a ViewItem is captured for each
        // side and is null where the alert has no button.
        if (alert.getPositiveButton() != null) {
            dialogFragment.setPositiveButton(alert.getPositiveButton().getLocalizedText());
        }

        if (alert.getNegativeButton() != null) {
            dialogFragment.setNegativeButton(alert.getNegativeButton().getLocalizedText());
        }

        // weak references because these will be passed into the onclick callback and should
        // be garbage collected if they leak
        final WeakReference<ViewItem> theWeakPositiveViewItem = new WeakReference<ViewItem>(
                (alert.getPositiveButton() == null ? null
                        : alert.getPositiveButton().getButtonViewItem()));
        final WeakReference<ViewItem> theWeakNegativeViewItem = new WeakReference<ViewItem>(
                (alert.getNegativeButton() == null ? null
                        : alert.getNegativeButton().getButtonViewItem()));

        // A single listener handles both button ids and forwards the captured ViewItem to the view
        // model; any other id only dismisses the dialog.
        dialogFragment.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int id) {
                // this can be null because it's a weak reference
                if (id == DialogInterface.BUTTON_POSITIVE) {
                    final ViewItem thePositiveViewItem = theWeakPositiveViewItem.get();

                    if (thePositiveViewItem != null) {
                        mFragment.getRemoteControlViewModel()
                                .viewItemClicked(thePositiveViewItem);
                    }
                } else if (id == DialogInterface.BUTTON_NEGATIVE) {
                    final ViewItem theNegativeViewItem = theWeakNegativeViewItem.get();

                    if (theNegativeViewItem != null) {
                        mFragment.getRemoteControlViewModel()
                                .viewItemClicked(theNegativeViewItem);
                    }
                }
                // Dismissed after every click, whether or not a ViewItem was forwarded.
                dialogInterface.dismiss();
            }
        });

        dialogFragment.show(manager, REMOTE_DIALOG_FRAG);
    }

    /* ***********************************************************************************************
     * end RemoteControlViewModelObserver.CallbackIntf
     */

    /* ***********************************************************************************************
     * start WakeSleepingCameraControllerObserver.CallbackIntf
     */
    @Override
    public void sleepStateChanged() {
        // Any state other than AWAKE leads to SleepingCameraActivity; NEW_TASK with CLEAR_TASK
        // starts it in a fresh task, which removes this activity and the rest of its back stack.
        final SleepState sleepState = mWakeSleepingCameraControllerIntf.state();

        // if we are not AWAKE then let's go to the sleeping camera activity
        if (sleepState != SleepState.AWAKE) {
            Intent intent = new Intent(this, SleepingCameraActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void configuredNetworksUpdated() {

    }

    @Override
    public void scannedNetworksUpdated() {

    }

    @Override
    public void wifiConfigurationRequired() {
        // A call made while a launch is still pending adds another post; each post that onPause or
        // the low-power check does not cancel opens WifiConfigurationActivity.
        mHandler.postDelayed(mSmartWifiRunnable, SMART_WIFI_LAUNCH_DELAY);
    }

    /* ***********************************************************************************************
     * end WakeSleepingCameraControllerObserver.CallbackIntf
     */

    public void settingsButtonClicked(View v) {
        Intent i = new Intent(this, SettingsActivity.class);
        i.putExtra("SETTINGS_TYPE_KEY", SettingsPageType.CAMERA_SETTINGS);
        startActivity(i);
        FullScreenHelper.stopActivityImmersiveSticky(this);
    }

    public void cameraSelectButtonClicked(View v) {
        startActivity(new Intent(this, CameraListActivity.class));
    }

    public void mostRecentMediaItemButtonClicked(View v) {
        startMediaLibraryActivity();
    }

    /**
     * When the active camera changes, the camera may take a small delay to connect via WIFI,
     * so the check for camera info is triggered again after a short delay.
     */
    public void onEvent(ActiveCameraChangedEvent event) {
        mHandler.postDelayed(mCheckForCameraRunnable, CHECK_FOR_CAMERA_STANDARD_INTERVAL);
    }

    /**
     * Called only from mCheckForCameraRunnable. With no reachable camera it may ask whether the
     * camera was forgotten, and with one it closes that question. It then resolves any NFC tag
     * extra and, unless hotspot setup is underway, opens the connection wizard when the camera
     * check fails.
     */
    private void checkForCameras() {
        // Works on this activity's launch intent; the NFC tag extra is removed from it once
        // resolved, so later runs skip the tag logic.
        final Intent intent = getIntent();

        final NoNetworkOwnershipFragment noNwOwnershipFragment =
                (NoNetworkOwnershipFragment) getSupportFragmentManager().findFragmentByTag(
                        NoNetworkOwnershipFragment.TAG);

        if (!mCameraAdapter.hasReachableCameras()) {
            // No reachable cameras.
            if (noNwOwnershipFragment != null) {
                // User has been shown dialog that asks if camera was forgotten.
                // User is still choosing.
                return;
            }

            final SharedPreferences sharedPref =
                    PreferenceManager.getDefaultSharedPreferences(
                            BaseContext.getContext().getApplicationContext());
            final boolean confirmForget = sharedPref.getBoolean(
                    "no_network_ownership_state", false);
            if (confirmForget) {
                // Clear the confirmation so it isn't prompted again when activity becomes active.
                final SharedPreferences.Editor edit = sharedPref.edit();
                edit.putBoolean("no_network_ownership_state", false);
                edit.apply();

                // Check the intent to see what the connected network name was that the cameras are
                // now missing.
                final String ssid = intent.getStringExtra("ssid_key");
                // With no ssid_key extra, the flag has still been cleared, and the code falls
                // through to the NFC handling below.
                if (ssid != null) {
                    // The listener field handles the answer; while this dialog is shown, later
                    // runs return early above.
                    NoNetworkOwnershipFragment.newInstance(mNoNetworkOwnershipFragmentListener, ssid).show(
                            getSupportFragmentManager(),
                            NoNetworkOwnershipFragment.TAG,
                            false);
                    return;
                }
            }
        } else {
            // Have access to at least one camera.
            // Dismiss ownership fragment if any.
            if (noNwOwnershipFragment != null) {
                // A reachable camera settles the forgotten-camera question, so the dialog is
                // closed without waiting for a user choice.
                noNwOwnershipFragment.dismiss();
            }
        }

        // If a tag intent has been received and hasn't yet been resolved, loop until resolved
        // or number of retries exceeded.
        VirbWifiNfcTag tappedTag = intent.getParcelableExtra("com.garmin.virb.wifi");
        if (tappedTag != null) {
            // The post-increment compares the old count. With a maximum of 3, an unmatched tag is
            // kept through the checks at counts 0, 1 and 2 and dropped at the fourth, unless
            // connectedToCorrectCamera succeeds earlier. Either way the extra is removed and the
            // counter reset.
            if ((mSearchRetriesForNfcTag++ >= MAX_SEARCH_RETRIES_FOR_TAPPED_NFC_TAG) ||
                    (NfcUtils.connectedToCorrectCamera(mCameraAdapter, tappedTag))) {
                intent.removeExtra("com.garmin.virb.wifi");
                tappedTag = null;
                mSearchRetriesForNfcTag = 0;
            }
        }

        HotspotConnectionSetupFragment hotspotConnectionFragment =
                (HotspotConnectionSetupFragment) getSupportFragmentManager().findFragmentByTag(
                        HOTSPOT_CONNECTION_SETUP_FRAG);

        // The wizard is launched when the camera check for the tag, which may now be null, fails
        // and no hotspot setup is showing or active; the wizard receives all extras of the launch
        // intent.
        if (!NfcUtils.connectedToCorrectCamera(mCameraAdapter, tappedTag)
                && hotspotConnectionFragment == null
                && !mFragment.getRemoteControlViewModel().hotspotConnectionSetupIsActive()) {
            // We've failed to find the camera corresponding to the id on the tapped NFC tag
            final Intent connectionIntent = new Intent(this, CameraConnectionWizardActivityDialog.class);
            connectionIntent.putExtras(intent);
            startActivity(connectionIntent);
        }
    }

    /**
     * Only a negative answer acts: it opens NotConnectedActivity with wifi_auto_connect_blocked
     * set; a positive answer does nothing here.
     */
    private final NoNetworkOwnershipFragment.ResultListenerIntf mNoNetworkOwnershipFragmentListener =
            new NoNetworkOwnershipFragment.ResultListenerIntf() {

                @Override
                public void onPositiveResult() {

                }

                @Override
                public void onNegativeResult() {
                    Intent startIntent = new Intent(RemoteControlActivity.this,
                            NotConnectedActivity.class);
                    startIntent.putExtra("wifi_auto_connect_blocked", true);
                    startActivity(startIntent);
                }
            };

    private void startMediaLibraryActivity() {
        // Does nothing when CheckEnvironment returns false. If the active camera lacks
        // REMOTECONTROL, this activity is replaced by MediaDisplayActivity; when the feature is
        // present, or no active-camera features are known, the library opens on top of this
        // screen.
        if (EnvironmentUtils.CheckEnvironment(this, getSupportFragmentManager())) {
            // if the active camera has no remote control feature, replace this activity with the media display
            AppFeaturesIntf appFeatures = SupportedAppFeatures.activeCamera();
            if (appFeatures != null && !appFeatures.hasFeature(AppFeature.REMOTECONTROL)) {
                Intent mediaDisplayIntent = new Intent(this, MediaDisplayActivity.class);
                // SINGLE_TOP reuses a MediaDisplayActivity that is already on top instead of
                // stacking another.
                mediaDisplayIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(mediaDisplayIntent);
                finish();
            } else {
                startActivity(new Intent(RemoteControlActivity.this, MediaDisplayActivity.class));
            }
        }
    }

    private void handlePermissionsGranted() {
        // Schedules a camera check 1000 ms out; it may stack with other posts, which the runnable
        // collapses when it runs.
        mHandler.postDelayed(mCheckForCameraRunnable, CHECK_FOR_CAMERA_EXTENDED_INTERVAL);
    }

    private void onHudTypeChanged() {
        displayHUD(mFragment.getRemoteControlViewModel().getCurrentHUDType());
    }

    /**
     * Any HUD type not listed shows RemoteControlHUDFragment.
     */
    private void displayHUD(final HUDType hudType) {
        switch (hudType) {
            case PROSETTINGS:
                showProSettings();
                break;
            case SHOOTINGMODESELECTION:
                showShootingModeSelection();
                break;
            case LIVEBROADCASTSTREAM:
                showLiveBroadcastStream();
                break;
            case LIVEBROADCAST:
                showLiveBroadcast();
                break;
            case HOTSPOTCONNECTIONSETUP:
                showHotspotConnectionSetup();
                break;
            default:
                showRemoteControl();
                break;
        }
    }

    private void showProSettings() {
        // Each show method follows the same pattern: reuse the fragment found under its tag or
        // create a new one, then pass it to FragmentUtils.replaceFragment for R.id.hud_content.
        ProSettingsFragment proSettingsFragment = (ProSettingsFragment) getSupportFragmentManager().findFragmentByTag(REMOTE_PROSETTING_FRAG);

        if (proSettingsFragment == null) {
            proSettingsFragment = new ProSettingsFragment();
        }

        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hud_content, proSettingsFragment, false, REMOTE_PROSETTING_FRAG);
    }

    private void showHotspotConnectionSetup() {
        HotspotConnectionSetupFragment hotspotConnectionFragment = (HotspotConnectionSetupFragment) getSupportFragmentManager().findFragmentByTag(HOTSPOT_CONNECTION_SETUP_FRAG);

        if (hotspotConnectionFragment == null) {
            hotspotConnectionFragment = new HotspotConnectionSetupFragment();
        }

        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hud_content, hotspotConnectionFragment, false, HOTSPOT_CONNECTION_SETUP_FRAG);
    }

    private void showLiveBroadcast() {
        LiveBroadcastHUDFragment liveBroadcastFragment = (LiveBroadcastHUDFragment) getSupportFragmentManager().findFragmentByTag(REMOTE_LIVE_BROADCAST_HUD_FRAG);

        if (liveBroadcastFragment == null) {
            liveBroadcastFragment = new LiveBroadcastHUDFragment();
        }

        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hud_content, liveBroadcastFragment, false, REMOTE_LIVE_BROADCAST_HUD_FRAG);
    }

    private void showLiveBroadcastStream() {
        LiveBroadcastStreamHUDFragment liveBroadcastStreamFragment = (LiveBroadcastStreamHUDFragment) getSupportFragmentManager().findFragmentByTag(REMOTE_LIVE_BROADCAST_STREAM_HUD_FRAG);

        if (liveBroadcastStreamFragment == null) {
            liveBroadcastStreamFragment = new LiveBroadcastStreamHUDFragment();
        }

        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hud_content, liveBroadcastStreamFragment, false, REMOTE_LIVE_BROADCAST_STREAM_HUD_FRAG);
    }

    private void showRemoteControl() {
        RemoteControlHUDFragment remoteControlFragment = (RemoteControlHUDFragment) getSupportFragmentManager().findFragmentByTag(REMOTE_REMOTEHUD_FRAG);

        if (remoteControlFragment == null) {
            remoteControlFragment = new RemoteControlHUDFragment();
        }

        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hud_content, remoteControlFragment, false, REMOTE_REMOTEHUD_FRAG);
    }

    private void showShootingModeSelection() {
        ShootingModeHUDFragment shootingModeFragment = (ShootingModeHUDFragment) getSupportFragmentManager().findFragmentByTag(REMOTE_SHOOTING_MODE_FRAG);

        if (shootingModeFragment == null) {
            shootingModeFragment = new ShootingModeHUDFragment();
        }

        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hud_content, shootingModeFragment, false, REMOTE_SHOOTING_MODE_FRAG);
    }

    private void startWifiConfiguration() {
        Intent smartWifiIntent = new Intent(this, WifiConfigurationActivity.class);
        smartWifiIntent.putExtra("wifi_configuration_source", 1);
        startActivity(smartWifiIntent);
    }

    /**
     * Keeps no broadcast state of its own: state and elapsed time are stored on the retained
     * mFragment so they outlast recreation of the activity, and listeners are kept in mObservers.
     */
    private class LiveBroadcastInfoProvider implements LiveBroadcastInfoProviderIntf {
        /**
         * Weak references let observers be collected without unregistering; cleared entries stay
         * in the list and are skipped when notifying.
         */
        private final ArrayList<WeakReference<ObserverIntf>> mObservers = new ArrayList<WeakReference<ObserverIntf>>();
        private final BroadcastViewModelObserver mYouTubeObserver = new BroadcastViewModelObserver();
        /**
         * Status, metadata and available-broadcast changes all lead to one statusChanged fan-out,
         * while errorOccurred and alertUser are ignored here; the FACEBOOK callback below does the
         * same.
         */
        private final BroadcastViewModelObserver.CallbackIntf mYouTubeObserverCallback =
                new BroadcastViewModelObserver.CallbackIntf() {

                    @Override
                    public void errorOccurred(final ErrorRecord errorRecord) {

                    }

                    @Override
                    public void alertUser() {

                    }

                    @Override
                    public void statusChanged(final BroadcastStatus status) {
                        notifyStatusChanged();
                    }

                    @Override
                    public void broadcastMetadataChanged() {
                        notifyStatusChanged();
                    }

                    @Override
                    public void availableBroadcastsUpdated() {
                        notifyStatusChanged();
                    }
                };

        private final BroadcastViewModelObserver mFacebookObserver = new BroadcastViewModelObserver();
        private final BroadcastViewModelObserver.CallbackIntf mFacebookObserverCallback =
                new BroadcastViewModelObserver.CallbackIntf() {

                    @Override
                    public void errorOccurred(final ErrorRecord errorRecord) {

                    }

                    @Override
                    public void alertUser() {

                    }

                    @Override
                    public void statusChanged(final BroadcastStatus status) {
                        notifyStatusChanged();
                    }

                    @Override
                    public void broadcastMetadataChanged() {
                        notifyStatusChanged();
                    }

                    @Override
                    public void availableBroadcastsUpdated() {
                        notifyStatusChanged();
                    }
                };

        @Override
        public void setCurrentBroadcastState(final BroadcastState broadcastState) {
            // Writes go straight to the retained fragment; these setters do not notify observers.
            mFragment.mCurrentBroadcastState = broadcastState;
        }

        @Override
        public BroadcastState getCurrentBroadcastState() {
            return mFragment.mCurrentBroadcastState;
        }

        @Override
        public void setCurrentBroadcastElapsedTime(final long currentBroadcastElapsedTime) {
            mFragment.mCurrentBroadcastElapsedTime = currentBroadcastElapsedTime;
        }

        @Override
        public long getCurrentBroadcastElapsedTime() {
            return mFragment.mCurrentBroadcastElapsedTime;
        }

        @Override
        public void activate() {
            // Callbacks are attached before the observers are registered and the view models
            // activated; deactivate undoes the same steps in reverse order.
            mYouTubeObserver.setCallback(mYouTubeObserverCallback);
            mFacebookObserver.setCallback(mFacebookObserverCallback);

            mFragment.getYoutubeBroadcastViewModel().registerObserver(mYouTubeObserver);
            mFragment.getFacebookBroadcastViewModel().registerObserver(mFacebookObserver);

            mFragment.getYoutubeBroadcastViewModel().activate();
            mFragment.getFacebookBroadcastViewModel().activate();
        }

        @Override
        public void deactivate() {
            mFragment.getYoutubeBroadcastViewModel().deactivate();
            mFragment.getFacebookBroadcastViewModel().deactivate();

            mFragment.getYoutubeBroadcastViewModel().unregisterObserver(mYouTubeObserver);
            mFragment.getFacebookBroadcastViewModel().unregisterObserver(mFacebookObserver);

            mYouTubeObserver.setCallback(null);
            mFacebookObserver.setCallback(null);
        }

        @Override
        public void registerObserver(final ObserverIntf observer) {
            // Duplicates are not checked, so an observer registered twice gets two entries and two
            // notifications.
            mObservers.add(new WeakReference<ObserverIntf>(observer));
        }

        @Override
        public void unregisterObserver(final ObserverIntf observer) {
            // Removes every entry whose referent equals the observer, so duplicate registrations
            // are removed together; entries already cleared are left in place.
            for (final Iterator<WeakReference<ObserverIntf>> iterator = mObservers.iterator(); iterator.hasNext(); ) {
                final ObserverIntf theObserver = iterator.next().get();

                if (theObserver != null && theObserver.equals(observer)) {
                    iterator.remove();
                }
            }
        }

        @Override
        public BroadcastViewModelIntf getViewModel(final LiveBroadcastService service) {
            // Returns null for any service other than YOUTUBE and FACEBOOK.
            switch (service) {
                case YOUTUBE:
                    return mFragment.getYoutubeBroadcastViewModel();
                case FACEBOOK:
                    return mFragment.getFacebookBroadcastViewModel();
                default:
                    return null;
            }
        }

        @Override
        public boolean getIsLoggedIn(final LiveBroadcastService service) {
            if (service == LiveBroadcastService.YOUTUBE) {
                return mFragment.getYoutubeStreamWebService().isLogin();
            } else if (service == LiveBroadcastService.FACEBOOK) {
                return mFragment.getFacebookStreamWebService().isLogin();
            }

            return false;
        }

        @Override
        public LiveBroadcastService getActiveService() {
            // The HUD view state stores the selection as an int; only a value equal to FACEBOOK's
            // ordinal yields FACEBOOK, and every other value yields YOUTUBE.
            if (mFragment.getRemoteControlViewModel().getLiveBroadcastHUDViewState()
                    .getSelectedServiceOption() == LiveBroadcastService.FACEBOOK.ordinal()) {
                return LiveBroadcastService.FACEBOOK;
            }

            return LiveBroadcastService.YOUTUBE;
        }

        @Override
        public FacebookStreamWebServiceImpl getFacebookStreamWebService() {
            return mFragment.getFacebookStreamWebService();
        }

        private void notifyStatusChanged() {
            for (final WeakReference<ObserverIntf> weakObserver : mObservers) {
                // Only observers that are still reachable are called.
                final ObserverIntf theObserver = weakObserver.get();

                if (theObserver != null) {
                    theObserver.statusChanged();
                }
            }
        }
    }

    /**
     * Holds the view models and web services for the screen; with setRetainInstance(true) it
     * outlives configuration changes, so broadcast state and elapsed time survive rotation.
     */
    public static class RemoteControlVMHeadlessFragment extends Fragment {
        private RemoteControlViewModelIntf mRemoteControlViewModel;

        private YoutubeStreamWebServiceImpl mYoutubeStreamWebService;
        private BroadcastViewModelIntf mYoutubeBroadcastViewModel;
        private FacebookStreamWebServiceImpl mFacebookStreamWebService;
        private BroadcastViewModelIntf mFacebookBroadcastViewModel;

        /**
         * Public so that LiveBroadcastInfoProvider reads and writes them directly; they start at
         * STOPPEDLOGGEDOUT and 0.
         */
        public BroadcastState mCurrentBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
        public long mCurrentBroadcastElapsedTime = 0;

        public static RemoteControlVMHeadlessFragment newInstance() {
            return new RemoteControlVMHeadlessFragment();
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setRetainInstance(true);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            // The remote-control view model is set by this point, since the activity's onCreate
            // fetches it right after obtaining this fragment; the broadcast view models are closed
            // only if they were ever created.
            mRemoteControlViewModel.close();
            if (mYoutubeBroadcastViewModel != null) {
                mYoutubeBroadcastViewModel.close();
            }
            if (mFacebookBroadcastViewModel != null) {
                mFacebookBroadcastViewModel.close();
            }

            // extra insurance
            mYoutubeBroadcastViewModel = null;
            mFacebookBroadcastViewModel = null;
            mYoutubeStreamWebService = null;
            mFacebookStreamWebService = null;
        }

        /**
         * Each getter creates its object on the first call and returns the same one afterwards; a
         * broadcast view model pulls in its web service the same way, so asking for the view model
         * also builds the service.
         */
        public RemoteControlViewModelIntf getRemoteControlViewModel() {
            if (mRemoteControlViewModel == null) {
                mRemoteControlViewModel = RemoteControlViewModelIntf.create();
            }

            return mRemoteControlViewModel;
        }

        public YoutubeStreamWebServiceImpl getYoutubeStreamWebService() {
            if (mYoutubeStreamWebService == null) {
                mYoutubeStreamWebService = new YoutubeStreamWebServiceImpl(getActivity());
            }

            return mYoutubeStreamWebService;
        }

        public BroadcastViewModelIntf getYoutubeBroadcastViewModel() {
            if (mYoutubeBroadcastViewModel == null) {
                mYoutubeBroadcastViewModel = BroadcastViewModelIntf.create(getYoutubeStreamWebService());
            }

            return mYoutubeBroadcastViewModel;
        }

        public FacebookStreamWebServiceImpl getFacebookStreamWebService() {
            if (mFacebookStreamWebService == null) {
                mFacebookStreamWebService = new FacebookStreamWebServiceImpl();
            }

            return mFacebookStreamWebService;
        }

        public BroadcastViewModelIntf getFacebookBroadcastViewModel() {
            if (mFacebookBroadcastViewModel == null) {
                mFacebookBroadcastViewModel = BroadcastViewModelIntf.create(getFacebookStreamWebService());
            }

            return mFacebookBroadcastViewModel;
        }
    }

    private void showUpdateUI(final List<UpdateNotification> updates) {
        // Shows a dialog only for the first notification whose camera id equals the active
        // camera's id; if the active id is null or nothing matches, no dialog appears.
        final String activeCameraUDID = mCameraAdapter.getActiveCameraId();

        // Find the update notification that corresponds to the active camera
        for (UpdateNotification currNote : updates) {
            if (activeCameraUDID != null && currNote.getCameraId() != null) {
                if (activeCameraUDID.equals(currNote.getCameraId())) {
                    CameraFirmwareCheckUtils.showFirmwareUpdateDialog(this, currNote);
                    break;
                }
            }
        }
    }
}
