/*
 * Owns one EGL display, context and surface that serve a media codec, set up in one of two ways.
 * The decode factory creates a pbuffer of a given size for offscreen rendering. The encode factory
 * wraps the encoder's input Surface in a recordable window surface. Each constructor sets up EGL
 * and then makes the new context current right away. makeCurrent, swapBuffers and getPixels act on
 * that state. release destroys the EGL objects, releases the Android Surface and clears every
 * field, after which makeCurrent throws.
 */
package com.garmin.android.lib.video.codec;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;

import com.garmin.android.lib.base.system.Logger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Holds an EGL context and EGL surface used either as MediaCodec encoder input (window
 * surface) or as a decoder output render target (pbuffer surface).
 */
class CodecSurface {
    private static final String TAG = "CodecSurface";
    private static final boolean VERBOSE = false;

    /**
     * Both values are used only as entries in the config attribute lists that follow.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private EGL10 mEGL;
    private EGLDisplay mEGLDisplay;
    private EGLContext mEGLContext;
    private EGLSurface mEGLSurface;

    /**
     * Surface that the MediaCodec will draw on
     */
    private Surface mSurface;

    public static CodecSurface createDecodeCodecSurface(EGLContext sharedContext, int width, int height) {
        return new CodecSurface(sharedContext, width, height);
    }

    public static CodecSurface createEncodeCodecSurface(EGLContext sharedContext, Surface surface) {
        return new CodecSurface(sharedContext, surface);
    }

    /**
     * Creates an instance of CodecSurface for a surface to be used as encoder input.
     */
    private CodecSurface(EGLContext sharedContext, Surface surface) {
        // mSurface has to be assigned before encoderEGLSetup runs, because that setup attaches the
        // window surface to it.
        mSurface = surface;
        encoderEGLSetup(sharedContext);
        makeCurrent();
    }

    /**
     * Creates an instance of CodecSurface for a decoder output, backed by a pbuffer of the
     * given size.
     */
    private CodecSurface(EGLContext sharedContext, int width, int height) {
        decodeEGLSetup(sharedContext, width, height);
        makeCurrent();
    }

    /*
     * Set the surface to draw on for decoding
     */
    public void setSurface(Surface surface) {
        // Used on the decode path once the Surface exists. This surface is never attached to the
        // EGL pbuffer; it is stored only so that getSurface can return it and release can release
        // it.
        mSurface = surface;
    }

    private void encoderEGLSetup(EGLContext sharedContext) {

        mEGL = (EGL10)EGLContext.getEGL();
        mEGLDisplay = mEGL.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (!mEGL.eglInitialize(mEGLDisplay, null)) {
            throw new RuntimeException("unable to initialize EGL10");
        }
        // Asks for 8-bit RGB, ES2 renderability and the recordable attribute. The config must be
        // recordable for the window surface to feed the encoder's input Surface.
        int[] attribList = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL_RECORDABLE_ANDROID, 1,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // configs has room for a single entry, so only the first matching config is used.
        if (!mEGL.eglChooseConfig(mEGLDisplay, attribList, configs, configs.length,
                numConfigs)) {
            throw new RuntimeException("unable to find RGB888+pbuffer EGL config");
        }
        checkEGLError("EncoderInputSurface eglChooseConfig");

        // Configure context for OpenGL ES 3.
        int[] attrib_list = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                EGL14.EGL_NONE
        };
        // A null shared context becomes EGL_NO_CONTEXT, which creates a context that shares no
        // objects. Otherwise, textures from the shared context can be used here.
        if (sharedContext == null) {
            mEGLContext = mEGL.eglCreateContext(mEGLDisplay, configs[0], EGL10.EGL_NO_CONTEXT, attrib_list);
        } else {
            mEGLContext = mEGL.eglCreateContext(mEGLDisplay, configs[0], sharedContext, attrib_list);
        }
        checkEGLError("eglCreateContext");

        if (mEGLContext == null)
            throw new RuntimeException("null context");
        // Create a window surface, and attach it to the Surface we received.
        int[] surfaceAttribs = {
                EGL10.EGL_NONE
        };
        // Creating the window surface on the codec's Surface is what routes swapBuffers output
        // into the encoder.
        mEGLSurface = mEGL.eglCreateWindowSurface(mEGLDisplay, configs[0], mSurface,
                surfaceAttribs);
        checkEGLError("eglCreateWindowSurface");
        if (mEGLSurface == null) {
            throw new RuntimeException("surface was null");
        }
    }

    /**
     * Same steps as the encoder setup, except that the config must support pbuffers and the
     * surface is an offscreen pbuffer of width by height. The shared context is passed unchanged.
     */
    private void decodeEGLSetup(EGLContext sharedContext, int width, int height) {

        mEGL = (EGL10)EGLContext.getEGL();
        mEGLDisplay = mEGL.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (!mEGL.eglInitialize(mEGLDisplay, null)) {
            throw new RuntimeException("unable to initialize EGL10");
        }
        int[] attribList = {
                EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!mEGL.eglChooseConfig(mEGLDisplay, attribList, configs, configs.length,
                numConfigs)) {
            throw new RuntimeException("unable to find RGB888+pbuffer EGL config");
        }
        GLUtils.checkEGLError(mEGL, "CodecSurface::decodeEGLSetup eglChooseConfig failed");

        //Create a context
        mEGLContext = mEGL.eglCreateContext(mEGLDisplay, configs[0], sharedContext, new int[]{
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                EGL10.EGL_NONE
        });
        checkEGLError("CodecSurface::decodeEGLSetup eglCreateContext failed");

        if (mEGLContext == null)
            throw new RuntimeException("null context");

        // Create a pbuffer surface.
        int[] surfaceAttribs = {
                EGL10.EGL_WIDTH, width,
                EGL10.EGL_HEIGHT, height,
                EGL10.EGL_NONE
        };
        mEGLSurface = mEGL.eglCreatePbufferSurface(mEGLDisplay, configs[0], surfaceAttribs);
        checkEGLError("CodecSurface::decodeEGLSetup eglCreatePbufferSurface failed");

        if (mEGLSurface == null) {
            throw new RuntimeException("surface was null");
        }
    }


    /**
     * Discard all resources held by this class, notably the EGL context.  Also releases the
     * Surface that was passed to our constructor.
     */
    public void release() throws IOException {

        // Skips EGL teardown when setup never finished or release has already run. The Surface
        // release and the field clearing below still happen.
        if (mEGL != null && mEGLContext != null && !mEGLContext.equals(EGL10.EGL_NO_CONTEXT)) {
            EGLContext currentContext = mEGL.eglGetCurrentContext();
            // Checked before the context is destroyed, because the comparison is needed afterwards
            // to decide whether the thread must be unbound.
            boolean destroyingCurrentContext = currentContext.equals(mEGLContext);

            mEGL.eglDestroySurface(mEGLDisplay, mEGLSurface);
            Logger.v(TAG, "[OpenGL] CodecSurface::release destroying EGL context " + mEGLContext.toString());
            mEGL.eglDestroyContext(mEGLDisplay, mEGLContext);
            mEGL.eglTerminate(mEGLDisplay);

            // The thread is unbound only when it was using this context. Another context that is
            // current on the thread stays bound.
            if (destroyingCurrentContext) {
                Logger.v(TAG, "[OpenGL] CodecSurface::release switching to EGL context EGL_NO_CONTEXT");
                mEGL.eglMakeCurrent(mEGLDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_CONTEXT);
                GLUtils.checkEGLError(mEGL, "CodeSurface release eglMakeCurrent failed");
            }
        }

        if (mSurface != null) {
            mSurface.release();
        }


        // Clearing mEGL and mEGLContext makes any later makeCurrent throw instead of using
        // destroyed handles.
        mEGLDisplay = null;
        mEGLContext = null;
        mEGLSurface = null;
        mEGL = null;


        mSurface = null;
    }

    /**
     * Makes our EGL context and surface current.
     */
    public void makeCurrent() {
        // Fails before construction has finished or after release has run.
        if (mEGL == null || mEGLContext == null) {
            throw new RuntimeException("not configured for makeCurrent");
        }
        EGLContext context = mEGL.eglGetCurrentContext();

        // Skips the switch when this context is already current, which avoids a redundant
        // eglMakeCurrent on every draw or read.
        if (context.equals(mEGLContext)) {
            return;
        }

        // Reports any EGL error left from earlier calls, so that it is not blamed on the switch
        // below.
        GLUtils.checkEGLError(mEGL, "CodecSurface before makeCurrent");

        Logger.v(TAG, "[OpenGL] CodecSurface::makeCurrent switching to EGL context " + mEGLContext.toString());
        mEGL.eglMakeCurrent(mEGLDisplay, mEGLSurface, mEGLSurface, mEGLContext);
        GLUtils.checkEGLError(mEGL, "CodecSurface eglMakeCurrent failed for context " + mEGLContext.toString());
    }

    /* Returns android surface if valid */
    public Surface getSurface() {
        return mSurface;
    }

    /* Returns EGL context if valid */
    public EGLContext getContext() {
        return mEGLContext;
    }

    /**
     * Calls eglSwapBuffers.
     * 
     * @return the result of eglSwapBuffers
     */
    public boolean swapBuffers() {
        // For the encoder's window surface, this posts the rendered frame to the codec's input
        // Surface.
        boolean swapResult = mEGL.eglSwapBuffers(mEGLDisplay, mEGLSurface);
        GLUtils.checkEGLError(mEGL, "CodecSurface swapBuffers failed ");
        return swapResult;
    }

    /**
     * Writes the pixels to dst
     * 
     * @param dst
     *            Destination buffer. The dst should be at least width * height * 4 in size
     * @param width
     *            width of the dst image
     * @param height
     *            height of the dst image
     */
    public void getPixels(ByteBuffer dst, int width, int height) {
        // Requires 4 bytes per pixel. For example, 1280 by 720 needs 921600 × 4 = 3686400 bytes of
        // capacity.
        if (dst.capacity() < (width * height)  * 4) {
            throw new IllegalArgumentException("Buffer to small to get pixels");
        }
        ((Buffer) dst).rewind();
        // Reads from whichever surface is current for reading, starting at the bottom-left corner
        // of the framebuffer. Callers should make this context current first.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, dst);
    }

    /**
     * Checks for EGL errors.
     */
    public void checkEGLError(String msg) {
        boolean failed = false;
        int error;
        // Keeps reading errors until EGL reports success, logging each one. After the log, it
        // throws a single exception.
        while ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            Log.e(TAG, msg + ": EGL error: 0x" + Integer.toHexString(error));
            failed = true;
        }
        if (failed) {
            throw new RuntimeException("EGL error encountered (see log)");
        }
    }
}
