package com.garmin.android.lib.video.codec;

import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLContext;

/**
 * Wraps the input Surface of a MediaCodec encoder in an EGL window surface that shares
 * the given EGL context.
 */
class EncoderInputSurface {
    private static final String TAG = "EncoderInputSurface";
    private final CodecSurface mCodecSurface;

    /**
     * Both arguments are required. The new context shares to_context, so textures made there can
     * be drawn into the encoder.
     */
    public EncoderInputSurface(Surface encoderInputSurface, EGLContext to_context) {
        if (encoderInputSurface == null) {
            throw new NullPointerException();
        }
        if (to_context == null) {
            throw new NullPointerException();
        }

        // Makes the new context current on the calling thread.
        mCodecSurface = CodecSurface.createEncodeCodecSurface(to_context, encoderInputSurface);
    }



    /**
     * Makes our EGL context and surface current.
     */
    public void makeCurrent() {
        mCodecSurface.makeCurrent();
    }

    /**
     * Calls eglSwapBuffers.
     *
     * @return the result of eglSwapBuffers
     */
    public boolean swapBuffers() {
        return mCodecSurface.swapBuffers();
    }

    /**
     * Returns the Surface that the MediaCodec receives buffers from.
     */
    public Surface getSurface() {
        return mCodecSurface.getSurface();
    }

    /**
     * Sets the presentation time stamp on EGL surface
     *
     * @param presentationTimeNs the timestamp in nanoseconds for when {@link #swapBuffers} is called
     */
    public void setPresentationTime(long presentationTimeNs) {
        // Uses the current display and draw surface, so makeCurrent must come first. The stamp
        // applies to the next swapBuffers.
        EGLExt.eglPresentationTimeANDROID(EGL14.eglGetCurrentDisplay(), EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW), presentationTimeNs);
    }

    /**
     * Discard all resources held by this class, notably the EGL context.
     */
    public void release() {
        // Releasing the CodecSurface also releases the encoder's input Surface. An IOException is
        // only logged.
        makeCurrent();

        try {
            mCodecSurface.release();
        } catch (IOException e) {
            Log.e(TAG, "release: input surface exception thrown");
            e.printStackTrace();
        }
    }

}
