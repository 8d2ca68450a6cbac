/*
 * Keeps EGL handles in a static map from handle to kind and answers each EGL10 call from it,
 * storing failures as a per-thread error; unlike the native class, it calls no driver and nothing
 * is drawn.
 */
package com.google.android.gles_jni;

import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stands in for the GL driver behind EGLContext.getEGL() (com.google.android.gles_jni.EGLImpl,
 * native). The host loads javax.* and this class outside Robolectric's sandbox, so a shadow
 * cannot reach it; this class comes first on the test class path instead. It hands out display,
 * config, context and surface handles and tracks them, keeps the current context and the last
 * error per thread; calls on unknown, uninitialised or destroyed handles fail with the EGL error
 * code. Nothing is drawn. EGL calls the app does not make are unsupported.
 */
public class EGLImpl implements EGL10 {
    private static final String DISPLAY = "display";
    private static final String INITIALIZED = "initialized display";
    private static final String CONTEXT = "context";
    private static final String SURFACE = "surface";

    private static final Map<Long, String> sHandles = new HashMap<>();
    private static long sNextHandle = 1;
    private static final ThreadLocal<Long> sCurrentContext = ThreadLocal.withInitial(() -> 0L);
    private static final ThreadLocal<Integer> sError = ThreadLocal.withInitial(() -> EGL_SUCCESS);

    private static synchronized long handOut(String kind) {
        long handle = sNextHandle++;
        sHandles.put(handle, kind);
        return handle;
    }

    private static synchronized boolean is(long handle, String kind) {
        return kind.equals(sHandles.get(handle));
    }

    private static synchronized boolean remove(long handle, String kind) {
        return is(handle, kind) && sHandles.remove(handle) != null;
    }

    private static long handle(EGLDisplay display) {
        return display instanceof EGLDisplayImpl ? ((EGLDisplayImpl) display).mEGLDisplay : 0;
    }

    private static long handle(EGLContext context) {
        return context instanceof EGLContextImpl ? ((EGLContextImpl) context).mEGLContext : 0;
    }

    private static long handle(EGLSurface surface) {
        return surface instanceof EGLSurfaceImpl ? ((EGLSurfaceImpl) surface).mEGLSurface : 0;
    }

    private static boolean fail(int error) {
        sError.set(error);
        return false;
    }

    private static boolean ready(EGLDisplay display) {
        long handle = handle(display);
        return is(handle, INITIALIZED) || fail(is(handle, DISPLAY) ? EGL_NOT_INITIALIZED : EGL_BAD_DISPLAY);
    }

    @Override
    public synchronized EGLDisplay eglGetDisplay(Object nativeDisplay) {
        // Each call hands out a new handle, so two displays got for EGL_DEFAULT_DISPLAY are
        // different objects that do not share initialisation, unlike EGL, which gives the same
        // display again.
        return nativeDisplay == EGL_DEFAULT_DISPLAY ? new EGLDisplayImpl(handOut(DISPLAY)) : EGL_NO_DISPLAY;
    }

    @Override
    public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
        long handle = handle(display);
        if (!is(handle, DISPLAY) && !is(handle, INITIALIZED)) return fail(EGL_BAD_DISPLAY);
        synchronized (EGLImpl.class) {
            sHandles.put(handle, INITIALIZED);
        }
        if (majorMinor != null) {
            // A fixed 1.4 is reported whatever the host could run, where the native class reports
            // the driver's version.
            majorMinor[0] = 1;
            majorMinor[1] = 4;
        }
        return true;
    }

    @Override
    public boolean eglTerminate(EGLDisplay display) {
        if (!ready(display)) return false;
        synchronized (EGLImpl.class) {
            sHandles.put(handle(display), DISPLAY);
        }
        return true;
    }

    /** One config (named by its display) matches any request that ends with EGL_NONE. */
    @Override
    public boolean eglChooseConfig(EGLDisplay display, int[] attributes, EGLConfig[] configs, int size, int[] count) {
        if (!ready(display)) return false;
        if (attributes == null || attributes.length == 0 || attributes[attributes.length - 1] != EGL_NONE) {
            return fail(EGL_BAD_ATTRIBUTE);
        }
        // The attributes are not matched, so at most one config comes back even for requests a
        // real driver would reject or answer with many.
        int found = configs == null ? 1 : Math.min(1, size);
        if (configs != null && found == 1) configs[0] = new EGLConfigImpl(handle(display));
        if (count != null) count[0] = found;
        return true;
    }

    @Override
    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attributes) {
        if (!ready(display)) return EGL_NO_CONTEXT;
        if (!(config instanceof EGLConfigImpl)) return fail(EGL_BAD_CONFIG) ? null : EGL_NO_CONTEXT;
        return new EGLContextImpl(handOut(CONTEXT));
    }

    @Override
    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes) {
        if (!ready(display)) return EGL_NO_SURFACE;
        if (window == null) return fail(EGL_BAD_NATIVE_WINDOW) ? null : EGL_NO_SURFACE;
        return new EGLSurfaceImpl(handOut(SURFACE));
    }

    /** Releasing (no context) always works; binding needs a live context and live surfaces. */
    @Override
    public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        if (!ready(display)) return false;
        long c = handle(context);
        if (c != 0 && !is(c, CONTEXT)) return fail(EGL_BAD_CONTEXT);
        if (c != 0 && (!is(handle(draw), SURFACE) || !is(handle(read), SURFACE))) return fail(EGL_BAD_SURFACE);
        sCurrentContext.set(c);
        return true;
    }

    @Override
    public synchronized EGLContext eglGetCurrentContext() {
        long c = sCurrentContext.get();
        return is(c, CONTEXT) ? new EGLContextImpl(c) : EGL_NO_CONTEXT;
    }

    @Override
    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return ready(display) && (is(handle(surface), SURFACE) || fail(EGL_BAD_SURFACE));
    }

    @Override
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return ready(display) && (remove(handle(surface), SURFACE) || fail(EGL_BAD_SURFACE));
    }

    @Override
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return ready(display) && (remove(handle(context), CONTEXT) || fail(EGL_BAD_CONTEXT));
    }

    /** The last error of this thread; reading it clears it. */
    @Override
    public int eglGetError() {
        int error = sError.get();
        sError.set(EGL_SUCCESS);
        return error;
    }

    @Override
    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attributes) {
        // This and the calls below throw, where the native class passes them to the driver.
        throw new UnsupportedOperationException("eglCreatePbufferSurface");
    }

    @Override
    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attributes) {
        throw new UnsupportedOperationException("eglCreatePixmapSurface");
    }

    @Override
    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) {
        throw new UnsupportedOperationException("eglCopyBuffers");
    }

    @Override
    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        throw new UnsupportedOperationException("eglGetConfigAttrib");
    }

    @Override
    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        throw new UnsupportedOperationException("eglGetConfigs");
    }

    @Override
    public EGLDisplay eglGetCurrentDisplay() {
        throw new UnsupportedOperationException("eglGetCurrentDisplay");
    }

    @Override
    public EGLSurface eglGetCurrentSurface(int readdraw) {
        throw new UnsupportedOperationException("eglGetCurrentSurface");
    }

    @Override
    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
        throw new UnsupportedOperationException("eglQueryContext");
    }

    @Override
    public String eglQueryString(EGLDisplay display, int name) {
        throw new UnsupportedOperationException("eglQueryString");
    }

    @Override
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
        throw new UnsupportedOperationException("eglQuerySurface");
    }

    @Override
    public boolean eglReleaseThread() {
        throw new UnsupportedOperationException("eglReleaseThread");
    }

    @Override
    public boolean eglWaitGL() {
        throw new UnsupportedOperationException("eglWaitGL");
    }

    @Override
    public boolean eglWaitNative(int engine, Object bindTarget) {
        throw new UnsupportedOperationException("eglWaitNative");
    }
}
