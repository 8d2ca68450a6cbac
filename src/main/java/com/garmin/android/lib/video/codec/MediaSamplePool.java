package com.garmin.android.lib.video.codec;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.Logger;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A cache of MediaSamples. The MediaSamples all have the same width and height.
 * It is unknown how many samples will be required as a priori, so they are lazy loaded.
 * Each sample starts off as available to be used, but after that it must be released back to the
 * pool. When there are no samples available either another sample is constructed (lazy loading),
 * or the call will block until one becomes available.
 */
public class MediaSamplePool implements MediaSample.ReleaseListener, Closeable {

    /**
     * The pool's monitor is the list itself, so every wait, notify and scan below uses the same
     * lock.
     */
    private static final String TAG = MediaSamplePool.class.getSimpleName();

    private final List<MediaSample> mPool;
    private boolean mIsClosed = false;
    private int mWidth;
    private int mHeight;

    @Keep
    public MediaSamplePool(int width, int height) {
        mPool = new ArrayList<>();
        mWidth = width;
        mHeight = height;
    }

    public MediaSamplePool(int numSamples, int width, int height) {
        mPool = new ArrayList<>(numSamples);
        mWidth = width;
        mHeight = height;
        for (int i=0; i<numSamples; i++) {
            FBOTextureRender fbo = new FBOTextureRender(width, height);
            fbo.surfaceCreated();
            MediaSample sample = new MediaSample(this, fbo);
            sample.setListener(this);
            mPool.add(sample);
        }
    }

    /**
     * Blocks at most once, for up to 4000 ms, waiting for a release, then checks again. If nothing
     * is free by then it throws rather than growing the pool. Use getNextAvailableSampleLazyLoad
     * when growth is wanted.
     */
    public MediaSample getNextAvailableMediaSample() {
        synchronized (mPool) {
            MediaSample sample = getNextAvailableSample();

            if (sample == null) {
                try {
                    mPool.wait(4000);
                } catch (InterruptedException e) {
                    // .. We did our best
                }
                sample = getNextAvailableSample();

                if (sample == null) {
                    throw new RuntimeException("Failed to get a sample in time");
                }
            }

            return sample;
        }
    }

    private MediaSample getNextAvailableSample() {
        synchronized (mPool) {
            for(final MediaSample sample : mPool) {
                if (sample.isAvailable()) {
                    // The sample is claimed while the lock is held, so two callers can never
                    // receive the same sample.
                    sample.setIsNotAvailable();
                    return sample;
                }
            }
            return null;
        }
    }

    /**
     * Never blocks. When every sample is taken it builds a new one at mWidth x mHeight, so the
     * pool can grow without bound and only empties on close.
     */
    public MediaSample getNextAvailableSampleLazyLoad() {
        synchronized (mPool) {

            for(final MediaSample sample : mPool) {
                if (sample.isAvailable()) {
                    sample.setIsNotAvailable();
                    return sample;
                }
            }

            FBOTextureRender fbo = new FBOTextureRender(mWidth, mHeight);
            fbo.surfaceCreated();
            MediaSample sample = new MediaSample(this, fbo);
            sample.setListener(this);
            sample.setIsNotAvailable();
            mPool.add(sample);

            Logger.i(TAG, "Pool size increased to : " + mPool.size());

            return sample;
        }
    }

    private int getNumAvailableSamples() {
        synchronized (mPool) {
            int avail = 0;

            for (final MediaSample sample : mPool) {
                if (sample.isAvailable()) {
                    avail++;
                }
            }

            return avail;
        }
    }

    @Override
    public void sampleReleased() {
        synchronized (mPool) {
            // notify wakes a single waiter, matching the single sample just released.
            mPool.notify();
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (mPool) {
            mIsClosed = true;
            for (final MediaSample sample : mPool) {
                // Detached first so samples still in use no longer report releases to this pool.
                sample.setListener(null);
                // Only free samples are closed here. Samples still held by callers are dropped
                // from the list but not closed.
                if (sample.isAvailable()) {
                    sample.release();
                    sample.close();
                }
            }
            mPool.clear();
        }
    }

    public boolean isClosed() {
        synchronized (mPool) {
            return mIsClosed;
        }
    }
}
