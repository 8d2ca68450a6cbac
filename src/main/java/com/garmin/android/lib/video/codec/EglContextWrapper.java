/*
 * Records an EGL display, draw surface and context, so a caller can switch away to other EGL work
 * and later restore exactly this binding with makeCurrent. Equality compares only the context.
 */
package com.garmin.android.lib.video.codec;

import com.garmin.android.lib.base.system.Logger;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class EglContextWrapper {
    private static final String TAG = EglContextWrapper.class.getSimpleName();
    public EGLDisplay Display;
    public EGLContext Context;
    public EGLSurface Surface;

    /**
     * Takes the calling thread's current display, draw surface and context, whatever they are,
     * without checking that a context exists.
     */
    public static EglContextWrapper currentContext() {
        EGL10 egl = (EGL10)EGLContext.getEGL();
        EGLDisplay display = egl.eglGetCurrentDisplay();
        EGLSurface surface = egl.eglGetCurrentSurface(EGL10.EGL_DRAW);
        EGLContext context = egl.eglGetCurrentContext();

        return new EglContextWrapper(display, surface, context);
    }

    public EglContextWrapper(EGLDisplay display, EGLSurface surface, EGLContext context) {
        Display = display;
        Context = context;
        Surface = surface;
    }


    public void makeCurrent() {
        EGL10 egl = (EGL10)EGLContext.getEGL();
        Logger.v(TAG + "[OpenGL]", "Switching to context " + Context.toString());
        egl.eglMakeCurrent(Display, Surface, Surface, Context);
        GLUtils.checkEGLError(egl, "EglContextWrapper eglMakeCurrent failed for context " + Context.toString());
    }

    @Override
    public boolean equals(Object obj) {
        // A wrapper also matches a raw EGLContext. Only the contexts are compared, so different
        // surfaces or displays do not affect equality.
        if (obj instanceof EGLContext) {
            return Context.equals(obj);
        } else if (obj instanceof EglContextWrapper) {
            return Context.equals(((EglContextWrapper)obj).Context);
        } else {
            return false;
        }
    }
}
