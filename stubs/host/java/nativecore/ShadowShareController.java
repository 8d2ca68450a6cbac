/*
 * Keeps each download in a static map under a handle counted up from 1, and the resetter empties
 * the map between tests. A share does its work one main-looper message at a time: each step
 * appends one chunk to the current target and posts itself again until every file is copied, or it
 * stops on pause or on a failure. Resuming carries on from the bytes the target already holds.
 */
package nativecore;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.apps.virb.main.ShareController;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.video.events.ShareErrorEvent;
import com.garmin.android.lib.video.events.ShareProgressUpdatedEvent;
import com.garmin.android.lib.video.events.ShareShowDownloadDoneViewEvent;
import com.garmin.android.lib.video.events.ShareShowDownloadPausedViewEvent;
import com.garmin.android.lib.video.events.ShareShowDownloadingViewEvent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native share controller behind ShareController's static natives: create(ids)
 * downloads the camera stand-in's media files of those ids (file names) in chunks on the main
 * thread into the app's cache folder, posting the share events the native side posts; pause and
 * resume stop and go on; the downloaded files are the paths to share.
 */
@Implements(ShareController.class)
public class ShadowShareController {
    private static final int CHUNK = 64 * 1024;
    private static final Map<Long, Share> sShares = new HashMap<>();
    private static long sNextHandle = 1;

    /** One download of camera files. */
    private static final class Share {
        final Handler mHandler = new Handler(Looper.getMainLooper());
        final Runnable mStep = this::step;
        final List<File> mSources = new ArrayList<>();
        final List<File> mTargets = new ArrayList<>();
        long mTotal;
        long mCopied;
        int mCurrent;
        boolean mRunning;
        boolean mDone;
        String mError = "";

        void go() {
            if (mDone || mRunning || !mError.isEmpty()) return;
            mRunning = true;
            EventBus.getDefault().post(new ShareShowDownloadingViewEvent());
            mHandler.post(mStep);
        }

        void stop() {
            if (!mRunning) return;
            mRunning = false;
            mHandler.removeCallbacks(mStep);
            EventBus.getDefault().post(new ShareShowDownloadPausedViewEvent());
        }

        /** Copies the next chunk of the current file after what its target already holds. */
        void step() {
            if (!mRunning) return;
            File source = mSources.get(mCurrent);
            File target = mTargets.get(mCurrent);
            if (!source.isFile()) {
                fail("The camera no longer has " + source.getName() + ".");
                return;
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target, true)) {
                in.skip(target.length());
                byte[] buffer = new byte[CHUNK];
                int read = in.read(buffer);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    mCopied += read;
                }
            } catch (IOException e) {
                fail(e.getMessage());
                return;
            }
            if (target.length() >= source.length()) mCurrent++;
            if (mCurrent == mSources.size()) {
                mRunning = false;
                mDone = true;
                EventBus.getDefault().post(new ShareShowDownloadDoneViewEvent());
            } else {
                EventBus.getDefault().post(new ShareProgressUpdatedEvent());
                mHandler.post(mStep);
            }
        }

        void fail(String message) {
            mRunning = false;
            mError = message;
            EventBus.getDefault().post(new ShareErrorEvent());
        }
    }

    @Resetter
    public static void reset() {
        sShares.clear();
    }

    /** Picks the camera files of the ids and starts downloading them. */
    @Implementation
    protected static long create(String[] ids) {
        Share share = new Share();
        File folder = new File(FileSystem.getAppCachePath(), "share");
        folder.mkdirs();
        for (String id : ids) {
            File source = new File(StandInCamera.get().getMediaFolder(), id);
            File target = new File(folder, id);
            target.delete();
            share.mSources.add(source);
            share.mTargets.add(target);
            share.mTotal += source.length();
        }
        long handle = sNextHandle++;
        sShares.put(handle, share);
        share.go();
        return handle;
    }

    @Implementation
    protected static void destroy(long handle) {
        Share share = sShares.remove(handle);
        if (share != null) share.mHandler.removeCallbacks(share.mStep);
    }

    @Implementation
    protected static void start(long handle) {
        sShares.get(handle).go();
    }

    @Implementation
    protected static void resume(long handle) {
        sShares.get(handle).go();
    }

    @Implementation
    protected static void pause(long handle) {
        sShares.get(handle).stop();
    }

    @Implementation
    protected static void cancel(long handle) {
        Share share = sShares.get(handle);
        share.stop();
        for (File target : share.mTargets) target.delete();
        share.mCopied = 0;
        share.mCurrent = 0;
    }

    @Implementation
    protected static double getDownloadProgress(long handle) {
        Share share = sShares.get(handle);
        return share.mTotal == 0 ? 0 : 100.0 * share.mCopied / share.mTotal;
    }

    @Implementation
    protected static String getDownloadProgressText(long handle) {
        Share share = sShares.get(handle);
        return String.format(Locale.US, "%d of %d", Math.min(share.mCurrent + 1, share.mSources.size()), share.mSources.size());
    }

    @Implementation
    protected static String getStatusText(long handle) {
        Share share = sShares.get(handle);
        if (share.mDone) return "Download complete";
        if (!share.mError.isEmpty()) return "Download failed";
        return String.format(Locale.US, share.mRunning ? "%d%% downloaded" : "Download paused at %d%%", (int) getDownloadProgress(handle));
    }

    @Implementation
    protected static String getInstructionsText(long handle) {
        return sShares.get(handle).mDone ? "Share or save the downloaded media." : "Keep the camera on until the download is done.";
    }

    @Implementation
    protected static String getErrorMessageTitle(long handle) {
        return sShares.get(handle).mError.isEmpty() ? "" : "Download failed";
    }

    @Implementation
    protected static String getErrorMessageText(long handle) {
        return sShares.get(handle).mError;
    }

    /** The downloaded files, once all are in. */
    @Implementation
    protected static String[] getPathsToShare(long handle) {
        Share share = sShares.get(handle);
        if (!share.mDone) return new String[0];
        String[] paths = new String[share.mTargets.size()];
        for (int i = 0; i < paths.length; i++) paths[i] = share.mTargets.get(i).getPath();
        return paths;
    }

    /** The downloaded photos so far. */
    @Implementation
    protected static String[] getPreviewImagePaths(long handle) {
        Share share = sShares.get(handle);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < share.mCurrent; i++) {
            String path = share.mTargets.get(i).getPath();
            if (path.toUpperCase(Locale.US).endsWith(".JPG")) paths.add(path);
        }
        return paths.toArray(new String[0]);
    }

    /** Camera media are no raw movie of the app. */
    @Implementation
    protected static String getRawMovieId(long handle) {
        return "";
    }
}
