package nativecore;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.garmin.android.apps.virb.ExportControllerClientIntf;
import com.garmin.android.apps.virb.ExportControllerIntf;
import com.garmin.android.apps.virb.ExportProperty;
import com.garmin.android.apps.virb.ExportQuality;
import com.garmin.android.apps.virb.ExportUIState;
import com.garmin.android.apps.virb.events.ExportErrorEvent;
import com.garmin.android.apps.virb.events.ExportProgressUpdatedEvent;
import com.garmin.android.apps.virb.events.ExportShowExportDoneViewEvent;
import com.garmin.android.apps.virb.events.ExportShowExportingViewEvent;
import com.garmin.android.lib.base.FileSystem;

import de.greenrobot.event.EventBus;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.Locale;

import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;
import nativecore.media.EditProject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native export controller behind ExportControllerIntf$CppProxy: create(quality)
 * returns a proxy; the proxy exports the project that the edit's Next named (the getEditProjectID
 * of the media display view model's stand-in): its clip within the trim range at the picked speed,
 * rendered on the main looper's clock a second of output per second and then written as a clip of
 * the trimmed length divided by the speed (see MediaFiles; the renderer itself is not rebuilt) into
 * the app's cache folder, with a thumbnail image beside it; progress, completion or failure are told
 * to its client and posted as the export events; cancel stops and drops what was rendered, resume
 * goes on.
 */
@Implements(className = "com.garmin.android.apps.virb.ExportControllerIntf$CppProxy", isInAndroidSdk = false)
public class ShadowExportController {
    private static final long STEP_MS = 1000;
    private static ExportQuality sNextQuality;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStep = this::step;
    private ExportQuality mQuality;
    private ExportControllerClientIntf mClient;
    private ExportUIState mState = ExportUIState.EXPORTING;
    private File mSource;
    private File mTarget;
    private File mThumbnail;
    /** The length of the output: the trim range divided by the speed. */
    private long mTotalMs;
    private long mRendered;
    private boolean mRunning;
    private boolean mSavedOrShared;
    private String mError = "";

    @Implementation
    protected static ExportControllerIntf create(ExportQuality quality) {
        sNextQuality = quality == null ? ExportQuality.HIGHQUALITY : quality;
        return CppProxies.create(ExportControllerIntf.class);
    }

    /** Starts the export of the project the edit named; fails when there is none. */
    @Implementation
    protected void native_initialize(long ref, ExportControllerClientIntf client) {
        if (mQuality == null) mQuality = sNextQuality;
        mClient = client;
        mState = ExportUIState.EXPORTING;
        mRendered = 0;
        EditProject project = EditProject.exported();
        mSource = project == null ? null : project.getClip();
        if (mSource == null) {
            fail("There is no project to export.");
            return;
        }
        mTotalMs = Math.round((project.getTrimEndMs() - project.getTrimStartMs()) / project.getSpeed());
        String name = mSource.getName().replaceFirst("\\.[^.]*$", "");
        String target = "export_" + name + "_" + mQuality.name().toLowerCase(Locale.US);
        mTarget = new File(FileSystem.getAppCachePath(), target + ".mp4");
        mTarget.delete();
        mThumbnail = new File(FileSystem.getAppCachePath(), target + ".jpg");
        try {
            MediaFiles.writePhoto(mThumbnail, 160, 90, Color.DARK_GRAY);
        } catch (IOException e) {
            fail(e.getMessage());
            return;
        }
        native_resumeExport(ref);
    }

    @Implementation
    protected void native_setClient(long ref, ExportControllerClientIntf client) {
        mClient = client;
    }

    @Implementation
    protected void native_resumeExport(long ref) {
        if (mState != ExportUIState.EXPORTING || mSource == null || mRunning) return;
        mRunning = true;
        EventBus.getDefault().post(new ExportShowExportingViewEvent());
        mHandler.postDelayed(mStep, STEP_MS);
    }

    @Implementation
    protected void native_cancelExport(long ref) {
        mRunning = false;
        mHandler.removeCallbacks(mStep);
        if (mState == ExportUIState.EXPORTING && mTarget != null) {
            mTarget.delete();
            mRendered = 0;
        }
    }

    @Implementation
    protected void native_close(long ref) {
        native_cancelExport(ref);
        mClient = null;
    }

    /** Renders the next second of the output; after the last one the export is written. */
    private void step() {
        if (!mRunning) return;
        long startedAt = SystemClock.uptimeMillis();
        if (!mSource.isFile()) {
            mRunning = false;
            tell(ExportProperty.CONNECTION);
            return;
        }
        mRendered = Math.min(mTotalMs, mRendered + STEP_MS);
        if (mRendered < mTotalMs) {
            tell(ExportProperty.PROGRESS);
            EventBus.getDefault().post(new ExportProgressUpdatedEvent());
            mHandler.postAtTime(mStep, startedAt + STEP_MS); // a second after this step began, whatever the client's work took
            return;
        }
        try {
            MediaFiles.writeClip(mTarget, mRendered);
        } catch (IOException e) {
            fail(e.getMessage());
            return;
        }
        mRunning = false;
        mState = ExportUIState.COMPLETE;
        tell(ExportProperty.UISTATE);
        EventBus.getDefault().post(new ExportShowExportDoneViewEvent());
    }

    private void fail(String message) {
        mRunning = false;
        mState = ExportUIState.FAILED;
        mError = message;
        tell(ExportProperty.UISTATE);
        EventBus.getDefault().post(new ExportErrorEvent());
    }

    private void tell(ExportProperty property) {
        if (mClient != null) mClient.propertyChanged(property);
    }

    @Implementation
    protected ExportUIState native_getUIState(long ref) {
        return mState;
    }

    @Implementation
    protected double native_getProgressValue(long ref) {
        return mTotalMs <= 0 ? 0 : 100.0 * mRendered / mTotalMs;
    }

    @Implementation
    protected String native_getStatusText(long ref) {
        if (!native_isCameraConnected(ref)) return "Export paused";
        return String.format(Locale.US, "%d%% exported", (int) native_getProgressValue(ref));
    }

    @Implementation
    protected String native_getCurrentQualityName(long ref) {
        return mQuality == ExportQuality.MOBILEQUALITY ? "Mobile" : "High";
    }

    /** High quality keeps the camera's video mode; mobile quality is 720p. */
    @Implementation
    protected String native_getCurrentQualityResolution(long ref) {
        return mQuality == ExportQuality.MOBILEQUALITY ? "720p" : StandInCamera.get().getSetting("videoMode");
    }

    @Implementation
    protected boolean native_getIsHighQaulity(long ref) {
        return mQuality != ExportQuality.MOBILEQUALITY;
    }

    @Implementation
    protected boolean native_getCanToggleQuality(long ref) {
        return mState == ExportUIState.EXPORTING;
    }

    @Implementation
    protected boolean native_getQualityToggleIsVisible(long ref) {
        return mState == ExportUIState.EXPORTING;
    }

    @Implementation
    protected String native_getQualityToggleText(long ref) {
        return native_getIsHighQaulity(ref) ? "Switch to mobile quality" : "Switch to high quality";
    }

    /** The project's media stays on the camera: while it can't be read the export waits. */
    @Implementation
    protected boolean native_isCameraConnected(long ref) {
        return mSource == null || mSource.isFile();
    }

    @Implementation
    protected String native_getConnectionErrorText(long ref) {
        return native_isCameraConnected(ref) ? "" : "The camera's media can't be read.";
    }

    @Implementation
    protected boolean native_getShouldPromptBeforeCancel(long ref) {
        return mState == ExportUIState.EXPORTING || (mState == ExportUIState.COMPLETE && !mSavedOrShared);
    }

    @Implementation
    protected String native_getPromptBeforeCancelText(long ref) {
        return mState == ExportUIState.EXPORTING ? "Stop exporting?" : "The exported video is not saved or shared.";
    }

    @Implementation
    protected String native_getExportedVideoPath(long ref) {
        return mState == ExportUIState.COMPLETE ? mTarget.getPath() : "";
    }

    @Implementation
    protected String native_getThumbnailPath(long ref) {
        return mThumbnail == null ? "" : mThumbnail.getPath();
    }

    @Implementation
    protected boolean native_getExportFailedDueToUltraHD(long ref) {
        return false;
    }

    @Implementation
    protected String native_getErrorTitle(long ref) {
        return mState == ExportUIState.FAILED ? "Export failed" : "";
    }

    @Implementation
    protected String native_getErrorMessage(long ref) {
        return mError;
    }

    @Implementation
    protected void native_setProjectSavedOrShared(long ref, boolean savedOrShared) {
        mSavedOrShared = savedOrShared;
    }
}
