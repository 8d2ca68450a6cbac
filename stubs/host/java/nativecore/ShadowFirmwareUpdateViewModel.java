package nativecore;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdatePageType;
import com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdateViewModelIntf;
import com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdateViewModelListenerIntf;
import com.garmin.android.lib.network.HttpFileDownloader;
import com.garmin.android.lib.network.HttpFileDownloaderDelegateIntf;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native firmware update view model behind FirmwareUpdateViewModelIntf$CppProxy:
 * create() returns a proxy whose pages follow the calls it gets. Without an update response it asks
 * its listeners for an update check; with one it shows the release notes (the camera stand-in's
 * version against the offered one), then the licence when there is one. Then it downloads the
 * offered file from the response's address into the app's cache through the platform's
 * HttpFileDownloader, progress as the downloader reports it; a download that fails asks once for
 * the internet and waits for it. With the whole file (its size in the kilobytes the response gave)
 * it waits for the camera when the camera is not connected, sends the file to the camera in tenths
 * and has the camera install it; the camera then reports the new version. Cancel stops the
 * download or the transfer.
 */
@Implements(className = "com.garmin.android.apps.virb.firmware.viewmodel.FirmwareUpdateViewModelIntf$CppProxy", isInAndroidSdk = false)
public class ShadowFirmwareUpdateViewModel {
    private static final long STEP_MS = 200;

    private final List<FirmwareUpdateViewModelListenerIntf> mListeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTransferStep = this::transferStep;
    private String mCameraId = "";
    private boolean mHasResponse;
    private boolean mWaitingForResponse;
    private boolean mWaitingForInternet;
    private boolean mAskedForInternet;
    private boolean mWaitingForCamera;
    private boolean mDone;
    private int mVersion;
    private String mUrl = "";
    private String mReleaseNotes = "";
    private String mEulaUrl = "";
    private int mSize;
    /** The download under way and the file it fills, whether the file is being sent, and the bytes moved. */
    private HttpFileDownloader mDownload;
    private File mFile;
    private boolean mSending;
    private int mMoved;
    private FirmwareUpdatePageType mPage = FirmwareUpdatePageType.PROGRESS;
    private String mProgressText = "";
    private String mHeader = "";
    private String mBody = "";
    private String mBack = "";
    private String mForward = "";

    @Implementation
    protected static FirmwareUpdateViewModelIntf create() {
        return CppProxies.create(FirmwareUpdateViewModelIntf.class);
    }

    private static String format(int version) {
        return String.format(Locale.US, "%d.%02d", version / 100, version % 100);
    }

    private int cameraVersion() {
        StandInCamera camera = StandInCamera.get();
        return camera.getId().equals(mCameraId) ? camera.describe().getFirmwareVersion() : 0;
    }

    /** Whether the camera to update is connected as an active camera. */
    private boolean cameraReachable() {
        StandInCamera active = ShadowCameraAdapter.activeCamera();
        return active != null && active.getId().equals(mCameraId);
    }

    private void stateChanged() {
        for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.stateChanged();
    }

    private void progressChanged() {
        for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.progressChanged();
    }

    private void alert(FirmwareUpdatePageType page, String header, String body, String back, String forward) {
        mPage = page;
        mHeader = header;
        mBody = body;
        mBack = back;
        mForward = forward;
        stateChanged();
    }

    private void progress(String text) {
        mPage = FirmwareUpdatePageType.PROGRESS;
        mProgressText = text;
        stateChanged();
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

    /** Downloads the offered file through the platform's downloader; a failure asks for the internet once. */
    private void startDownload() {
        mFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "firmware-" + mVersion + ".gcd");
        mFile.delete();
        mMoved = 0;
        mDownload = new HttpFileDownloader(mCameraId, mUrl, mFile.getPath());
        progress("Downloading update");
        mDownload.start(new HttpFileDownloaderDelegateIntf() {
            @Override
            public void downloadProgressChanged(String id, double progress) {
                mMoved = (int) (progress * mSize);
                progressChanged();
            }

            @Override
            public void downloadCompleted(String id, String path) {
                mDownload = null;
                if ((mFile.length() + 1023) / 1024 * 1024 != mSize) {
                    finished("Download failed", "The update has " + mFile.length() + " bytes, not " + mSize + ".");
                } else if (cameraReachable()) {
                    startTransfer();
                } else {
                    mWaitingForCamera = true;
                    progress("Connecting to the camera");
                    for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.cameraConnectionRequested(mCameraId);
                }
            }

            @Override
            public void downloadFailed(String id, ErrorType errorType, String message) {
                mDownload = null;
                if (errorType == ErrorType.eCanceled) return;
                if (mAskedForInternet) {
                    finished("Download failed", "The update could not be downloaded: " + message);
                    return;
                }
                mAskedForInternet = true;
                mWaitingForInternet = true;
                progress("Connecting to the internet");
                for (FirmwareUpdateViewModelListenerIntf listener : new ArrayList<>(mListeners)) listener.internetConnectionRequested();
            }
        });
    }

    private void startTransfer() {
        mMoved = 0;
        mSending = true;
        progress("Sending update to camera");
        mHandler.postDelayed(mTransferStep, STEP_MS);
    }

    /** Sends the file in tenths; with the whole file the camera installs it. */
    private void transferStep() {
        int size = (int) mFile.length();
        mMoved = Math.min(size, mMoved + (size + 9) / 10);
        progressChanged();
        if (mMoved < size) {
            mHandler.postDelayed(mTransferStep, STEP_MS);
            return;
        }
        mSending = false;
        String error = cameraReachable() ? StandInCamera.get().installFirmware(mFile) : "the camera is not connected";
        mFile.delete();
        if (error == null) {
            finished("Update installed", "The camera now runs firmware " + format(cameraVersion()) + ".");
        } else {
            finished("Update failed", "The camera did not install the update: " + error + ".");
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

    /** The share of the file moved, while it is downloaded or sent. */
    @Implementation
    protected Float native_getProgress(long ref) {
        long size = mSending ? mFile.length() : mSize;
        return mPage == FirmwareUpdatePageType.PROGRESS && (mDownload != null || mSending) && size > 0
                ? (float) mMoved / size : null;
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
            startDownload();
        }
    }

    @Implementation
    protected void native_progressCancelTapped(long ref) {
        mHandler.removeCallbacks(mTransferStep);
        if (mDownload != null) mDownload.cancel();
        mSending = false;
        mWaitingForInternet = false;
        mWaitingForCamera = false;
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
    protected boolean native_isWaitingForInternet(long ref) { return mWaitingForInternet; }

    @Implementation
    protected void native_internetConnected(long ref) {
        if (mWaitingForInternet) {
            mWaitingForInternet = false;
            startDownload();
        }
    }

    @Implementation
    protected boolean native_isWaitingForUpdateResponse(long ref) { return mWaitingForResponse; }

    /** The activity hands on version, download address, release notes, licence address and size. */
    @Implementation
    protected void native_setUpdateResponse(long ref, int version, String url, String releaseNotes, String eulaUrl, int size) {
        mHasResponse = true;
        mVersion = version;
        mUrl = url == null ? "" : url;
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
    protected boolean native_isWaitingForCamera(long ref) { return mWaitingForCamera; }

    /** The phone is back on the camera's network: the file goes to the camera if it is there. */
    @Implementation
    protected void native_cameraConnected(long ref) {
        if (!mWaitingForCamera) return;
        mWaitingForCamera = false;
        if (cameraReachable()) {
            startTransfer();
        } else {
            finished("Camera not found", "Connect to the camera and check for updates again.");
        }
    }
}
