package nativecore;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdatePageType;
import com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdateViewModelIntf;
import com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdateViewModelListenerIntf;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native firmware update view model behind FirmwareUpdateViewModelIntf$CppProxy:
 * create() returns a proxy whose pages follow the calls it gets. Without an update response it asks
 * its listeners for an update check; with one it shows the release notes (the camera stand-in's
 * version against the offered one), then the licence when there is one, then sends the update to
 * the camera in tenths on the main looper, with Cancel.
 */
@Implements(className = "com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdateViewModelIntf$CppProxy", isInAndroidSdk = false)
public class ShadowFirmwareUpdateViewModel {
    private static final long STEP_MS = 200;
    private static long sNextRef = 1;

    private final List<FirmwareUpdateViewModelListenerIntf> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTransferStep = this::transferStep;
    private String mCameraId = "";
    private boolean mHasResponse;
    private boolean mWaitingForResponse;
    private boolean mDone;
    private int mVersion;
    private String mReleaseNotes = "";
    private String mEulaUrl = "";
    private int mSize;
    private int mSent;
    private FirmwareUpdatePageType mPage = FirmwareUpdatePageType.PROGRESS;
    private String mProgressText = "";
    private String mHeader = "";
    private String mBody = "";
    private String mBack = "";
    private String mForward = "";

    @Implementation
    protected static FirmwareUpdateViewModelIntf create() throws ReflectiveOperationException {
        Constructor<?> proxy = Class.forName(FirmwareUpdateViewModelIntf.class.getName() + "$CppProxy")
                .getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        return (FirmwareUpdateViewModelIntf) proxy.newInstance(sNextRef++);
    }

    private static String format(int version) {
        return String.format(Locale.US, "%d.%02d", version / 100, version % 100);
    }

    private int cameraVersion() {
        StandInCamera camera = StandInCamera.get();
        return camera.getId().equals(mCameraId) ? camera.describe().getFirmwareVersion() : 0;
    }

    private void alert(FirmwareUpdatePageType page, String header, String body, String back, String forward) {
        mPage = page;
        mHeader = header;
        mBody = body;
        mBack = back;
        mForward = forward;
        for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.stateChanged();
    }

    private void finished(String header, String body) {
        mDone = true;
        alert(FirmwareUpdatePageType.ALERT, header, body, "", "OK");
    }

    private void offerUpdate() {
        if (mVersion <= cameraVersion()) {
            finished("Camera is up to date", "Firmware " + format(cameraVersion()) + " is the latest.");
        } else {
            alert(FirmwareUpdatePageType.RELEASENOTES, "Update available",
                    "Firmware " + format(cameraVersion()) + " can be updated to " + format(mVersion) + ".", "Later", "Next");
        }
    }

    private void startTransfer() {
        mSent = 0;
        mProgressText = "Sending update to camera";
        mPage = FirmwareUpdatePageType.PROGRESS;
        for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.stateChanged();
        mHandler.postDelayed(mTransferStep, STEP_MS);
    }

    private void transferStep() {
        mSent = Math.min(mSize, mSent + (mSize + 9) / 10);
        for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.progressChanged();
        if (mSent < mSize) {
            mHandler.postDelayed(mTransferStep, STEP_MS);
        } else {
            finished("Update sent", "The camera installs firmware " + format(mVersion) + " and restarts.");
        }
    }

    @Implementation
    protected void native_pause(long ref) {
    }

    @Implementation
    protected void native_resume(long ref) {
        if (mWaitingForResponse) {
            for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.firmwareUpdateCheckRequested(mCameraId);
        }
    }

    @Implementation
    protected FirmwareUpdatePageType native_getPageType(long ref) { return mPage; }

    @Implementation
    protected Float native_getProgress(long ref) {
        return mPage == FirmwareUpdatePageType.PROGRESS && !mWaitingForResponse && mSize > 0 ? (float) mSent / mSize : null;
    }

    @Implementation
    protected String native_getProgressText(long ref) { return mProgressText; }

    @Implementation
    protected String native_getAlertHeader(long ref) { return mHeader; }

    @Implementation
    protected String native_getAlertBody(long ref) { return mBody; }

    @Implementation
    protected String native_getAlertEmphasized(long ref) { return ""; }

    @Implementation
    protected String native_getBackButtonTitle(long ref) { return mBack; }

    @Implementation
    protected String native_getForwardButtonTitle(long ref) { return mForward; }

    @Implementation
    protected boolean native_getShowCancelButton(long ref) {
        return mPage == FirmwareUpdatePageType.PROGRESS && !mWaitingForResponse;
    }

    @Implementation
    protected void native_backButtonTapped(long ref) {
        for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.updateFinished();
    }

    @Implementation
    protected void native_forwardButtonTapped(long ref) {
        if (mDone) {
            for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.updateFinished();
        } else if (mPage == FirmwareUpdatePageType.RELEASENOTES && !mEulaUrl.isEmpty()) {
            alert(FirmwareUpdatePageType.EULA, "Licence agreement", "", "Decline", "Accept");
        } else if (mPage == FirmwareUpdatePageType.RELEASENOTES || mPage == FirmwareUpdatePageType.EULA) {
            startTransfer();
        }
    }

    @Implementation
    protected void native_progressCancelTapped(long ref) {
        mHandler.removeCallbacks(mTransferStep);
        finished("Update canceled", "The camera keeps firmware " + format(cameraVersion()) + ".");
    }

    @Implementation
    protected String native_getCameraId(long ref) { return mCameraId; }

    @Implementation
    protected String native_getReleaseNotes(long ref) { return mReleaseNotes; }

    @Implementation
    protected String native_getEULAUrl(long ref) { return mEulaUrl; }

    @Implementation
    protected void native_addListener(long ref, FirmwareUpdateViewModelListenerIntf listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    @Implementation
    protected void native_removeListener(long ref, FirmwareUpdateViewModelListenerIntf listener) {
        mListeners.remove(listener);
    }

    @Implementation
    protected void native_start(long ref, String cameraId) {
        mCameraId = cameraId;
        if (mHasResponse) {
            offerUpdate();
        } else {
            mWaitingForResponse = true;
            mProgressText = "Checking for updates";
        }
    }

    @Implementation
    protected boolean native_isWaitingForInternet(long ref) { return false; }

    @Implementation
    protected void native_internetConnected(long ref) {
    }

    @Implementation
    protected boolean native_isWaitingForUpdateResponse(long ref) { return mWaitingForResponse; }

    /** The activity hands on version, download address, release notes, licence address and size. */
    @Implementation
    protected void native_setUpdateResponse(long ref, int version, String url, String releaseNotes, String eulaUrl, int size) {
        mHasResponse = true;
        mVersion = version;
        mReleaseNotes = releaseNotes == null ? "" : releaseNotes;
        mEulaUrl = eulaUrl == null ? "" : eulaUrl;
        mSize = size;
        if (mWaitingForResponse) {
            mWaitingForResponse = false;
            offerUpdate();
        }
    }

    @Implementation
    protected void native_badUpdateResponse(long ref) {
        mWaitingForResponse = false;
        finished("Unable to check for updates", "");
    }

    @Implementation
    protected boolean native_isWaitingForCamera(long ref) { return false; }

    @Implementation
    protected void native_cameraConnected(long ref) {
    }
}
