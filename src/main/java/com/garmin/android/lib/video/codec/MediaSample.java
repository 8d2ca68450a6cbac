package com.garmin.android.lib.video.codec;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.Logger;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * One decoded video frame held in an FBO, with its presentation time and duration. A sample is
 * taken from a MediaSamplePool (setIsNotAvailable) and handed back with release(), which tells
 * the listener so a caller waiting on the pool can take it.
 */
@Keep
public class MediaSample implements Closeable {

    private static final String TAG = MediaSample.class.getSimpleName();

    /**
     * Told each time a sample becomes available again.
     */
    public interface ReleaseListener {
        void sampleReleased();
    }

    private final FBOTextureRender mFbo;
    private ReleaseListener mListener;
    private boolean mIsAvailable = true;
    private long mPresentationTimeUs = 0;
    /**
     * -1 until the duration is known.
     */
    private long mDurationUs = -1;

    public MediaSample(ReleaseListener listener, FBOTextureRender fbo) {
        mListener = listener;
        mFbo = fbo;
    }

    public FBOTextureRender getFbo() {
        return mFbo;
    }

    public synchronized void setListener(ReleaseListener listener) {
        mListener = listener;
    }

    public synchronized boolean isAvailable() {
        return mIsAvailable;
    }

    public synchronized void setIsNotAvailable() {
        mIsAvailable = false;
    }

    public synchronized long getPresentationTimeUs() {
        return mPresentationTimeUs;
    }

    public synchronized void setPresentationTimeUs(long presentationTimeUs) {
        mPresentationTimeUs = presentationTimeUs;
    }

    public synchronized long getDurationUs() {
        return mDurationUs;
    }

    public synchronized void setDurationUs(long durationUs) {
        mDurationUs = durationUs;
    }

    /**
     * Hands the sample back: its timing is cleared and it is available again. The listener is
     * called outside this sample's lock, since the pool takes its own lock in sampleReleased.
     */
    public void release() {
        ReleaseListener listener;
        synchronized (this) {
            mIsAvailable = true;
            mPresentationTimeUs = 0;
            mDurationUs = -1;
            listener = mListener;
        }
        if (listener != null) {
            listener.sampleReleased();
        }
    }

    /**
     * Writes the frame as a PNG file, creating the parent directory. Returns false if it could
     * not be written.
     */
    public boolean writeToFile(String filename) {
        final int width = mFbo.getWidth();
        final int height = mFbo.getHeight();
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
        BufferedOutputStream bos = null;
        try {
            mFbo.readPixels(pixels);
            File file = new File(filename);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            ((Buffer) pixels).rewind();
            bmp.copyPixelsFromBuffer(pixels);
            boolean written = bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bmp.recycle();
            return written;
        } catch (IOException | RuntimeException e) {
            Logger.e(TAG, "Failed to write sample to " + filename, e);
            return false;
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    // nothing more to do
                }
            }
        }
    }

    /**
     * Frees the FBO; the context that made it (or one sharing it) must be current.
     */
    @Override
    public void close() {
        mFbo.close();
    }
}
