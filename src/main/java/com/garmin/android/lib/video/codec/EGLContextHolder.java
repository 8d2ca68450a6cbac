package com.garmin.android.lib.video.codec;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

/**
 * Holds a reference to an EGL Context
 */
public class EGLContextHolder {

    EGLContext mContext;

    /**
     * @throws IllegalArgumentException if there is no EGL Context on the current thread
     */
    public EGLContextHolder() {
        // Captures the context current on the calling thread, so this must be called on a thread
        // with a current context.
        mContext = ((EGL10)EGLContext.getEGL()).eglGetCurrentContext();
        if (mContext == EGL10.EGL_NO_CONTEXT) {
            throw new IllegalArgumentException("No context on the current thread");
        }
    }

    /**
     * Does not do any validity checking on the context
     */
    public EGLContextHolder(EGLContext context) {
        // Any value, including null or EGL_NO_CONTEXT, is stored as given.
        mContext = context;
    }

    public EGLContext getContext() {
        return mContext;
    }
}
