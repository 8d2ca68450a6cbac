package com.garmin.android.lib.video.codec;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import com.garmin.android.lib.base.system.Logger;

import java.io.IOException;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLContext;

/**
 * Holds state associated with a Surface used for MediaCodec decoder output.
 * <p>
 * The constructor for this class will prepare GL, create a SurfaceTexture,
 * and then create a Surface for that SurfaceTexture.  The Surface can be passed to
 * MediaCodec.configure() to receive decoder output.  When a frame arrives, we latch the
 * texture with updateTexImage(), then render the texture with GL to a pbuffer.
 */
class DecoderOutputSurface implements SurfaceTexture.OnFrameAvailableListener {
    private static final String TAG = "DecoderOutputSurface";
    private static final boolean VERBOSE = false;

    private CodecSurface mCodecSurface;

    private DecoderTextureRender mTextureRender;
    private SurfaceTexture mSurfaceTexture;

    private final Object mFrameSyncObject = new Object();     // guards mFrameAvailable
    private boolean mFrameAvailable;
    private boolean mSetupAbandoned;                          // guarded by mFrameSyncObject

    private int mWidth;
    private int mHeight;

    /**
     * Creates a DecoderOutputSurface with its own EGL context sharing the given context.
     * Creates a Surface that can be passed to MediaCodec.configure().
     */
    public DecoderOutputSurface(int width, int height, EGLContext sharedContext, Handler renderHandler) {
        // Also sizes the pbuffer and the pixel reads, so zero or negative sizes are rejected.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException();
        }
        mWidth = width;
        mHeight = height;

        mCodecSurface = CodecSurface.createDecodeCodecSurface(sharedContext, mWidth, mHeight);
        try {
            mCodecSurface.setSurface(setup(renderHandler));
        } catch (RuntimeException e) {
            try {
                mCodecSurface.release();
            } catch (Exception ignored) {
            }
            mCodecSurface = null;
            throw e;
        }
    }

    private Surface setup(Handler renderHandler) {
        // The texture must be created while this surface's context is current.
        makeCurrent();

        // Create a texture object for use with surface texture
        mTextureRender = new DecoderTextureRender();
        mTextureRender.surfaceCreated();

        // Create the SurfaceTexture on the render handler's thread if one is given,
        // otherwise on the current thread.
        if (renderHandler != null) {
            // The lock is held while posting, so the runnable's notify cannot fire before wait()
            // below releases the lock.
            synchronized (mFrameSyncObject) {
                renderHandler.post(new Runnable() {
                    public void run() {
                        synchronized (mFrameSyncObject) {
                            if (!mSetupAbandoned) {
                                mSurfaceTexture = new SurfaceTexture(mTextureRender.getTextureId());
                            }
                            mFrameSyncObject.notify();    // post the data
                        }
                    }
                });

                //Timeout after 1 second
                try {
                    // Waits up to 1000 ms. A timeout or early wake-up leaves mSurfaceTexture null
                    // and fails below; an interrupt also fails below with the interrupt status kept.
                    mFrameSyncObject.wait(1000);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
                if (mSurfaceTexture == null) {
                    mSetupAbandoned = true;
                }
            }
        } else {
            // Runs inline on the calling thread, so the SurfaceTexture belongs to this thread; the
            // notify has no waiter.
            new Runnable() {
                public void run() {
                    synchronized (mFrameSyncObject) {
                        mSurfaceTexture = new SurfaceTexture(mTextureRender.getTextureId());
                        mFrameSyncObject.notify();    // post the data
                    }
                }
            }.run();

        }

        if (mSurfaceTexture == null) {
            throw new RuntimeException("failed to create SurfaceTexture");
        }

        mSurfaceTexture.setOnFrameAvailableListener(this);
        return new Surface(mSurfaceTexture);
    }

    public void makeCurrent() {
        mCodecSurface.makeCurrent();
    }

    public void getPixels(ByteBuffer buffer) {
        makeCurrent();
        mCodecSurface.getPixels(buffer, mWidth, mHeight);
    }

    /**
     * Discard all resources held by this class, notably the EGL context.  Also releases the
     * Surface that was created for the decoder.
     */
    public void release() throws IOException {
        // Made current first so the texture is deleted in the context that owns it.
        makeCurrent();

        mSurfaceTexture.release();
        mTextureRender.close();

        mCodecSurface.release();

        mSurfaceTexture = null;
        mTextureRender = null;
        mCodecSurface = null;
    }

    /**
     * Returns the Surface that the decoder draws onto.
     */
    public Surface getSurface() {
        return mCodecSurface.getSurface();
    }

    /**
     * Waits for the onFrameAvailable callback to signal a new frame, then latches it into
     * the texture.
     */
    public void awaitImage() {
        makeCurrent();
        final int WAIT_TIME = 500;
        synchronized (mFrameSyncObject) {
            // The remaining time shrinks after each early wake-up, so the total wait stays within
            // 500 ms. Example: a wake-up after 200 ms leaves 300 ms.
            long waitFor = WAIT_TIME;
            while (!mFrameAvailable) {
                try {
                    // Wait for onFrameAvailable() to signal us.  Use a timeout to avoid
                    // stalling if it doesn't arrive.

                    long start = System.currentTimeMillis();
                    mFrameSyncObject.wait(waitFor);
                    if (!mFrameAvailable) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed >= waitFor) {
                            Logger.e(TAG, "Time out trying to decode frame");
                            throw new RuntimeException("Surface frame wait timed out");
                        } else {
                            waitFor -= elapsed;
                        }
                    }
                } catch (InterruptedException ie) {
                    Logger.e(TAG, "Time out trying to decode frame");
                    throw new RuntimeException(ie);
                }
            }
            // Cleared so the next onFrameAvailable does not see an unconsumed frame.
            mFrameAvailable = false;
        }

        // Latch the data.
        mCodecSurface.checkEGLError("before updateTexImage");
        // Runs with this context current, set at the top of the method.
        mSurfaceTexture.updateTexImage();
    }

    /**
     * Render a frame.
     */
    public void drawImage() {
        // Draws the frame most recently latched by awaitImage.
        mTextureRender.drawFrame(mSurfaceTexture);
    }


    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        synchronized (mFrameSyncObject) {
            // Each frame must be consumed by awaitImage before the next arrives; otherwise this
            // throws on the callback thread.
            if (mFrameAvailable) {
                throw new RuntimeException("mFrameAvailable already set, frame could be dropped");
            }
            mFrameAvailable = true;

            mFrameSyncObject.notifyAll();

        }
    }

    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    public DecoderTextureRender getTextureRenderer() {
        return mTextureRender;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
