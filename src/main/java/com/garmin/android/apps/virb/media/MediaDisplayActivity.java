/*
 * Hosts the media library screen: a player or photo area above a draggable library panel, plus
 * edit, hyperframe photo and selection panels. A view model held by a retained headless fragment
 * drives the screen through observer callbacks, and each callback shows or hides a tagged fragment
 * or frame. After recreation the same view model is reused, and synchronizeViewsToVM rebuilds the
 * panels from its state. The split between the two areas is a ConstraintLayout guideline at
 * mLastRatio, moved by drags on the option bar and frozen by mLockScrolling. Camera checks run on
 * a main-thread Handler after resume, a permission grant or a camera change.
 */
package com.garmin.android.apps.virb.media;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.VelocityTracker;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.BluetoothInfoRetrieverIntf;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.CameraTypeUtils;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.camera.SettingsActivity;
import com.garmin.android.apps.virb.camera.SettingsPageType;
import com.garmin.android.apps.virb.camera.WifiDiscoveryServiceObserver;
import com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity;
import com.garmin.android.apps.virb.databinding.ActivityMediaLibraryBinding;
import com.garmin.android.apps.virb.export.ExportProjectActivity;
import com.garmin.android.apps.virb.main.EnvironmentUtils;
import com.garmin.android.apps.virb.main.LegalActivity;
import com.garmin.android.apps.virb.main.NfcUtils;
import com.garmin.android.apps.virb.main.VirbWifiNfcTag;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.apps.virb.permissions.PermissionUtils;
import com.garmin.android.apps.virb.util.OrientationAdaptor;
import com.garmin.android.apps.virb.util.OrientationManager;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.apps.virb.videos.music.ProjectMusicListFragment;
import com.garmin.android.apps.virb.videos.music.ProjectMusicSelectFragment;
import com.garmin.android.apps.virb.widget.AlertDialogFragment;
import com.garmin.android.apps.virb.widget.Backable;
import com.garmin.android.apps.virb.wifi.NoNetworkOwnershipFragment;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceManager;
import com.garmin.android.apps.virb.wifi.ui.CameraConnectionWizardActivityDialog;
import com.garmin.android.apps.virb.wifi.ui.NotConnectedActivity;
import com.garmin.android.apps.virb.wifi.ui.WifiConfigurationActivity;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.DeviceUtils;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.events.ActiveCameraChangedEvent;
import com.garmin.android.lib.userinterface.widget.FullScreenHelper;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Displays video and media library
 */
public class MediaDisplayActivity extends DaggerInjectingAppCompatActivity
        implements OrientationManager.OrientationListener, WifiDiscoveryServiceObserver.CallbackIntf,
        MediaDisplayViewModelObserver.CallbackIntf {

    public static final boolean ENABLE_LOCAL_VIDEOS = false;

    /**
     * Relays view-model notifications to this activity; its callback is set in onResume and
     * cleared in onPause, so it only targets the activity between those two calls.
     */
    private final MediaDisplayViewModelObserver mViewModelObserver = new MediaDisplayViewModelObserver();

    private static final String TAG = "MediaDisplayActivity";
    private static final boolean DEBUG = false;

    /**
     * Fragment tags and saved state keys
     */
    private static final String LAST_RATIO_KEY = "lastRatio";
    private static final String IS_IMMERSIVE_KEY = "isImmersive";
    private static final String IS_LOCKED_KEY = "isLocked";
    /**
     * Each fragment tag is the key the show helpers look up before adding, so a fragment already
     * present, including one restored by the fragment manager after recreation, is reused rather
     * than added again.
     */
    private static final String MEDIA_LIB_VIEWMODEL_FRAG = "mediaLibraryViewmodel";
    private static final String MEDIA_LIBRARY_FRAG = "mediaLibraryFragment";
    private static final String MEDIA_LIBRARY_OPTION_BAR_FRAG = "mediaLibraryOptionBarFragment";
    private static final String PHOTO_VIEW_FRAG = "photoViewFragment";
    private static final String OVERLAY_SELECTION_FRAG = "overlaySelectionFragment";
    private static final String STABILIZATION_SELECTION_FRAG = "stabilizationSelectionFragment";
    private static final String VIEWMODE_SELECTION_FRAG = "viewModeSelectionFragment";
    private static final String EDIT_FRAG = "editFragment";
    private static final String EDIT_TRIM_FRAG = "editTrimFragment";
    private static final String EDIT_CAMERA_FRAG = "editCameraFragment";
    private static final String EDIT_SPEED_FRAG = "editSpeedFragment";
    private static final String EDIT_AUDIO_FRAG = "editAudioFragment";
    private static final String EDIT_AUDIO_SELECT_FRAG = "audioSelectFragment";
    private static final String EDIT_GAUGES_FRAG = "editGaugesFragment";
    private static final String EDIT_STABILIZATION_FRAG = "editStabilizationFragment";
    private static final String EDIT_NAV_FRAG = "editNavigationFragment";
    private static final String EDIT_HIGHLIGHT_INFO_FRAG = "highlightInfoFragment";
    private static final String HYPERFRAME_PHOTO_NAVBAR = "hyperframePhotoNavbar";
    private static final String HYPERFRAME_PHOTO_TOOLBAR = "hyperframePhotoToolbar";
    private static final String HYPERFRAME_PHOTO_ASPECT_RATIOS = "hyperframePhotoAspectRatios";
    private static final String HYPERFRAME_PHOTO_TOOLS = "hyperframePhotoTools";
    private static final String EDIT_VIEWING_EXPERIENCE_FRAG = "editViewingExperienceFragment";
    private static final String EDIT_VIEWING_EXPERIENCE_PLAYER_CONTROLS_FRAG = "editViewingExperiencePlayerControlsFragment";

    private static final String EDIT_INITIAL_ORIENTATION_FRAG = "editInitialOrientationFragment";
    private static final String VIDEO_PLAYER_OPTIONS_FRAG = "videoPlayerOptionsFragment";
    private static final String VIDEO_PLAYER_BOTTOM_CONTROLS_FRAG = "videoPlayerBottomControlsFragment";
    private static final String VIDEO_PLAYER_CENTERED_CONTROLS_FRAG = "videoPlayerCenteredControlsFragment";
    private static final String VIDEO_PLAYER_FRAG = "videoPlayerFragment";

    private static final String PERF_WARN_FRAG = "PERF_WARN_FRAG";
    private static final String PRO_MODE_FRAG = "PRO_MODE_FRAG";

    /**
     * Scales the release velocity into extra drag distance when a drag ends; see the ACTION_UP
     * branch in initMediaLibraryBar.
     */
    private static final float DISTANCE_TIME_FACTOR = 0.8f;
    /**
     * Release speeds below this many pixels per second are ignored, so a slow release stops where
     * the finger left the bar.
     */
    private static final int VELOCITY_THRESHOLD = 50;

    private static final int DEGREE_HALF_PI = 90;
    private static final int DEGREE_PI = 180;
    private static final int DEGREE_THREE_PI_OVER_TWO = 270;
    private static final int DEGREE_TWO_PI = 360;
    /**
     * Tolerance in degrees on either side of a target angle in the orientation listener's checks.
     */
    private static final int ORIENTATION_DEGREE_EPSILON = 15;

    /**
     * A tapped NFC tag is dropped after this many checks fail to find its camera; see
     * checkForCameras for how the count advances.
     */
    private static final int MAX_SEARCH_RETRIES_FOR_TAPPED_NFC_TAG = 3;
    /**
     * Milliseconds between a wifi-configuration request and opening WifiConfigurationActivity.
     */
    private static final int SMART_WIFI_LAUNCH_DELAY = 2000;
    private static final float PLAYER_ONLY_RATIO = 1.0f;
    /**
     * Delays in milliseconds: the standard one after an active camera change, the extended one
     * after resume or a permission grant.
     */
    private static final int CHECK_FOR_CAMERA_STANDARD_INTERVAL = 500;
    private static final int CHECK_FOR_CAMERA_EXTENDED_INTERVAL = 1000;

    /**
     * Touch Y inside the option bar at ACTION_DOWN; subtracting it from the raw Y keeps the
     * grabbed point of the bar under the finger.
     */
    private float mInitialTouchOffset;
    /**
     * Drop position below which a released drag snaps the library to full screen; read from a
     * dimension resource.
     */
    private float mMediaLibraryFullScreenRatio;
    /**
     * Guideline fraction for the library's resting position, computed once from the screen height.
     */
    private float mBottomRatio;
    /**
     * Current guideline fraction: 0 puts the guideline at the top and 1 at the bottom. Changed
     * only through setWeights and saved across recreation.
     */
    private float mLastRatio;
    /**
     * Screen height in pixels; the divisor for every ratio computed from touch positions.
     */
    private int mScreenHeight;
    /**
     * Whether immersive sticky mode should be on; it is reapplied on resume and on every focus
     * change.
     */
    private boolean mIsImmersive;
    private ActivityMediaLibraryBinding mBinding;
    private MediaDisplayViewModelIntf mViewModel;
    private MediaLibraryVMHeadlessFragment mFragment;
    private OrientationAdaptor mOrientationAdaptor;
    private VelocityTracker mVelocityTracker;
    private final Handler mHandler = new Handler();

    /**
     * The runnable can be queued more than once, for example by onResume and by
     * handlePermissionsGranted in the same resume. After running it removes its remaining pending
     * copies, so a burst of requests yields a single check.
     */
    private Runnable mCheckForCameraRunnable = new Runnable() {
        @Override
        public void run() {
            checkForCameras();
            mHandler.removeCallbacks(this);
        }
    };

    /**
     * Posted with a delay by wifiConfigurationRequired and removed in onDestroy.
     */
    private final Runnable mSmartWifiRunnable = new Runnable() {
        @Override
        public void run() {
            startWifiConfiguration();
        }
    };

    private int mSearchRetriesForNfcTag = 0; // number of retries since a tap was detected
    private final WifiDiscoveryServiceObserver mWifiDiscoverServiceObserver = new WifiDiscoveryServiceObserver();
    /**
     * The strong field below keeps the listener alive; onResume and onPause still check the weak
     * reference before using it.
     */
    private WeakReference<OrientationEventListener> mOrientationListener;
    private OrientationEventListener mOrientationEventListener;
    private OrientationManager mOrientationManager;
    /**
     * Result listener for the no-network-ownership dialog shown by checkForCameras.
     */
    private final NoNetworkOwnershipFragment.ResultListenerIntf mForgetNetworkFragListener = new NoNetworkOwnershipFragment.ResultListenerIntf() {
        @Override
        public void onPositiveResult() {
            // don't do anything
        }

        @Override
        public void onNegativeResult() {
            // Declining opens the not-connected screen with the wifi_auto_connect_blocked extra
            // set to true.
            Intent intent = new Intent(MediaDisplayActivity.this,
                    NotConnectedActivity.class);
            intent.putExtra("wifi_auto_connect_blocked", true);
            startActivity(intent);
        }
    };

    /**
     * Headless fragment that owns the view model. Because it retains its instance, the same view
     * model survives configuration changes while the activity is recreated around it, and the view
     * model is closed only when the fragment is finally destroyed.
     */
    public static class MediaLibraryVMHeadlessFragment extends Fragment {
        MediaDisplayViewModelIntf mMediaDisplayViewModel;
        BlueToothInfoRetriever mBlueToothInfoRetriever;

        public static MediaLibraryVMHeadlessFragment newInstance(){
            return new MediaLibraryVMHeadlessFragment();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keeps this instance, and with it the view model, through activity recreation.
            setRetainInstance(true);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Runs once the retained fragment is really destroyed, not on rotation. The view model
            // already exists by then, because the activity's onCreate calls getViewModel right
            // after adding the fragment.
            mMediaDisplayViewModel.close();
        }

        /**
         * Creates the view model lazily on the first call, together with a Bluetooth info
         * retriever, and returns the same instance on later calls.
         */
        public MediaDisplayViewModelIntf getViewModel(){
            if(mMediaDisplayViewModel == null){
                if(mBlueToothInfoRetriever == null){
                    mBlueToothInfoRetriever = new BlueToothInfoRetriever();
                }
                mMediaDisplayViewModel = MediaDisplayViewModelIntf.create(mBlueToothInfoRetriever);
            }
            return mMediaDisplayViewModel;
        }
    }

    /**
     * Bluetooth state source handed to the view model when it is created.
     */
    public static class BlueToothInfoRetriever extends BluetoothInfoRetrieverIntf{

        @Override
        public Boolean isBluetoothOn() {
            BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
            // getDefaultAdapter returns null on a device without Bluetooth, which is reported as
            // off.
            if(btAdapter == null){
                return false;
            }
            return btAdapter.isEnabled();
        }

        @Override
        public Boolean isA2DPConnected() {
            return null;
        }
    }

    /**
     * Filled by the injection adapter; checkForCameras and NfcUtils read it to judge which cameras
     * are reachable or connected.
     */
    @Inject CameraAdapterIntf mCameraAdapter;

    private MediaDisplayObservable mObservable;

    /**
     * Camera connection progress dialog; a new one is built only when none is showing, and
     * onDestroy dismisses it if it is visible.
     */
    private ProgressDialog mProgressDialog = null;
    private AlertDialogFragment mProModeDialog = null;
    /**
     * Media library scroll position, kept on the activity through its accessors.
     */
    private int mMediaLibraryFirstVisibleItemPosition = 0;
    private int mMediaLibraryScrollOffset = 0;
    private boolean mLockScrolling = false;
    private AlertDialogFragment mPerformanceWarningDialog = null;

    /**
     * Data-binding source for the layout's top and bottom weights; the two always sum to 1.
     */
    public class MediaDisplayObservable extends BaseObservable {

        public float getTopViewWeight() {
            float bottomViewWeight = getBottomViewWeight();
            return 1.0f - bottomViewWeight;
        }

        public float getBottomViewWeight() {
            // Example: a 2000 px screen and a 600 px initial library height give (2000 - 600) /
            // 2000 = 0.7, so getTopViewWeight returns 0.3. The dimension is truncated to whole
            // pixels, and mScreenHeight must be set before any call.
            int sizeInPixels = (int) getResources().getDimension(R.dimen.media_library_initial_height);
            return (float) (mScreenHeight - sizeInPixels) / mScreenHeight;
        }
    }

    /**
     * Setup runs in a fixed order: the terms gate, layout and permissions, screen height, the
     * observable, the drag handler, the view model, syncing the views to it, then the orientation
     * helpers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without accepted terms, the legal screen opens with this intent's extras and the
        // activity finishes before any setup. Finishing inside onCreate skips resume and pause,
        // and the null checks in onDestroy cover the fields left unset.
        if (!SettingsManager.getEulaAccepted(this)) {
            Intent legalIntent = new Intent(this, LegalActivity.class);
            legalIntent.setAction(LegalActivity.ACTION_MEDIA_LIBRARY_ACTIVITY);
            legalIntent.putExtras(getIntent());
            startActivity(legalIntent);
            finish();
            return;
        }

        // ButterKnife injection needs the content view to be set first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_media_library);
        ButterKnife.inject(this);
        // Either branch ends with a camera check being posted. If the permission is requested
        // instead, onRequestPermissionsResult posts the check once the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // if we are using this version and sharing permissions are needed
            // fire the request
            if (PermissionUtils.sharingPermissionsRequired(this)) {
                PermissionUtils.requestWriteExternalStoragePermission(this);
            }
            else {
                // if we don't have to ask for permission, just act like it was granted
                handlePermissionsGranted();
            }
        }
        else {
            // below this version there is no dynamic permissions grant process, all permission grants are applied
            // at installation time, so we must be good
            handlePermissionsGranted();
        }

        // mScreenHeight must be set before initMediaLibraryBar, which divides by it.
        if (mIsImmersive) {
            mScreenHeight = DeviceUtils.getImmersiveScreenHeight(getWindowManager());
        }
        else {
            mScreenHeight = DeviceUtils.getScreenHeight(getWindowManager());
        }
        // The observable is bound to the layout and must exist before initMediaLibraryBar reads
        // its bottom weight.
        mObservable = new MediaDisplayObservable();
        mBinding.setVariable(375, mObservable);
        // One tracker is reused by every drag and recycled in onDestroy.
        mVelocityTracker = VelocityTracker.obtain();

        // Enabled only while the edit view is up, by showEditFragment, and disabled by
        // hideEditFragment.
        mOrientationManager = new OrientationManager(this, SensorManager.SENSOR_DELAY_NORMAL, this);

        //create, or retrieve, the headless media library view model fragment
        mFragment = (MediaLibraryVMHeadlessFragment) getSupportFragmentManager().findFragmentByTag(MEDIA_LIB_VIEWMODEL_FRAG);
        // After recreation the retained fragment is found by its tag, so the existing view model
        // is reused. The commit is asynchronous, but mFragment is used directly below, so
        // getViewModel does not wait for it.
        if(mFragment == null) {
            mFragment = MediaLibraryVMHeadlessFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(mFragment, MEDIA_LIB_VIEWMODEL_FRAG); // add w/o a container to make this headless
            ft.commit();
        }

        // Computes mMediaLibraryFullScreenRatio and mBottomRatio before synchronizeViewsToVM,
        // whose showMediaLibraryFragment may apply mBottomRatio.
        initMediaLibraryBar();

        //retrieve the viewModel
        mViewModel = mFragment.getViewModel();
        //synchronize the view tree to the state in the view model
        synchronizeViewsToVM();
        // The adaptor's native handler is given to the view model in onResume and withdrawn in
        // onPause.
        mOrientationAdaptor = new OrientationAdaptor(this);
        mOrientationAdaptor.enable();

        // The return value is ignored here; showExportView and showShareView use the same check as
        // a gate.
        EnvironmentUtils.CheckEnvironment(this, this.getSupportFragmentManager());

        // Releases a forced orientation once the device is physically held that way, handing
        // control back to the sensor. Both the weak and the strong field point to this listener,
        // which is enabled in onResume and disabled in onPause.
        mOrientationListener = new WeakReference<OrientationEventListener>(mOrientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Acts only while a fixed orientation is requested. Example: after
                // requestLandscapeOrientation, a reading of 265 falls within 255..285, so
                // mOrientationManager is disabled and the orientation returns to UNSPECIFIED.
                if( getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED ){
                    if( (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE && landscapeEpsilonCheck(orientation)) ||
                        (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && portraitEpsilonCheck(orientation )) ){
                        //switch back to auto rotation
                        mOrientationManager.disable();
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }
                }
            }

            private boolean landscapeEpsilonCheck(int orientation) {
                boolean inCheck = false;
                // Accepts 270 ± 15 (255..285) or 90 ± 15 (75..105), the two landscape readings.
                if( (orientation <= DEGREE_TWO_PI * .75f + ORIENTATION_DEGREE_EPSILON &&
                     orientation >= DEGREE_TWO_PI * .75f - ORIENTATION_DEGREE_EPSILON) ) {
                    inCheck = true;
                }
                else if(orientation <= DEGREE_TWO_PI * .25f + ORIENTATION_DEGREE_EPSILON &&
                        orientation >= DEGREE_TWO_PI * .25f - ORIENTATION_DEGREE_EPSILON){
                    inCheck = true;
                }
                return inCheck;
            }

            private boolean portraitEpsilonCheck(int orientation){
                boolean inCheck = false;
                // Accepts 0 ± 15, written as at most 15 or at least 345 because readings wrap at
                // 360, and 180 ± 15 (165..195) for reverse portrait.
                if( (orientation <= ORIENTATION_DEGREE_EPSILON ||
                     orientation >= DEGREE_TWO_PI - ORIENTATION_DEGREE_EPSILON) ) {
                    inCheck = true;
                }
                //check for portrait reverse
                else if(orientation <= (DEGREE_PI + ORIENTATION_DEGREE_EPSILON) &&
                        orientation >= (DEGREE_PI - ORIENTATION_DEGREE_EPSILON) ){
                    inCheck = true;
                }
                return inCheck;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The callback is set before registering, so the observer has a target as soon as it is
        // registered.
        mViewModelObserver.setCallback(this);
        mViewModel.registerMediaDisplayViewModelObserver(mViewModelObserver);
        mViewModel.setOrientationHandler(mOrientationAdaptor.getNativeOrientationEventHandler());
        // On M and above, the check is posted here only when the permission is no longer needed;
        // otherwise onRequestPermissionsResult posts it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // on this version, proceed only if sharing permissions are not needed
            if (!PermissionUtils.sharingPermissionsRequired(this)) {
                handlePermissionsGranted();
            }
        }
        else {
            // below this version there is no dynamic permissions grant process, all permission grants are applied
            // at installation time, so we must be good
            handlePermissionsGranted();
        }

        // Reapplies the immersive mode that matches mIsImmersive, which the show and hide
        // callbacks flip.
        if (mIsImmersive) {
            FullScreenHelper.makeActivityImmersiveSticky(this);
        } else {
            FullScreenHelper.stopActivityImmersiveSticky(this);
        }
        // Restores the guideline to the last ratio unless scrolling is locked.
        setWeights(mLastRatio);
        mWifiDiscoverServiceObserver.setCallback(this);
        // From here until onPause, wifiConfigurationRequired and the other wifi callbacks can
        // reach this activity.
        WifiDiscoveryServiceManager.getInstance().registerObserver(mWifiDiscoverServiceObserver);

        //check for cameras after a short delay
        mHandler.postDelayed(mCheckForCameraRunnable, CHECK_FOR_CAMERA_EXTENDED_INTERVAL);

        CameraTypeUtils.recordCameraInformation();

        // The reference is checked before the listener is used.
        if(mOrientationListener != null){
            OrientationEventListener listener = mOrientationListener.get();
            if(listener != null){
                listener.enable();
            }
        }
    }

    /**
     * Undoes each registration made in onResume before super.onPause runs.
     */
    @Override
    protected void onPause() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        WifiDiscoveryServiceManager.getInstance().unregisterObserver(mWifiDiscoverServiceObserver);
        mWifiDiscoverServiceObserver.setCallback(null);
        // Drops any pending camera check, so none runs while the activity is paused.
        mHandler.removeCallbacks(mCheckForCameraRunnable);
        // The orientation handler is withdrawn before the view-model observer is unregistered.
        mViewModel.setOrientationHandler(null);
        mViewModel.unregisterMediaDisplayViewModelObserver(mViewModelObserver);
        mViewModelObserver.setCallback(null);

        if(mOrientationListener != null){
            OrientationEventListener listener = mOrientationListener.get();
            if(listener != null){
                listener.disable();
            }
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Each resource is released once and nulled. The null checks also cover a finish from the
        // terms gate in onCreate, where these fields were never set.
        if(mOrientationAdaptor != null) {
            mOrientationAdaptor.disable();
            mOrientationAdaptor = null;
        }

        if(mOrientationManager != null){
            mOrientationManager.disable();
            mOrientationManager = null;
        }

        if(mVelocityTracker != null){
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }

        if(mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }

        // Drops a pending wifi-configuration launch posted by wifiConfigurationRequired.
        mHandler.removeCallbacks(mSmartWifiRunnable);

        ButterKnife.reset(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open music select fragment handles back itself. instanceof is also false for null, so
        // the lookup needs no separate null check.
        ProjectMusicSelectFragment musicSelectFragment = (ProjectMusicSelectFragment) getSupportFragmentManager().findFragmentByTag(EDIT_AUDIO_SELECT_FRAG);

        if (musicSelectFragment instanceof Backable) {
            musicSelectFragment.onBackPressed();
        } else {
            MediaDisplayViewModelIntf mediaDisplayViewModelIntf = ((MediaDisplayActivity)this).getViewModel();
            mediaDisplayViewModelIntf.getPlayerOptionToolBarViewState().getCloseButton();
            VirbIconButton cancelButton = mediaDisplayViewModelIntf.getMediaLibraryOptionBarViewState().getCancelButton();

            // Back goes to the view model as ANDROIDBACK whenever there is a state to step back
            // from: edit mode, hyperframe mode, a visible and enabled cancel button, or a visible
            // media set back button. Otherwise the default back handling runs.
            if( mediaDisplayViewModelIntf.getIsEditMode() ||
                mediaDisplayViewModelIntf.getIsHyperframeMode() ||
                (cancelButton.getIsVisible() && cancelButton.getIsEnabled()) ||
                (mediaDisplayViewModelIntf.getMediaLibraryOptionBarViewState().getMediaSetBackButtonVisible())){
                ((MediaDisplayActivity)this).getViewModel().viewItemClicked(ViewItem.ANDROIDBACK);
            }
            else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the lock, ratio and immersive flag; the view model itself survives in the retained
        // fragment.
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_LOCKED_KEY, mLockScrolling);
        outState.putFloat(LAST_RATIO_KEY, mLastRatio);
        outState.putBoolean(IS_IMMERSIVE_KEY, mIsImmersive);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The ratio is applied before mLockScrolling is overwritten. Whether setWeights moves
            // the guideline therefore depends on the lock held at that moment, not on the saved
            // one.
            mLastRatio = savedInstanceState.getFloat(LAST_RATIO_KEY);
            mIsImmersive = savedInstanceState.getBoolean(IS_IMMERSIVE_KEY);
            setWeights(mLastRatio);
            mLockScrolling = savedInstanceState.getBoolean(IS_LOCKED_KEY);
        }
    }

    /**
     * Losing focus leaves immersive mode, and regaining focus with mIsImmersive set enters it
     * again; the last ratio is reapplied in both cases.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // re-apply the immersive state every time focus changes
        if (hasFocus && mIsImmersive) {
            FullScreenHelper.makeActivityImmersiveSticky(this);
        } else {
            FullScreenHelper.stopActivityImmersiveSticky(this);
        }

        setWeights(mLastRatio);
    }

    /**
     * Posts the camera check when the storage permission handler reports a grant; the superclass
     * call runs in either case.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (PermissionUtils.handleWriteExternalStorageResult(this, requestCode, permissions, grantResults)) {
            handlePermissionsGranted();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showHyperframePhotoAspectRatioView() {showHyperframePhotoAspectRatiosBar();}

    @Override
    public void hideHyperframePhotoAspectRatioView() {hideHyperframePhotoAspectRatiosBar();}

    @Override
    public void showHyperframePhotoToolsView() { showHyperframePhotoTools(); }

    /**
     * Hiding the tools also hides the aspect ratio bar; both use the hyperframe_tools_frame
     * container.
     */
    @Override
    public void hideHyperframePhotoToolsView() {
        hideHyperframePhotoTools();
        hideHyperframePhotoAspectRatiosBar();
    }

    @Override
    public void hideHyperframePhotoView() {
        // For player items the media controls are rebuilt, because
        // showVideoPlayerMediaControlFragment picks its container from the view model's hyperframe
        // mode at the time of the call.
        mBinding.hyperframeFrame.setVisibility(View.GONE);
        hideHyperframePhotoToolbar();
        hideHyperframePhotoNavbar();
        hideHyperframePhotoToolsView();

        if(mViewModel.isPlayerType()) {
            showVideoPlayerMediaControlFragment();
        }
    }

    @Override
    public void showHyperframePhotoView() {
        // Hyperframe photo mode leaves immersive and removes the library fragment, which moves the
        // guideline to 1.0. For player items the controls are recreated inside the hyperframe
        // seekbar frame.
        FullScreenHelper.stopActivityImmersiveSticky(this);
        mIsImmersive = false;
        hideMediaLibraryFragment();
        mBinding.hyperframeFrame.setVisibility(View.VISIBLE);
        showHyperframePhotoToolbar();
        showHyperframePhotoNavbar();
        if(mViewModel.isPlayerType()) {
            showVideoPlayerMediaControlFragment();
        }
    }

    @Override
    public void showShareViewHyperframePhotoExport(String filePath) {
        showShareActivityWithFilePath(filePath);
    }

    @Override
    public void hidePhotoView() {
        hidePhotoViewFragment();
    }

    @Override
    public void showPhotoView() {
        showPhotoViewFragment();
    }

    @Override
    public void hidePlayerView() {
        hideVideoPlayerMediaControlFragment();
        hideVideoPlaybackFragment();
    }

    @Override
    public void showPlayerView() {
        showVideoPlaybackFragment();
        showVideoPlayerMediaControlFragment();
    }

    @Override
    public void hidePlayerOptionToolBarView() {
        hideVideoPlayerOptionsFragment();
    }

    @Override
    public void showPlayerOptionToolBarView() {
        showVideoPlayerOptionsFragment();
    }

    @Override
    public void hideMediaLibrary() {
        // Trace: hideMediaLibraryFragment sets the ratio to 1.0, setWeights reapplies it, and only
        // then is scrolling locked, so the guideline stays at the bottom until showMediaLibrary
        // unlocks it. Locking first would turn both setWeights calls into no-ops.
        hideMediaLibraryOptionBarFragment();
        hideMediaLibraryFragment();
        FullScreenHelper.makeActivityImmersiveSticky(this);
        mIsImmersive = true;
        setWeights(mLastRatio);
        mLockScrolling = true;
    }

    @Override
    public void showMediaLibrary() {
        // Unlocks first, because otherwise the setWeights in showMediaLibraryFragment would be
        // ignored. That call picks 0.0 or mBottomRatio from the dock state, and the final
        // setWeights reapplies it.
        mLockScrolling = false;
        showMediaLibraryFragment();
        showMediaLibraryOptionBarFragment();
        FullScreenHelper.stopActivityImmersiveSticky(this);
        mIsImmersive = false;
        setWeights(mLastRatio);
    }

    @Override
    public void closeMediaLibrary() {
        finish();
    }

    @Override
    public void showLivePreview(){
        // CLEAR_TOP closes any activities above an existing live preview instance; this activity
        // then finishes.
        final Intent intent = new Intent(this, RemoteControlActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideOverlaySelectionView() {
        hideOverlaySelectionFragment();
    }

    @Override
    public void showOverlaySelectionView() {
        showOverlaySelectionFragment();
    }

    @Override
    public void hideViewModeSelectionView() {
        hideViewModeSelectionFragment();
    }

    @Override
    public void showViewModeSelectionView() {
        showViewModeSelectionFragment();
    }

    @Override
    public void hideStabilizationSelectionView() {
        hideStabilizationSelectionFragment();
    }

    @Override
    public void showStabilizationSelectionView() {
        showStabilizationSelectionFragment();
    }

    @Override
    public void showSettingsView(){
        // Opens the settings screen on its camera settings page.
        Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
        intent.putExtra("SETTINGS_TYPE_KEY", SettingsPageType.CAMERA_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void hideEditView() {
        // Leaving the edit view removes the nav and edit fragments, returns to immersive mode and
        // reapplies the ratio; hideEditFragment also disables mOrientationManager.
        hideNavigationFragment();
        hideEditFragment();
        FullScreenHelper.makeActivityImmersiveSticky(this);
        mIsImmersive = true;
        setWeights(mLastRatio);
    }

    @Override
    public void showEditView() {
        // The edit toolbar is shown only when the view model reports its top bar visible;
        // showEditFragment also enables mOrientationManager.
        showEditFragment();
        if(getViewModel().getEditViewState().getIsTopBarVisible()){
            showEditNavigationFragment();
        }
        FullScreenHelper.stopActivityImmersiveSticky(this);
        mIsImmersive = false;
        setWeights(mLastRatio);
    }

    @Override
    public void hideEditNavView() {
        hideNavigationFragment();
    }

    @Override
    public void showEditNavView() {
        showEditNavigationFragment();
    }

    @Override
    public void hideEditCameraView(){
        hideCameraFragment();
    }

    @Override
    public void showEditCameraView(){
        showCameraFragment();
    }

    @Override
    public void hideEditStabilizationView() {
        hideEditStabilizationFragment();
    }

    @Override
    public void showEditStabilizationView() {
        showEditStabilizationFragment();
    }

    @Override
    public void hideEditViewingExperienceView() {
        hideEditViewingExperienceFragment();
    }

    @Override
    public void showEditViewingExperienceView() {
        showEditViewingExperienceFragment();
    }

    @Override
    public void hideEditTrimView() {
        hideEditTrimFragment();
    }

    @Override
    public void showEditTrimView() {
        showEditTrimFragment();
    }

    @Override
    public void hideEditSpeedView() {
        hideEditSpeedFragment();
    }

    @Override
    public void showEditSpeedView() {
        showEditSpeedFragment();
    }

    @Override
    public void hideEditAudioView() {
        hideEditAudioFragment();
    }

    @Override
    public void showEditAudioView() {
        showEditAudioFragment();
    }

    @Override
    public void hideEditGaugesView() {
        hideEditGaugesFragment();
    }

    @Override
    public void showEditGaugesView() {
        showEditGaugesFragment();
    }

    @Override
    public void hideHighlightInfoView() {
        hideHighlightInfoFragment();
    }

    @Override
    public void showHighlightInfoView() {
        showHighlightInfoFragment();
    }

    @Override
    public void hideProModeInfoView() {
        // Does nothing when no dialog is up; the field is nulled, so a second call also does
        // nothing.
        if(mProModeDialog != null){
            mProModeDialog.dismiss();
            mProModeDialog = null;
        }
    }

    @Override
   public void showProModeInfoView(String title, String message) {
        // Builds a new non-cancelable dialog on each call. Its OK button reports
        // PHOTOPROMODEDISMISS to the view model, and hideProModeInfoView dismisses it.
        mProModeDialog = AlertDialogFragment.newInstance();
        mProModeDialog.setTitle(title);
        mProModeDialog.setMessage(message);
        mProModeDialog.setCancelable(false);
        mProModeDialog.setPositiveButton(R.string.ok);
        mProModeDialog.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mViewModel.viewItemClicked(ViewItem.PHOTOPROMODEDISMISS);
            }
        });

        mProModeDialog.show(getSupportFragmentManager(), PRO_MODE_FRAG, true);
    }

    @Override
    public void showExportView() {
        // Export and share proceed only when CheckEnvironment returns true.
        if (EnvironmentUtils.CheckEnvironment(this, this.getSupportFragmentManager())) {
            showExportActivity();
        }
    }

    @Override
    public void showShareView() {
        if (EnvironmentUtils.CheckEnvironment(this, this.getSupportFragmentManager())) {
            showShareActivity();
        }
    }

    @Override
    public void scrollDownMediaLibrary() {
        onRequestScrollDown();
    }

    @Override
    public void expandMediaLibrary() {
        onRequestExpandMediaLibrary();
    }

    @Override
    public void requestLandscapeOrientation() {
        // A forced orientation is released again by the orientation listener from onCreate once
        // the device reaches it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
    }

    @Override
    public void requestPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void requestDeviceSensorOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void showWaitingForCameraConnectionAlert(String title, String msg) {
        // A new dialog is built only when none is showing, so repeated calls do not stack dialogs.
        // Cancel tells the view model, runs a fresh camera check and dismisses the dialog.
        if(mProgressDialog  == null || !mProgressDialog.isShowing())
        {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage(msg);
            mProgressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // check for cameras again
                    mViewModel.viewItemClicked(ViewItem.WIFICONNECTIONCANCEL);
                    checkForCameras();
                    mProgressDialog.dismiss();
                }
            });

            mProgressDialog.show();
        }
    }

    @Override
    public void dismissWaitingForCameraConnectionAlert() {
        if(mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showPerformanceWarningDialog() {
        // Non-cancelable warning that its OK button dismisses.
        mPerformanceWarningDialog = AlertDialogFragment.newInstance();
        mPerformanceWarningDialog.setTitle(R.string.warning);
        mPerformanceWarningDialog.setMessage(R.string.performance_warning);
        mPerformanceWarningDialog.setCancelable(false);
        mPerformanceWarningDialog.setPositiveButton(R.string.ok);
        mPerformanceWarningDialog.setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mPerformanceWarningDialog != null) {
                    mPerformanceWarningDialog.dismiss();
                }
            }
        });

        mPerformanceWarningDialog.show(getSupportFragmentManager(), PERF_WARN_FRAG, true);
    }

    @Override
    public void hideEditSetInitialOrientationView() {
        hideEditInitialOrientationFragment();
    }

    @Override
    public void showEditSetInitialOrientationView() {
        showEditInitialOrientationFragment();
    }

    @Override
    public void configuredNetworksUpdated() {
    }

    @Override
    public void scannedNetworksUpdated() {
    }

    @Override
    public void wifiConfigurationRequired() {
        // Posts mSmartWifiRunnable, which opens WifiConfigurationActivity 2000 ms later.
        mHandler.postDelayed(mSmartWifiRunnable, SMART_WIFI_LAUNCH_DELAY);
    }

    @Override
    public void hideHyperFrameDirectorView() {
        hideEditHyperFrameDirectorFragment();
    }

    @Override
    public void showHyperFrameDirectorView() {
        showEditHyperFrameDirectorFragment();
    }

    @Override
    public void beginEditMode() {
        //unused
    }

    @Override
    public void endEditMode() {
        //unused
    }

    @Override
    public void onOrientationChange(OrientationManager.ScreenOrientation screenOrientation) {
    }

    /**
     * Returns null until onCreate has passed the terms gate and fetched the view model.
     */
    public MediaDisplayViewModelIntf getViewModel(){
        return mViewModel;
    }

    /**
     * The activity only stores the library's scroll position here and never reads these values
     * itself.
     */
    public void setMediaLibraryFirstVisibleItemPosition(int mediaLibraryFirstVisibleItemPosition) {
        this.mMediaLibraryFirstVisibleItemPosition = mediaLibraryFirstVisibleItemPosition;
    }

    public int getMediaLibraryFirstVisibleItemPosition() {
        return mMediaLibraryFirstVisibleItemPosition;
    }

    public void setMediaLibraryScrollOffset(int mediaLibraryScrollOffset) {
        this.mMediaLibraryScrollOffset = mediaLibraryScrollOffset;
    }

    public int getMediaLibraryScrollOffset() {
        return mMediaLibraryScrollOffset;
    }

    /**
     * Called by EventBus for ActiveCameraChangedEvent. mHandler was created on the main thread, so
     * the check runs there 500 ms later, whichever thread delivered the event.
     */
    public void onEvent(ActiveCameraChangedEvent event) {
        mHandler.postDelayed(mCheckForCameraRunnable,CHECK_FOR_CAMERA_STANDARD_INTERVAL);
    }

    private void startWifiConfiguration() {
        Intent intent = new Intent(this, WifiConfigurationActivity.class);
        intent.putExtra("wifi_configuration_source", 1);

        startActivity(intent);
    }

    /**
     * Decides whether the user needs help connecting. It manages the no-network-ownership dialog,
     * tracks a tapped NFC camera tag across retries, and opens the connection wizard when the
     * wanted camera is not connected.
     */
    private void checkForCameras() {
        Intent intent = getIntent();

        NoNetworkOwnershipFragment noNetworkOwnershipFragment = (NoNetworkOwnershipFragment) getSupportFragmentManager().findFragmentByTag(NoNetworkOwnershipFragment.TAG);

        // No reachable camera: if the dialog is already shown the check ends, so the dialog is
        // never shown twice.
        if ( !mCameraAdapter.hasReachableCameras() ) {
            if ( noNetworkOwnershipFragment != null ) {
                return;
            }

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
                    BaseContext.getContext().getApplicationContext());
            boolean noNetworkOwnershipState = prefs.getBoolean("no_network_ownership_state", false);
            // The preference is one-shot and is cleared as soon as it reads true. With an ssid in
            // the intent, the dialog is shown and the check ends without the wizard; without one,
            // the flow continues to the NFC step.
            if (noNetworkOwnershipState) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("no_network_ownership_state", false);
                editor.apply();
                String ssid = intent.getStringExtra("ssid_key");
                if (ssid != null) {
                    NoNetworkOwnershipFragment newFragment = NoNetworkOwnershipFragment.newInstance(mForgetNetworkFragListener, ssid);
                    newFragment.show( getSupportFragmentManager(), NoNetworkOwnershipFragment.TAG, false );

                    return;
                }
            }
        }
        else if ( noNetworkOwnershipFragment != null ){
            noNetworkOwnershipFragment.dismiss();
        }

        VirbWifiNfcTag nfcTag = intent.getParcelableExtra("com.garmin.virb.wifi");

        // The counter advances on each check while a tag is present, and the comparison uses the
        // old value. Trace with a tag that never matches: checks one to three see 0, 1 and 2 and
        // keep the tag; the fourth sees 3, drops the extra and resets the counter. A match also
        // drops the tag, and when the retry test passes, connectedToCorrectCamera is skipped.
        if (nfcTag != null && (mSearchRetriesForNfcTag++ >= MAX_SEARCH_RETRIES_FOR_TAPPED_NFC_TAG || NfcUtils.connectedToCorrectCamera(mCameraAdapter, nfcTag))) {
            intent.removeExtra("com.garmin.virb.wifi");
            nfcTag = null;
            mSearchRetriesForNfcTag = 0;
        }

        // Once the tag is dropped this call receives null. A false result opens the wizard, which
        // gets a copy of all this intent's extras.
        if (!NfcUtils.connectedToCorrectCamera(mCameraAdapter, nfcTag)) {
            // Show the wifi connection wizard
            Intent connectionWizardIntent = new Intent(this, CameraConnectionWizardActivityDialog.class);
            connectionWizardIntent.putExtras(intent);
            startActivity(connectionWizardIntent);
        }
    }

    /**
     * Delays the check by 1000 ms. From onCreate and onResume this can queue twice, and
     * mCheckForCameraRunnable collapses the two into one run.
     */
    private void handlePermissionsGranted() {
        mHandler.postDelayed(mCheckForCameraRunnable, CHECK_FOR_CAMERA_EXTENDED_INTERVAL);
    }

    /**
     * Reads the full-screen threshold and the resting ratio, then attaches the drag handler to the
     * option bar frame.
     */
    private void initMediaLibraryBar() {
        TypedValue ratioValue = new TypedValue();
        // resolveRefs set to true follows resource references, so getFloat reads the final value.
        getResources().getValue(R.dimen.media_library_full_screen_ratio, ratioValue, true);

        mMediaLibraryFullScreenRatio = ratioValue.getFloat();
        mBottomRatio = mObservable.getBottomViewWeight();

        mBinding.mediaLibraryOptionBarFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While locked every touch is consumed, so the bar neither moves nor passes
                // touches on.
                if(mLockScrolling) {
                    return true;
                }

                // getY is relative to the bar and getRawY to the screen, so difference is where
                // the bar's top edge must go to keep the grabbed point under the finger. Example:
                // grabbing 40 px into the bar at raw Y 1040 gives a difference of 1000, and on a
                // 2000 px screen newRatio is 0.5.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mInitialTouchOffset = event.getY();
                }
                float difference = event.getRawY() - mInitialTouchOffset;
                float newRatio = difference / mScreenHeight;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mVelocityTracker.clear();
                        mVelocityTracker.addMovement(event);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Velocity in pixels per second, since the units argument is 1000 ms.
                        mVelocityTracker.computeCurrentVelocity(1000);
                        float decelerationDistance = mVelocityTracker.getYVelocity();
                        if (Math.abs(decelerationDistance) < VELOCITY_THRESHOLD) {
                            decelerationDistance = 0.0f;
                        }
                        // On release, half the velocity times 0.8 is added as coasting distance.
                        // Example: difference 600, velocity 500 px/s and height 2000 give (600 +
                        // 200) / 2000 = 0.4; at 40 px/s the velocity is zeroed and the ratio is
                        // 0.3. Below the full-screen threshold the result snaps to 0.0 with a
                        // full-screen notice; above mBottomRatio it is capped there.
                        newRatio = (difference + decelerationDistance * DISTANCE_TIME_FACTOR / 2) / mScreenHeight;
                        if (newRatio < mMediaLibraryFullScreenRatio) {
                            setWeights(0.0f);
                            notifyExpandToFullScreen();
                        } else if (newRatio > mBottomRatio) {
                            setWeights(mBottomRatio);
                        } else {
                            setWeights(newRatio);
                        }
                        mVelocityTracker.clear();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mVelocityTracker.addMovement(event);
                        // Moves follow the finger without clamping; clamping happens only on
                        // release.
                        setWeights(newRatio);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mVelocityTracker.clear();
                        break;
                    default:
                        // Other actions, such as a second pointer, are left unhandled.
                        return false;
                }
                return true;
            }
        });
    }

    /**
     * The only writer of mLastRatio and the guideline. While scrolling is locked the call is
     * ignored and mLastRatio keeps its value.
     */
    private void setWeights(float newRatio) {
        if(mLockScrolling){
            return;
        }
        mLastRatio = newRatio;
        // guidePercent places the guideline as a fraction of the layout, so 0.3 puts it 30% down
        // from the top.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.mediaLibraryTopGuideline.getLayoutParams();
        layoutParams.guidePercent = mLastRatio;
        mBinding.mediaLibraryTopGuideline.setLayoutParams(layoutParams);
    }

    private void notifyExpandToFullScreen() {
        // Locks before informing the view model, holding the guideline at the 0.0 set just before
        // this call.
        mLockScrolling = true;
        mViewModel.mediaLibraryViewExpanded();
    }

    private void onRequestScrollDown() {
        // The unlock must come first, or setWeights would be ignored.
        mLockScrolling = false;
        setWeights(mBottomRatio);
    }

    private void onRequestExpandMediaLibrary() {
        // The ratio is set while still unlocked and then frozen; the reverse order would leave the
        // guideline where it was.
        setWeights(0.0f);
        mLockScrolling = true;
    }

    /**
     * Each show helper adds its fragment only when no fragment with its tag exists, so repeated
     * calls add nothing; the matching hide helper removes the fragment only if it is present.
     */
    private void showHyperframePhotoTools() {
        HyperframePhotoToolsFragment hyperframePhotoToolsFragment = (HyperframePhotoToolsFragment) getSupportFragmentManager().findFragmentByTag(HYPERFRAME_PHOTO_TOOLS);
        if(hyperframePhotoToolsFragment == null) {
            hyperframePhotoToolsFragment = HyperframePhotoToolsFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hyperframe_tools_frame, hyperframePhotoToolsFragment, false, HYPERFRAME_PHOTO_TOOLS);
        }
    }

    private void hideHyperframePhotoTools() {
        HyperframePhotoToolsFragment hyperframePhotoToolsFragment = (HyperframePhotoToolsFragment) getSupportFragmentManager().findFragmentByTag(HYPERFRAME_PHOTO_TOOLS);
        if(hyperframePhotoToolsFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), hyperframePhotoToolsFragment);
        }
    }

    private void showHyperframePhotoAspectRatiosBar() {
        HyperframePhotoAspectRatiosFragment hyperframePhotoAspectRatiosFragment = (HyperframePhotoAspectRatiosFragment) getSupportFragmentManager().findFragmentByTag(HYPERFRAME_PHOTO_ASPECT_RATIOS);
        if(hyperframePhotoAspectRatiosFragment == null) {
            hyperframePhotoAspectRatiosFragment = HyperframePhotoAspectRatiosFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hyperframe_tools_frame, hyperframePhotoAspectRatiosFragment, false, HYPERFRAME_PHOTO_ASPECT_RATIOS);
        }
    }

    private void hideHyperframePhotoAspectRatiosBar() {
        HyperframePhotoAspectRatiosFragment hyperframePhotoAspectRatiosFragment = (HyperframePhotoAspectRatiosFragment) getSupportFragmentManager().findFragmentByTag(HYPERFRAME_PHOTO_ASPECT_RATIOS);
        if(hyperframePhotoAspectRatiosFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), hyperframePhotoAspectRatiosFragment);
        }
    }

    private void showHyperframePhotoToolbar() {
        HyperframePhotoToolbarFragment hyperframePhotoToolbarFragment = (HyperframePhotoToolbarFragment) getSupportFragmentManager().findFragmentByTag(HYPERFRAME_PHOTO_TOOLBAR);
        if(hyperframePhotoToolbarFragment == null) {
            hyperframePhotoToolbarFragment = HyperframePhotoToolbarFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hyperframe_toolbar_frame, hyperframePhotoToolbarFragment, false, HYPERFRAME_PHOTO_TOOLBAR);
        }
    }

    private void hideHyperframePhotoToolbar() {
        HyperframePhotoToolbarFragment hyperframePhotoToolbarFragment = (HyperframePhotoToolbarFragment) getSupportFragmentManager().findFragmentByTag(HYPERFRAME_PHOTO_TOOLBAR);
        if(hyperframePhotoToolbarFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), hyperframePhotoToolbarFragment);
        }
    }

    private void showHyperframePhotoNavbar() {
        HyperframePhotoNavbarFragment hyperframePhotoNavbarFragment = (HyperframePhotoNavbarFragment) getSupportFragmentManager().findFragmentByTag(HYPERFRAME_PHOTO_NAVBAR);
        if(hyperframePhotoNavbarFragment == null) {
            hyperframePhotoNavbarFragment = HyperframePhotoNavbarFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hyperframe_navbar_frame, hyperframePhotoNavbarFragment, false, HYPERFRAME_PHOTO_NAVBAR);
        }
    }

    private void hideHyperframePhotoNavbar() {
        HyperframePhotoNavbarFragment hyperframePhotoNavbarFragment = (HyperframePhotoNavbarFragment) getSupportFragmentManager().findFragmentByTag(HYPERFRAME_PHOTO_NAVBAR);
        if(hyperframePhotoNavbarFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), hyperframePhotoNavbarFragment);
        }
    }

    private void showMediaLibraryFragment() {
        MediaLibraryFragment mediaLibraryFragment = (MediaLibraryFragment) getSupportFragmentManager().findFragmentByTag(MEDIA_LIBRARY_FRAG);
        if (mediaLibraryFragment == null) {
            mediaLibraryFragment = MediaLibraryFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.media_library_frame, mediaLibraryFragment, false, MEDIA_LIBRARY_FRAG);
        }

        // The configure, multi-select and media set configure docks open the library fully at
        // ratio 0.0; other docks rest at mBottomRatio. If scrolling is locked, either call does
        // nothing.
        switch(((MediaDisplayActivity)this).getViewModel().getMediaLibraryOptionBarViewState().getCurrentDockState()){
            case MEDIASETCONFIGURE:
            case MULTISELECT:
            case CONFIGURE:
                setWeights(0.0f);
                break;
            default:
                setWeights(mBottomRatio);
                break;
        }
    }

    private void hideMediaLibraryFragment() {
        MediaLibraryFragment mediaLibraryFragment = (MediaLibraryFragment) getSupportFragmentManager().findFragmentByTag(MEDIA_LIBRARY_FRAG);
        if(mediaLibraryFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), mediaLibraryFragment);
        }
        // With the library gone, the guideline moves to 1.0, the bottom edge.
        setWeights(1.0f);
    }

    private void showMediaLibraryOptionBarFragment() {
        MediaLibraryOptionBarFragment mediaLibraryOptionBarFragment = (MediaLibraryOptionBarFragment) getSupportFragmentManager().findFragmentByTag(MEDIA_LIBRARY_OPTION_BAR_FRAG);
        if(mediaLibraryOptionBarFragment == null) {
            mediaLibraryOptionBarFragment = MediaLibraryOptionBarFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.media_library_option_bar_frame, mediaLibraryOptionBarFragment, false, MEDIA_LIBRARY_OPTION_BAR_FRAG);
        }
    }

    private void hideMediaLibraryOptionBarFragment() {
        MediaLibraryOptionBarFragment mediaLibraryOptionBarFragment = (MediaLibraryOptionBarFragment) getSupportFragmentManager().findFragmentByTag(MEDIA_LIBRARY_OPTION_BAR_FRAG);
        if(mediaLibraryOptionBarFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), mediaLibraryOptionBarFragment);
        }
    }

    private void showPhotoViewFragment(){
        PhotoViewFragment photoViewFragment = (PhotoViewFragment) getSupportFragmentManager().findFragmentByTag(PHOTO_VIEW_FRAG);
        if(photoViewFragment == null) {
            photoViewFragment = PhotoViewFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.photo_view_frame, photoViewFragment, false, PHOTO_VIEW_FRAG);
        }
    }

    private void hidePhotoViewFragment(){
        PhotoViewFragment photoViewFragment = (PhotoViewFragment) getSupportFragmentManager().findFragmentByTag(PHOTO_VIEW_FRAG);
        if(photoViewFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), photoViewFragment);
        }
    }

    private void showVideoPlaybackFragment(){
        VideoPlaybackFragment videoPlaybackFragment = (VideoPlaybackFragment) getSupportFragmentManager().findFragmentByTag(VIDEO_PLAYER_FRAG);
        if(videoPlaybackFragment == null) {
            videoPlaybackFragment = VideoPlaybackFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.media_player_frame, videoPlaybackFragment, false, VIDEO_PLAYER_FRAG);
        }
    }

    private void hideVideoPlaybackFragment(){
        VideoPlaybackFragment videoPlaybackFragment = (VideoPlaybackFragment) getSupportFragmentManager().findFragmentByTag(VIDEO_PLAYER_FRAG);
        if(videoPlaybackFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), videoPlaybackFragment);
        }
    }

    /**
     * The bottom controls are always removed and recreated, so they land in the container for the
     * current mode: the hyperframe seekbar frame in hyperframe mode, the frame below the player
     * otherwise. The centered controls are added only if absent.
     */
    private void showVideoPlayerMediaControlFragment(){
        AlignBottonOfPlayerMediaControlsFragment alignBottomMediaControlsFragment = (AlignBottonOfPlayerMediaControlsFragment) getSupportFragmentManager().findFragmentByTag(VIDEO_PLAYER_BOTTOM_CONTROLS_FRAG);
        if (alignBottomMediaControlsFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), alignBottomMediaControlsFragment);
        }
        alignBottomMediaControlsFragment = AlignBottonOfPlayerMediaControlsFragment.newInstance();

        //We are in hyperframe mode and should show the mediaControls in the hyperframe seekbar frame
        if(mViewModel != null && mViewModel.getIsHyperframeMode()){
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.hyperframe_seekbar_frame, alignBottomMediaControlsFragment, false, VIDEO_PLAYER_BOTTOM_CONTROLS_FRAG);
        }
        else{
            //show real mediaControls
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.media_player_align_bottom_controls_frame, alignBottomMediaControlsFragment, false, VIDEO_PLAYER_BOTTOM_CONTROLS_FRAG);
        }

        CenterOnPlayerMediaControlsFragment centerOnPlayerMediaControlsFragment = (CenterOnPlayerMediaControlsFragment) getSupportFragmentManager().findFragmentByTag(VIDEO_PLAYER_CENTERED_CONTROLS_FRAG);
        if(centerOnPlayerMediaControlsFragment == null) {
            centerOnPlayerMediaControlsFragment = CenterOnPlayerMediaControlsFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.media_player_centered_controls_frame, centerOnPlayerMediaControlsFragment, false, VIDEO_PLAYER_CENTERED_CONTROLS_FRAG);
        }
    }

    private void hideVideoPlayerMediaControlFragment(){
        AlignBottonOfPlayerMediaControlsFragment alignBottomMediaControlsFragment = (AlignBottonOfPlayerMediaControlsFragment) getSupportFragmentManager().findFragmentByTag(VIDEO_PLAYER_BOTTOM_CONTROLS_FRAG);
        if (alignBottomMediaControlsFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), alignBottomMediaControlsFragment);
        }

        CenterOnPlayerMediaControlsFragment centerOnPlayerMediaControlsFragment = (CenterOnPlayerMediaControlsFragment) getSupportFragmentManager().findFragmentByTag(VIDEO_PLAYER_CENTERED_CONTROLS_FRAG);
        if (centerOnPlayerMediaControlsFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), centerOnPlayerMediaControlsFragment);
        }
    }

    private void showVideoPlayerOptionsFragment(){
        VideoPlayerOptionsFragment videoPlayerOptionsFragment = (VideoPlayerOptionsFragment) getSupportFragmentManager().findFragmentByTag(VIDEO_PLAYER_OPTIONS_FRAG);
        if(videoPlayerOptionsFragment == null) {
            videoPlayerOptionsFragment = VideoPlayerOptionsFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.media_view_toolbar_frame, videoPlayerOptionsFragment, false, VIDEO_PLAYER_OPTIONS_FRAG);
        }
    }

    private void hideVideoPlayerOptionsFragment(){
        VideoPlayerOptionsFragment videoPlayerOptionsFragment = (VideoPlayerOptionsFragment) getSupportFragmentManager().findFragmentByTag(VIDEO_PLAYER_OPTIONS_FRAG);
        if(videoPlayerOptionsFragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), videoPlayerOptionsFragment);
        }
    }

    private void showOverlaySelectionFragment() {
        FragmentManager fm = getSupportFragmentManager();
        OverlaySelectionFragment overlaySelectionFragment = (OverlaySelectionFragment) fm.findFragmentByTag(OVERLAY_SELECTION_FRAG);
        if(overlaySelectionFragment == null) {
            overlaySelectionFragment = OverlaySelectionFragment.newInstance();
            FragmentUtils.replaceFragment(fm, R.id.overlay_frame, overlaySelectionFragment, false, OVERLAY_SELECTION_FRAG);
        }
    }

    private void hideOverlaySelectionFragment() {
        FragmentManager fm = getSupportFragmentManager();
        OverlaySelectionFragment overlaySelectionFragment = (OverlaySelectionFragment) fm.findFragmentByTag(OVERLAY_SELECTION_FRAG);
        if(overlaySelectionFragment != null) {
            FragmentUtils.removeFragment(fm, overlaySelectionFragment);
        }
    }

    private void showStabilizationSelectionFragment() {
        FragmentManager fm = getSupportFragmentManager();
        StabilizationSelectionFragment stabilizationSelectionFragment = (StabilizationSelectionFragment) fm.findFragmentByTag(STABILIZATION_SELECTION_FRAG);
        if(stabilizationSelectionFragment == null) {
            stabilizationSelectionFragment = StabilizationSelectionFragment.newInstance();
            FragmentUtils.replaceFragment(fm, R.id.stabilization_frame, stabilizationSelectionFragment, false, STABILIZATION_SELECTION_FRAG);
        }
    }

    private void hideStabilizationSelectionFragment() {
        FragmentManager fm = getSupportFragmentManager();
        StabilizationSelectionFragment stabilizationSelectionFragment = (StabilizationSelectionFragment) fm.findFragmentByTag(STABILIZATION_SELECTION_FRAG);
        if(stabilizationSelectionFragment != null) {
            FragmentUtils.removeFragment(fm, stabilizationSelectionFragment);
        }
    }

    private void showViewModeSelectionFragment() {
        FragmentManager fm = getSupportFragmentManager();
        ViewModeSelectionFragment viewModeSelectionFragment = (ViewModeSelectionFragment) fm.findFragmentByTag(VIEWMODE_SELECTION_FRAG);
        if(viewModeSelectionFragment == null) {
            viewModeSelectionFragment = ViewModeSelectionFragment.newInstance();
            FragmentUtils.replaceFragment(fm, R.id.viewmode_frame, viewModeSelectionFragment, false, VIEWMODE_SELECTION_FRAG);
        }
    }

    private void hideViewModeSelectionFragment() {
        FragmentManager fm = getSupportFragmentManager();
        ViewModeSelectionFragment viewModeSelectionFragment = (ViewModeSelectionFragment) fm.findFragmentByTag(VIEWMODE_SELECTION_FRAG);
        if(viewModeSelectionFragment != null) {
            FragmentUtils.removeFragment(fm, viewModeSelectionFragment);
        }
    }

    private void hideEditFragment() {
        mBinding.editFrame.setVisibility(View.GONE);
        mBinding.editContainerFrame.setVisibility(View.GONE);
        mBinding.editFeatureContainerFrame.setVisibility(View.GONE);
        mBinding.editViewToolbarFrame.setVisibility(View.GONE);

        // Re-anchors the bottom controls frame between the media view toolbar and the library
        // option bar, the layout used outside edit mode; showEditFragment anchors it to the edit
        // toolbar and the edit frame instead.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.mediaPlayerAlignBottomControlsFrame.getLayoutParams();
        layoutParams.topToBottom = R.id.media_view_toolbar_frame;
        layoutParams.bottomToTop = R.id.media_library_option_bar_frame;
        mBinding.mediaPlayerAlignBottomControlsFrame.setLayoutParams(layoutParams);

        EditFragment fragment = (EditFragment) getSupportFragmentManager().findFragmentByTag(EDIT_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }

        // The orientation manager runs only while editing.
        mOrientationManager.disable();
    }

    private void showEditFragment() {
        mBinding.editFrame.setVisibility(View.VISIBLE);
        mBinding.editContainerFrame.setVisibility(View.VISIBLE);
        mBinding.editFeatureContainerFrame.setVisibility(View.VISIBLE);

        // The toolbar frame is made visible only when the top bar is; otherwise it keeps its
        // current visibility.
        if(mViewModel != null && mViewModel.getEditViewState().getIsTopBarVisible()){
            mBinding.editViewToolbarFrame.setVisibility(View.VISIBLE);
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.mediaPlayerAlignBottomControlsFrame.getLayoutParams();
        layoutParams.topToBottom = R.id.edit_view_toolbar_frame;
        layoutParams.bottomToTop = R.id.edit_frame;
        mBinding.mediaPlayerAlignBottomControlsFrame.setLayoutParams(layoutParams);

        EditFragment fragment = (EditFragment) getSupportFragmentManager().findFragmentByTag(EDIT_FRAG);
        if(fragment == null) {
            fragment = EditFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.edit_container_frame, fragment, false, EDIT_FRAG);
        }

        mOrientationManager.enable();
    }

    private void hideEditTrimFragment() {
        EditTrimFragment fragment = (EditTrimFragment) getSupportFragmentManager().findFragmentByTag(EDIT_TRIM_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void showEditTrimFragment() {
        EditTrimFragment fragment = (EditTrimFragment) getSupportFragmentManager().findFragmentByTag(EDIT_TRIM_FRAG);
        if(fragment == null) {
            fragment = EditTrimFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.edit_feature_container_frame, fragment, false, EDIT_TRIM_FRAG);
        }
    }

    private void showEditNavigationFragment(){
        // Makes the toolbar frame visible even if showEditFragment left it hidden.
        mBinding.editViewToolbarFrame.setVisibility(View.VISIBLE);

        EditNavFragment fragment = (EditNavFragment) getSupportFragmentManager().findFragmentByTag(EDIT_NAV_FRAG);
        if(fragment == null) {
            fragment = EditNavFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.edit_view_toolbar_frame, fragment, false, EDIT_NAV_FRAG);
        }
    }

    private void hideNavigationFragment(){
        EditNavFragment fragment = (EditNavFragment) getSupportFragmentManager().findFragmentByTag(EDIT_NAV_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
        mBinding.editViewToolbarFrame.setVisibility(View.GONE);
    }

    private void hideEditGaugesFragment() {
        EditGaugesFragment fragment = (EditGaugesFragment) getSupportFragmentManager().findFragmentByTag(EDIT_GAUGES_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void showEditGaugesFragment() {
        EditGaugesFragment fragment = (EditGaugesFragment) getSupportFragmentManager().findFragmentByTag(EDIT_GAUGES_FRAG);
        if(fragment == null) {
            fragment = EditGaugesFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.edit_feature_container_frame, fragment, false, EDIT_GAUGES_FRAG);
        }
    }

    private void showHighlightInfoFragment() {
        // Unlike the tag-checked helpers, this places a new instance in veil_frame on every call
        // and passes true where they pass false.
        HighlightInfoFragment fragment = HighlightInfoFragment.newInstance();
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.veil_frame, fragment, true, EDIT_HIGHLIGHT_INFO_FRAG);
    }

    private void hideHighlightInfoFragment() {
        HighlightInfoFragment fragment = (HighlightInfoFragment) getSupportFragmentManager().findFragmentByTag(EDIT_HIGHLIGHT_INFO_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void hideEditSpeedFragment() {
        EditSpeedFragment fragment = (EditSpeedFragment) getSupportFragmentManager().findFragmentByTag(EDIT_SPEED_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void showEditSpeedFragment() {
        EditSpeedFragment fragment = (EditSpeedFragment) getSupportFragmentManager().findFragmentByTag(EDIT_SPEED_FRAG);
        if(fragment == null) {
            fragment = EditSpeedFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.edit_feature_container_frame, fragment, false, EDIT_SPEED_FRAG);
        }
    }

    private void hideEditAudioFragment() {
        ProjectMusicListFragment fragment = (ProjectMusicListFragment) getSupportFragmentManager().findFragmentByTag(EDIT_AUDIO_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void showEditAudioFragment() {
        ProjectMusicListFragment fragment = (ProjectMusicListFragment) getSupportFragmentManager().findFragmentByTag(EDIT_AUDIO_FRAG);
        if(fragment == null) {
            fragment = ProjectMusicListFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.edit_feature_container_frame, fragment, false, EDIT_AUDIO_FRAG);
        }
    }

    public void hideEditAudioSelectFragment() {
        ProjectMusicSelectFragment fragment = (ProjectMusicSelectFragment) getSupportFragmentManager().findFragmentByTag(EDIT_AUDIO_SELECT_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    public void showEditAudioSelectFragment() {
        // Follows the same always-new pattern as the highlight info, and hands the view model to
        // the fragment directly.
        ProjectMusicSelectFragment fragment = ProjectMusicSelectFragment.newInstance(this.getViewModel());
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.veil_frame, fragment, true, EDIT_AUDIO_SELECT_FRAG);
    }

    public void showCameraFragment() {
        // The frame's visibility follows the fragment: visible before the fragment is added, gone
        // when it is removed.
        mBinding.editCameraFrame.setVisibility(View.VISIBLE);

        EditCameraFragment fragment = (EditCameraFragment) getSupportFragmentManager().findFragmentByTag(EDIT_CAMERA_FRAG);
        if(fragment == null) {
            fragment = EditCameraFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.edit_camera_frame, fragment, false, EDIT_CAMERA_FRAG);
        }
    }

    public void hideCameraFragment() {
        mBinding.editCameraFrame.setVisibility(View.GONE);
        EditCameraFragment fragment = (EditCameraFragment)getSupportFragmentManager().findFragmentByTag(EDIT_CAMERA_FRAG);
        if(fragment != null){
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void hideEditViewingExperienceFragment() {
        EditViewingExperienceFragment fragment = (EditViewingExperienceFragment) getSupportFragmentManager().findFragmentByTag(EDIT_VIEWING_EXPERIENCE_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void showEditViewingExperienceFragment() {
        EditViewingExperienceFragment fragment = (EditViewingExperienceFragment) getSupportFragmentManager().findFragmentByTag(EDIT_VIEWING_EXPERIENCE_FRAG);
        if(fragment == null) {
            fragment = EditViewingExperienceFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.edit_feature_container_frame, fragment, false, EDIT_VIEWING_EXPERIENCE_FRAG);
        }
    }

    private void hideEditHyperFrameDirectorFragment() {
        EditHyperFrameDirectorViewFragment fragment = (EditHyperFrameDirectorViewFragment) getSupportFragmentManager().findFragmentByTag(EDIT_VIEWING_EXPERIENCE_PLAYER_CONTROLS_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void showEditHyperFrameDirectorFragment() {
        // Looked up under the EDIT_VIEWING_EXPERIENCE_PLAYER_CONTROLS_FRAG tag and placed in the
        // director mode frame.
        EditHyperFrameDirectorViewFragment fragment = (EditHyperFrameDirectorViewFragment) getSupportFragmentManager().findFragmentByTag(EDIT_VIEWING_EXPERIENCE_PLAYER_CONTROLS_FRAG);
        if(fragment == null) {
            fragment = EditHyperFrameDirectorViewFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.media_player_director_mode_frame, fragment, false, EDIT_VIEWING_EXPERIENCE_PLAYER_CONTROLS_FRAG);
        }
    }

    private void hideEditStabilizationFragment() {
        EditStabilizationFragment fragment = (EditStabilizationFragment) getSupportFragmentManager().findFragmentByTag(EDIT_STABILIZATION_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void showEditStabilizationFragment() {
        EditStabilizationFragment fragment = (EditStabilizationFragment) getSupportFragmentManager().findFragmentByTag(EDIT_STABILIZATION_FRAG);
        if(fragment == null) {
            fragment = EditStabilizationFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.edit_feature_container_frame, fragment, false, EDIT_STABILIZATION_FRAG);
        }
    }

    private void showEditInitialOrientationFragment() {
        EditInitialOrientationFragment fragment = (EditInitialOrientationFragment) getSupportFragmentManager().findFragmentByTag(EDIT_INITIAL_ORIENTATION_FRAG);
        if(fragment == null) {
            fragment = EditInitialOrientationFragment.newInstance();
            FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.initial_orientation_frame, fragment, false, EDIT_INITIAL_ORIENTATION_FRAG);
        }
    }

    private void hideEditInitialOrientationFragment() {
        EditInitialOrientationFragment fragment = (EditInitialOrientationFragment) getSupportFragmentManager().findFragmentByTag(EDIT_INITIAL_ORIENTATION_FRAG);
        if(fragment != null) {
            FragmentUtils.removeFragment(getSupportFragmentManager(), fragment);
        }
    }

    private void showExportActivity() {
        Intent intent = new Intent(this, ExportProjectActivity.class);
        // The project being edited is passed to the export screen by its id.
        intent.putExtra("export_project_id", getViewModel().getEditProjectID());
        startActivity(intent);
    }

    private void showShareActivity() {
        // Skipped while the view model is not yet set.
        if (mViewModel != null) {
            new MediaSharingManager(this).shareWithMediaItemIds(mViewModel.shareItemIds());
        }
    }

    private void showShareActivityWithFilePath(String exportPath) {
        if (mViewModel != null) {
            new MediaSharingManager(this).shareWithFilePath(exportPath);
        }
    }

    /**
     * Rebuilds the panels the view model reports active, which is needed after recreation: the
     * retained view model keeps its state while the activity's views are new. Tag lookups stop
     * fragments already restored by the fragment manager from being added twice. mViewModel,
     * mOrientationManager and mBinding must be set before this call.
     */
    private void synchronizeViewsToVM(){

        if(mViewModel.isActive(ViewController.PLAYERVIEW)){
            showVideoPlaybackFragment();
            showVideoPlayerMediaControlFragment();
        }

        if(mViewModel.isActive(ViewController.PLAYEROPTIONTOOLBARVIEW)){
            showVideoPlayerOptionsFragment();
        }

        if(mViewModel.isActive(ViewController.PHOTOVIEW)){
            showPhotoViewFragment();
        }

        if(mViewModel.isActive(ViewController.OVERLAYSELECTIONVIEW)){
            showOverlaySelectionFragment();
        }

        if(mViewModel.isActive(ViewController.STABILIZATIONSELECTIONVIEW)){
            showStabilizationSelectionFragment();
        }

        if(mViewModel.isActive(ViewController.VIEWMODESELECTIOINVIEW)){
            showViewModeSelectionFragment();
        }

        if(mViewModel.isActive(ViewController.MEDIALIBRARYVIEW)){
            showMediaLibraryFragment();
            showMediaLibraryOptionBarFragment();
        }

        // The edit panel, its toolbar and its camera panel each follow the edit view state.
        if(mViewModel.isActive(ViewController.EDIT)){
            showEditFragment();
            if(mViewModel.getEditViewState().getIsTopBarVisible()){
                showEditNavigationFragment();
            }
            if(mViewModel.getEditViewState().getCameraViewState().getIsVisible()){
                showCameraFragment();
            }
        }

        if(mViewModel.isActive(ViewController.EDITSTABILIZATION)){
            showEditStabilizationFragment();
        }

        if(mViewModel.isActive(ViewController.EDITVIEWINGEXPERIENCE)) {
            showEditViewingExperienceFragment();
        }

        if(mViewModel.isActive(ViewController.EDITHYPERFRAMEDIRECTOR)) {
            showEditHyperFrameDirectorFragment();
        }

        // A second check of the same controller finds the fragment by its tag and adds nothing.
        if(mViewModel.isActive(ViewController.EDITVIEWINGEXPERIENCE)) {
            showEditViewingExperienceFragment();
        }

        if(mViewModel.isActive(ViewController.EDITTRIM)) {
            showEditTrimFragment();
        }

        if(mViewModel.isActive(ViewController.EDITSPEED)) {
            showEditSpeedFragment();
        }

        if(mViewModel.isActive(ViewController.EDITAUDIO)) {
            showEditAudioFragment();
        }

        if(mViewModel.isActive(ViewController.EDITGAUGES)) {
            showEditGaugesFragment();
        }

        // Runs last: when the library is also active, showHyperframePhotoView removes the library
        // fragment just added and puts the guideline at 1.0.
        if(mViewModel.isActive(ViewController.HYPERFRAMEPHOTO)) {
            showHyperframePhotoView();
        }
    }

}
