/*
 * Wraps a native share or export session that is identified by a long handle. The constructor gets
 * the handle from create, and every getter and control method passes it to a matching static
 * native method. getCameras and the numeric and text getters read the session's state. start,
 * pause, resume and cancel drive the transfer. close destroys the native session once and sets the
 * handle to 0, so a later close or finalize does nothing, while the other methods then pass 0 to
 * native code.
 */
package com.garmin.android.apps.virb.main;

import com.garmin.android.apps.virb.export.ExportCameraDescriptor;
import com.google.common.collect.Iterables;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareController implements Closeable {

    /**
     * The String array goes to native create, and the long it returns is the only thing that
     * identifies the session afterwards.
     */
    public ShareController(String[] nativeHandle) {
        mNativeHandle = create(nativeHandle);
    }

    public List<ExportCameraDescriptor> getCameras() {
        // The native array is copied into a new ArrayList, so callers get a list they can change.
        // A null array becomes an empty list, never null. For example, three descriptors give a
        // list of size three.
        ExportCameraDescriptor[] thecameras = getCameraDescriptors(mNativeHandle);
        List<ExportCameraDescriptor> theCameraList;
        if (thecameras != null) {
            theCameraList = Arrays.asList(thecameras);
            List<ExportCameraDescriptor> rList = new ArrayList<>(theCameraList.size());
            Iterables.addAll(rList, theCameraList);
            return rList;
        } else {
            return new ArrayList<>();
        }
    }

    public double getTotalDownloadsize() {
        return getTotalDownloadSize(mNativeHandle);
    }

    public String getTotalDownloadSizeText() {
        return getTotalDownloadSizeText(mNativeHandle);
    }

    public double getEstimatedDownloadDuration() {
        return getEstimatedDownloadDuration(mNativeHandle);
    }

    public String getEstimatedDownloadDurationTitle() {
        return getEstimatedDownloadDurationTitle(mNativeHandle);
    }

    public String getEstimatedDownloadDurationText() {
        return getEstimatedDownloadDurationText(mNativeHandle);
    }

    public double getDownloadProgress() {
        return getDownloadProgress(mNativeHandle);
    }

    public String getDownloadProgressText() {
        return getDownloadProgressText(mNativeHandle);
    }
    public String getInstructionsText() {
        return getInstructionsText(mNativeHandle);
    }

    public String getActionButtonText() {
        return getActionButtonText(mNativeHandle);
    }

    public boolean getActionButtonEnabled() {
        return getActionButtonEnabled(mNativeHandle);
    }

    /**
     * This wrapper and its native method have different names: getDownloadStatusText forwards to
     * getStatusText.
     */
    public String getDownloadStatusText() {
        return getStatusText(mNativeHandle);
    }

    public String getErrorMessageText() {
        return getErrorMessageText(mNativeHandle);
    }

    public String getErrorMessageTitle() {
        return getErrorMessageTitle(mNativeHandle);
    }

    public String getPermanentShareText() {
        return getPermanentShareText(mNativeHandle);
    }

    /**
     * The native array is returned as is, without the null-to-empty conversion that getCameras
     * applies.
     */
    public String[] getPathsToShare() {
        return getPathsToShare(mNativeHandle);
    }

    public String[] getPreviewImagePaths() { return getPreviewImagePaths(mNativeHandle); }

    public String getRawMovieId() {
        return getRawMovieId(mNativeHandle);
    }

    public String getRawMoviePath() { return getRawMoviePath(mNativeHandle);}

    /**
     * These four control calls only forward the handle. Nothing on the Java side checks their
     * order or tracks state.
     */
    public void start() {
        start(mNativeHandle);
    }

    public void pause() {
        pause(mNativeHandle);
    }

    public void resume() {
        resume(mNativeHandle);
    }

    public void cancel() {
        cancel(mNativeHandle);
    }

    @Override
    public void close() throws IOException {
        // A handle of 0 means "destroyed", so destroy runs at most once for each handle.
        if (mNativeHandle != 0) {
            destroy(mNativeHandle);
            mNativeHandle = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /**
     * The natives are static and take the handle explicitly, so the native side keeps no reference
     * to this Java object.
     */
    private static native ExportCameraDescriptor[] getCameraDescriptors(long handle);
    private static native double getTotalDownloadSize(long handle);
    private static native String getTotalDownloadSizeText(long handle);
    private static native double getEstimatedDownloadDuration(long handle);
    private static native String getEstimatedDownloadDurationTitle(long handle);
    private static native String getEstimatedDownloadDurationText(long handle);
    private static native double getDownloadProgress(long handle);
    private static native String getDownloadProgressText(long handle);
    private static native String getStatusText(long handle);
    private static native String getInstructionsText(long handle);
    private static native String getActionButtonText(long handle);
    private static native boolean getActionButtonEnabled(long handle);
    private static native String getErrorMessageText(long handle);
    private static native String getErrorMessageTitle(long handle);
    private static native String getPermanentShareText(long handle);
    private static native String[] getPathsToShare(long handle);
    private static native String[] getPreviewImagePaths(long handle);
    private static native String getRawMoviePath(long handle);
    private static native String getRawMovieId(long handle);
    private static native void start(long handle);
    private static native void pause(long handle);
    private static native void resume(long handle);
    private static native void cancel(long handle);
    private static native long create(String[] nativeHandle);
    private static native void destroy(long handle);

    /**
     * The field initializer runs before the constructor body, so the value assigned from create is
     * not overwritten with 0.
     */
    protected long mNativeHandle = 0;
}
