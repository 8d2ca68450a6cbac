package nativecore;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelObserverIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.ErrorRecord;
import com.garmin.android.lib.livebroadcast.BroadcastArgs;
import com.garmin.android.lib.livebroadcast.BroadcastError;
import com.garmin.android.lib.livebroadcast.BroadcastErrorType;
import com.garmin.android.lib.livebroadcast.BroadcastInfo;
import com.garmin.android.lib.livebroadcast.BroadcastServiceAccount;
import com.garmin.android.lib.livebroadcast.BroadcastServicePrivacy;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.BroadcastStatus;
import com.garmin.android.lib.livebroadcast.StreamMetadata;
import com.garmin.android.lib.livebroadcast.WebServiceIntf;
import com.garmin.android.lib.livebroadcast.WebServiceObserverIntf;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in for the native live broadcast view model behind BroadcastViewModelIntf$CppProxy:
 * create(webService) returns a proxy bound to its web service (the YouTube or Facebook service of
 * the app), whose observer it becomes. It keeps the broadcast settings (title, description and
 * their drafts, privacy, resolution from the camera stand-in's video modes that the service takes,
 * account: the service's first once its user data loads, until another is picked), signs in and
 * out through the web service, opens a new or an existing broadcast with them, tells the camera stand-in to stream to the address the service returns, polls the service
 * while a broadcast is open, ends it on stop, pauses it (the camera's stream ends, the broadcast stays
 * open on the service, and the model reads stopped until it is resumed or a new one started), and
 * derives state, status text and the stream HUD's flags from the service's status. Its own observers
 * are told on the main thread.
 */
@Implements(className = "com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf$CppProxy", isInAndroidSdk = false)
public class ShadowBroadcastViewModel {
    private static final long POLL_INTERVAL_MS = 1000;
    private static final EnumSet<BroadcastState> OPEN = EnumSet.of(BroadcastState.PREPARINGBROADCAST,
            BroadcastState.READYTOSTREAM, BroadcastState.STREAMINGSTARTED, BroadcastState.PLAYING,
            BroadcastState.STREAMINGINTERRUPTED);

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private WebServiceIntf mWebService;
    private final List<BroadcastViewModelObserverIntf> mObservers = new ArrayList<>();
    private String mTitle = "";
    private String mEditTitle = "";
    private String mDescription = "";
    private String mEditDescription = "";
    private BroadcastServicePrivacy mPrivacy;
    private BroadcastServiceAccount mAccount;
    private String mResolution;
    private ErrorRecord mLastError;
    private ArrayList<BroadcastInfo> mAvailable = new ArrayList<>();
    private boolean mSharing;
    private boolean mStopping;
    /** The open broadcast was paused: it is left open on the service, without the camera's stream. */
    private boolean mPaused;
    private long mPlayingSince;
    /** The address the camera was told to stream to for this service's broadcast. */
    private String mStreamingTo;

    private final Runnable mPoll = new Runnable() {
        @Override
        public void run() {
            if (OPEN.contains(state()) && !mStopping) {
                mWebService.poll();
                mMain.postDelayed(this, POLL_INTERVAL_MS);
            }
        }
    };

    /** Hears the web service; its calls may come from any thread and are handled on the main one. */
    private final WebServiceObserverIntf mServiceObserver = new WebServiceObserverIntf() {
        @Override
        public void availableBroadcastsUpdated() {
            mMain.post(() -> {
                ArrayList<BroadcastInfo> available = mWebService.getAvailableBroadcasts();
                mAvailable = available == null ? new ArrayList<>() : available;
                for (BroadcastViewModelObserverIntf observer : observers()) observer.availableBroadcastsUpdated();
            });
        }

        @Override
        public void statusChanged(BroadcastStatus status) {
            mMain.post(() -> onStatus(status));
        }

        @Override
        public void userDataLoaded() {
            mMain.post(() -> {
                if (mAccount == null && !mWebService.getAccountList().isEmpty()) mAccount = mWebService.getAccountList().get(0);
                for (BroadcastViewModelObserverIntf observer : observers()) observer.broadcastMetadataChanged();
            });
        }

        @Override
        public void broadcastPermissionDenied() {
            errorOccurred(new BroadcastError(BroadcastErrorType.LIVESTREAMINGNOTAUTHORIZED, ""));
        }

        @Override
        public void errorOccurred(BroadcastError error) {
            mMain.post(() -> reportError(error.getErrorType(), error.getExtendedHelpURL()));
        }
    };

    @Implementation
    protected static BroadcastViewModelIntf create(WebServiceIntf webService) {
        BroadcastViewModelIntf viewModel = CppProxies.create(BroadcastViewModelIntf.class);
        ShadowBroadcastViewModel shadow = Shadow.extract(viewModel);
        shadow.mWebService = webService;
        webService.registerObserver(shadow.mServiceObserver);
        return viewModel;
    }

    private List<BroadcastViewModelObserverIntf> observers() {
        return new ArrayList<>(mObservers);
    }

    /** The service's state, but stopped while its open broadcast is paused. */
    private BroadcastState state() {
        return paused() ? BroadcastState.STOPPEDLOGGEDIN : mWebService.getStatus().getState();
    }

    private boolean paused() {
        return mPaused && OPEN.contains(mWebService.getStatus().getState());
    }

    /**
     * A broadcast ready to stream sends the camera to the service's address; a stopped one ends the
     * camera's stream, the polling and the stop.
     */
    private void onStatus(BroadcastStatus status) {
        StandInCamera camera = StandInCamera.get();
        BroadcastState state = status.getState();
        if (state == BroadcastState.READYTOSTREAM && mStreamingTo == null && !mStopping && !mPaused) {
            String error = camera.startStreaming(status.getDestinationUrl());
            if (error != null) {
                reportError(BroadcastErrorType.CAMERAUNEXPECTEDSTATE, "");
            } else {
                mStreamingTo = status.getDestinationUrl();
                mMain.removeCallbacks(mPoll);
                mMain.postDelayed(mPoll, POLL_INTERVAL_MS);
            }
        }
        if (state == BroadcastState.PLAYING && mPlayingSince == 0 && !mPaused) mPlayingSince = SystemClock.elapsedRealtime();
        if (!OPEN.contains(state)) {
            stopCameraStream();
            mStopping = false;
            mPlayingSince = 0;
        }
        for (BroadcastViewModelObserverIntf observer : observers()) observer.statusChanged(status);
    }

    private void stopCameraStream() {
        StandInCamera camera = StandInCamera.get();
        if (mStreamingTo != null && mStreamingTo.equals(camera.getStreamUrl())) camera.stopStreaming();
        mStreamingTo = null;
        mMain.removeCallbacks(mPoll);
    }

    private void reportError(BroadcastErrorType type, String helpUrl) {
        String message;
        switch (type) {
            case LIVESTREAMINGNOTAUTHORIZED: message = "Live streaming is not enabled for this account."; break;
            case CAMERAUNEXPECTEDSTATE: message = "The camera cannot stream now."; break;
            case CREATIONFAILED: message = "The broadcast could not be created."; break;
            default: message = "The broadcast stopped: " + type.name().toLowerCase(Locale.US) + ".";
        }
        mLastError = new ErrorRecord(type, mWebService.getStreamServiceName(), message, helpUrl == null ? "" : helpUrl);
        for (BroadcastViewModelObserverIntf observer : observers()) observer.errorOccurred(mLastError);
    }

    private void metadataChanged() {
        mMain.post(() -> {
            for (BroadcastViewModelObserverIntf observer : observers()) observer.broadcastMetadataChanged();
        });
    }

    @Implementation
    protected void native_close(long ref) {
        mObservers.clear();
        mMain.removeCallbacks(mPoll);
    }

    @Implementation
    protected void native_registerObserver(long ref, BroadcastViewModelObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterObserver(long ref, BroadcastViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    @Implementation
    protected boolean native_getIsLoggedIn(long ref) {
        return mWebService.isLogin();
    }

    @Implementation
    protected void native_logIn(long ref) {
        mWebService.login();
    }

    @Implementation
    protected void native_logOut(long ref) {
        mWebService.logout();
    }

    @Implementation
    protected String native_getUserId(long ref) {
        return mWebService.getUserId();
    }

    @Implementation
    protected String native_getLoginServiceName(long ref) {
        return mWebService.getLoginServiceName();
    }

    @Implementation
    protected BroadcastState native_getBroadcastState(long ref) {
        return state();
    }

    @Implementation
    protected String native_getStatusText(long ref) {
        if (mStopping) return "Ending broadcast";
        if (paused()) return "Broadcast paused";
        switch (state()) {
            case STOPPEDLOGGEDOUT: return "Signed out of " + mWebService.getLoginServiceName();
            case PREPARINGBROADCAST: return "Creating broadcast";
            case READYTOSTREAM: return "Starting camera stream";
            case STREAMINGSTARTED: return "Waiting for " + mWebService.getStreamServiceName();
            case PLAYING: return "Live on " + mWebService.getStreamServiceName();
            case STREAMINGINTERRUPTED: return "Stream interrupted";
            case STOPPING: return "Ending broadcast";
            default: return "Ready to go live";
        }
    }

    @Implementation
    protected String native_getServiceProviderIcon(long ref) {
        return "live_broadcast_" + mWebService.getStreamServiceName().toLowerCase(Locale.US) + "_button_selector";
    }

    @Implementation
    protected boolean native_getStartAndSettingsEnabled(long ref) {
        return state() == BroadcastState.STOPPEDLOGGEDIN;
    }

    @Implementation
    protected boolean native_getShowStop(long ref) {
        return OPEN.contains(state()) && !mStopping;
    }

    @Implementation
    protected boolean native_getIsStopping(long ref) {
        return mStopping || state() == BroadcastState.STOPPING;
    }

    @Implementation
    protected boolean native_getShowShare(long ref) {
        return state() == BroadcastState.PLAYING;
    }

    @Implementation
    protected String native_getShareUrl(long ref) {
        return mWebService.getShareUrl();
    }

    @Implementation
    protected void native_setIsSharing(long ref, boolean isSharing) {
        mSharing = isSharing;
    }

    @Implementation
    protected boolean native_getIsSharing(long ref) {
        return mSharing;
    }

    /** Seconds since the broadcast went live. */
    @Implementation
    protected int native_getBroadcastTime(long ref) {
        return mPlayingSince == 0 ? 0 : (int) ((SystemClock.elapsedRealtime() - mPlayingSince) / 1000);
    }

    @Implementation
    protected ErrorRecord native_getLastError(long ref) {
        return mLastError;
    }

    @Implementation
    protected String native_getTitle(long ref) {
        return mTitle;
    }

    @Implementation
    protected void native_setTitle(long ref, String title) {
        mTitle = title;
        metadataChanged();
    }

    @Implementation
    protected String native_getEditTitle(long ref) {
        return mEditTitle;
    }

    @Implementation
    protected void native_setEditTitle(long ref, String title) {
        mEditTitle = title;
    }

    @Implementation
    protected String native_getDescription(long ref) {
        return mDescription;
    }

    @Implementation
    protected void native_setDescription(long ref, String description) {
        mDescription = description;
        metadataChanged();
    }

    @Implementation
    protected String native_getEditDescription(long ref) {
        return mEditDescription;
    }

    @Implementation
    protected void native_setEditDescription(long ref, String description) {
        mEditDescription = description;
    }

    /** The privacy chosen, else the service's default. */
    @Implementation
    protected BroadcastServicePrivacy native_getPrivacy(long ref) {
        return mPrivacy != null ? mPrivacy : mWebService.getDefaultPrivacy(mWebService.hasManagedAccount());
    }

    @Implementation
    protected ArrayList<BroadcastServicePrivacy> native_getPrivacyList(long ref) {
        return mWebService.getPrivacyList();
    }

    @Implementation
    protected void native_setPrivacy(long ref, BroadcastServicePrivacy privacy) {
        mPrivacy = privacy;
        metadataChanged();
    }

    @Implementation
    protected ArrayList<BroadcastServiceAccount> native_getAccountList(long ref) {
        return mWebService.getAccountList();
    }

    @Implementation
    protected BroadcastServiceAccount native_getSelectedAccount(long ref) {
        return mAccount;
    }

    @Implementation
    protected void native_setSelectedAccount(long ref, BroadcastServiceAccount account) {
        mAccount = account;
        metadataChanged();
    }

    /** The camera's video modes up to the highest the service takes (YouTube 2160 lines, Facebook 1080). */
    private List<String> resolutions() {
        int most = "YouTube".equals(mWebService.getStreamServiceName()) ? 2160 : 1080;
        List<String> resolutions = new ArrayList<>();
        for (String mode : StandInCamera.get().getValues("videoMode")) {
            if (height(mode) <= most) resolutions.add(mode);
        }
        return resolutions;
    }

    private static short height(String mode) {
        return (short) (mode.equals("4K") ? 2160 : mode.equals("2.7K") ? 1520 : Integer.parseInt(mode.replaceAll("[^0-9]", "")));
    }

    /** The resolution chosen, else the camera's video mode where the service takes it, else the lowest. */
    private String resolution() {
        List<String> resolutions = resolutions();
        if (resolutions.contains(mResolution)) return mResolution;
        String mode = StandInCamera.get().getSetting("videoMode");
        return resolutions.contains(mode) ? mode : resolutions.get(resolutions.size() - 1);
    }

    @Implementation
    protected byte native_getAvailableResolutionCount(long ref) {
        return (byte) resolutions().size();
    }

    @Implementation
    protected String native_getTitleForResolutionIndex(long ref, byte index) {
        return resolutions().get(index);
    }

    @Implementation
    protected String native_getSubtitleForResolutionIndex(long ref, byte index) {
        return height(resolutions().get(index)) + " lines, 30 fps";
    }

    @Implementation
    protected boolean native_shouldShow4kConfirmationForIndex(long ref, byte index) {
        return height(resolutions().get(index)) >= 2160;
    }

    @Implementation
    protected void native_setSelectedResolutionIndex(long ref, byte index) {
        mResolution = resolutions().get(index);
        metadataChanged();
    }

    @Implementation
    protected byte native_getSelectedResolutionIndex(long ref) {
        return (byte) resolutions().indexOf(resolution());
    }

    @Implementation
    protected String native_getSelectedResolutionTitle(long ref) {
        return resolution();
    }

    /** An untitled broadcast is named after the camera. */
    @Implementation
    protected void native_setBroadcastDefaults(long ref) {
        if (mTitle.isEmpty()) mTitle = StandInCamera.get().getSetting("friendlyName");
    }

    @Implementation
    protected void native_updateAvailableBroadcasts(long ref) {
        mWebService.updateAvailableBroadcasts(mAccount);
    }

    @Implementation
    protected long native_getAvailableBroadcastsCount(long ref) {
        return mAvailable.size();
    }

    @Implementation
    protected String native_getAvailableBroadcastTitleAtIndex(long ref, long index) {
        return mAvailable.get((int) index).getTitle();
    }

    @Implementation
    protected String native_getAvailableBroadcastDescriptionAtIndex(long ref, long index) {
        return mAvailable.get((int) index).getDetail();
    }

    private StreamMetadata metadata() {
        return new StreamMetadata(30.0, height(resolution()), false, false);
    }

    @Implementation
    protected void native_startBroadcast(long ref) {
        if (!mWebService.isLogin() || OPEN.contains(state())) return;
        mLastError = null;
        mPaused = false;
        mWebService.openNewBroadcast(new BroadcastArgs(mTitle, mDescription,
                native_getPrivacy(ref).getServicePrivacy(), mAccount, "", new ArrayList<>(), (short) 0, (short) 0), metadata());
    }

    @Implementation
    protected void native_resumeBroadcast(long ref, long index) {
        if (index < 0 || index >= mAvailable.size()) return;
        mLastError = null;
        mPaused = false;
        mWebService.openExistingBroadcast(mAvailable.get((int) index).getIdentifier(), metadata());
    }

    /** The camera's stream ends and the service is asked to end the broadcast. */
    @Implementation
    protected void native_stopBroadcast(long ref) {
        if (!OPEN.contains(state())) return;
        mStopping = true;
        stopCameraStream();
        mWebService.finish();
        metadataChanged();
    }

    /**
     * The camera's stream ends; an open broadcast that is not being ended stays open on the service
     * to be resumed, and the observers hear that it is paused (stopped, its timer at 0).
     */
    @Implementation
    protected void native_pauseBroadcast(long ref) {
        stopCameraStream();
        if (!OPEN.contains(state()) || mStopping) return;
        mPaused = true;
        mPlayingSince = 0;
        BroadcastStatus status = mWebService.getStatus();
        BroadcastStatus paused = new BroadcastStatus(state(), status.getDestinationUrl(), status.getBackupDestinationUrl(),
                status.getBroadcastId(), status.getNumViewers(), status.getStreamServiceBroadcastState(),
                status.getStreamServiceStreamState(), status.getLocalizedPrivacyString());
        for (BroadcastViewModelObserverIntf observer : observers()) observer.statusChanged(paused);
    }
}
