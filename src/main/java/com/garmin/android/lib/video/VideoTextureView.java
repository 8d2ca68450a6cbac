/*
 * Runs an OpenGL ES render loop inside a TextureView. The view listens to its own SurfaceTexture,
 * builds an EGL display, config, context and window surface once the texture is available, and
 * hands drawing to a pluggable Renderer. Frames are drawn on a dedicated HandlerThread, either on
 * demand through requestRender or every vsync through a Choreographer callback. mRenderLock
 * serializes the EGL state shared between that thread and the UI-thread surface callbacks. Callers
 * must set a renderer, then call onResumeImpl to start the thread and onPauseImpl to stop it. With
 * retention enabled, the EGL context is parked in a static map under an id so a recreated view can
 * reuse it.
 */
package com.garmin.android.lib.video;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.TextureView;

import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.video.codec.GLUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class VideoTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = "VideoTextureView";
    private static final boolean DEBUG = false;

    private EGL10 mEgl;
    private EGLContext mEglContext;
    private EGLSurface mEglSurface;
    private EGLDisplay mEglDisplay;
    private EGLConfig mEglConfig;
    private GlHandlerThread mGlThread;
    private GlHandler mGlThreadHandler;

    private Renderer mRenderer;

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;
    private int mRenderMode = RENDERMODE_WHEN_DIRTY;

    private int mCurrentWidth;
    private int mCurrentHeight;

    /**
     * Starts true, so the first frame after construction is cleared. It is atomic because
     * requestClear may run on any thread while render reads and resets it on the GL thread.
     */
    private AtomicBoolean mClearRequested = new AtomicBoolean(true);

    /**
     * Guards the EGL context, surface and renderer calls, which are touched both by UI-thread
     * surface callbacks and by render on the GL thread.
     */
    protected Object mRenderLock;
    protected boolean mRetainContext = false;
    /**
     * Static and shared by every instance, so a context stored by a paused view survives until a
     * new view with the same id removes it in onResumeImpl.
     */
    private static final Map<String, EGLContext> sContextMap = new HashMap<String, EGLContext>();

    /**
     * Upper bound in milliseconds that onPauseImpl waits for the GL thread to drain its queue.
     */
    private static final int FINISH_BLOCK_TIMEOUT = 2000;

    public VideoTextureView(Context context) {
        super(context);

        mRenderLock = new Object();
        init();
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mRenderLock = new Object();
        init();
    }

    public VideoTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mRenderLock = new Object();
        init();
    }

    @TargetApi(21)
    public VideoTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        mRenderLock = new Object();
        init();
    }

    public void requestClear() {
        mClearRequested.set(true);
    }

    /**
     * Both the context and the window surface must be real handles; the EGL_NO_* sentinels left
     * behind by teardown count as not ready.
     */
    public boolean surfaceReady() {
        return mEglContext != null && !mEglContext.equals(EGL10.EGL_NO_CONTEXT)
                && mEglSurface != null && !mEglSurface.equals(EGL10.EGL_NO_SURFACE);
    }

    /**
     * In the layout editor no listener is attached, so no EGL work is ever attempted there.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        setSurfaceTextureListener(this);
    }

    /**
     * Unbinds before destroying so the surface is not current on any context. The field is reset
     * to EGL_NO_SURFACE rather than null, so surfaceReady turns false while the context is kept
     * for a later eglSetup.
     */
    private void destroyEglSurface() {
        if (mEglSurface != null && mEglSurface != EGL10.EGL_NO_SURFACE) {
            Logger.v(TAG, "[OpenGL] TextureView switching to EGL context EGL_NO_CONTEXT");
            mEgl.eglMakeCurrent (mEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_CONTEXT);
            GLUtils.checkEGLError(mEgl, "VideoTextureView::destroyEglSurface eglMakeCurrent failed");
            mEgl.eglDestroySurface(mEglDisplay, mEglSurface);
            mEglSurface = EGL10.EGL_NO_SURFACE;
        } else {
            Logger.e(TAG, "Tried to destroy an invalid surface");
        }
    }

    /**
     * Takes the render lock so a frame cannot be drawn while the context is being destroyed. A
     * null context or a null mEgl is only logged.
     */
    private void destroyEglContext() {
        synchronized (mRenderLock) {
            if (mEglContext == null) {
                Logger.e(TAG, "Tried to destroy an invalid context");
                return;
            }

            if (mEgl == null) {
                Logger.e(TAG, "mEgl already null");
                return;
            }

            if (!mEglContext.equals(EGL10.EGL_NO_CONTEXT)) {
                Logger.v(TAG, "[OpenGL] TextureView::destroyEglContext switching to EGL context EGL_NO_CONTEXT");
                mEgl.eglMakeCurrent(mEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                        EGL10.EGL_NO_CONTEXT);
                GLUtils.checkEGLError(mEgl, "VideoTextureView::destroyEglContext eglMakeCurrent failed");

                Logger.v(TAG, "[OpenGL] TextureView::destroyEglContext destroying EGL context " + mEglContext.toString());
                mEgl.eglDestroyContext(mEglDisplay, mEglContext);

                mEglContext = EGL10.EGL_NO_CONTEXT;
            }
        }
    }

    /**
     * Throws while there is no handler, that is, before onResumeImpl starts the thread or after
     * onPauseImpl drops it. Public wrappers such as requestRender catch this.
     */
    protected void queueEvent(Runnable r) throws IllegalStateException {
        if (mGlThreadHandler == null) {
            throw new IllegalStateException("Handler not ready yet");
        }
        mGlThreadHandler.post(r);
    }

    /**
     * A null token makes the handler drop every pending runnable and message.
     */
    protected void flushRunnables() {
        if (mGlThreadHandler != null) {
            mGlThreadHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called on the UI thread, and also directly from onResumeImpl when the texture already
     * exists. Setup is skipped if a surface and context are already live. Setup or renderer
     * failures go to onSetupError instead of propagating.
     */
    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width,
            final int height) {
        synchronized (mRenderLock) {
            if (!surfaceReady()) {
                mCurrentWidth = width;
                mCurrentHeight = height;

                try {
                    eglSetup();

                    mRenderer.onSurfaceCreated((GL10) mEglContext.getGL(), mEglConfig);
                    mRenderer.onSurfaceChanged((GL10) mEglContext.getGL(), width, height);
                } catch (RuntimeException ex) {
                    onSetupError(ex);
                }
            }
        }
    }

    /**
     * Forwards only a real change on a ready surface. For example, 1080x1920 becoming 1920x1080
     * reaches the renderer, while a repeat of 1080x1920 or a change before setup is ignored.
     */
    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width,
            final int height) {
        synchronized (mRenderLock) {
            boolean resized = mCurrentWidth != width || mCurrentHeight != height;

            if (resized && surfaceReady()) {
                mCurrentWidth = width;
                mCurrentHeight = height;

                mRenderer.onSurfaceChanged((GL10) mEglContext.getGL(), mCurrentWidth, mCurrentHeight);
            }
        }
    }

    /**
     * Returning true tells TextureView it may release the SurfaceTexture itself. Only the EGL
     * surface is destroyed here; the context stays for reuse.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        Logger.e(TAG, "onSurfaceTextureDestroyed");
        synchronized (mRenderLock) {
            destroyEglSurface();
            return true;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public void setRenderer(Renderer renderer) {
        if (renderer == null) {
            throw new IllegalArgumentException("Cannot set null renderer on VideoTextureView");
        }

        mRenderer = renderer;
    }

    /**
     * Runs on the GL thread from mRenderRunnable or the vsync callback. It binds the context,
     * applies any pending clear once, draws, flushes and swaps. An exception from the renderer is
     * logged and that frame is dropped.
     */
    private void render() {
        if (mEglContext == null || mEglSurface == null) {
            Logger.e(TAG, "Invalid surface in render");
            return;
        }

        synchronized (mRenderLock) {
            if (mRenderer != null && surfaceReady()) {
                if(mEglSurface.equals(EGL10.EGL_NO_SURFACE)
                        || mEglContext.equals(EGL10.EGL_NO_CONTEXT)) {
                    return;
                }

                activateContext();

                try {
                    if (mClearRequested.get()) {
                        mRenderer.clear((GL10) mEglContext.getGL());
                        mClearRequested.set(false);
                    }

                    mRenderer.onDrawFrame((GL10) mEglContext.getGL());
                    ((GL10) mEglContext.getGL()).glFlush();
                    mEgl.eglSwapBuffers(mEglDisplay, mEglSurface);
                } catch (RuntimeException ex) {
                    Logger.e(TAG, "Render failed, Exception while rendering!");
                }
            }
        }
    }

    /**
     * Posts one render to the GL thread. Without a running thread the request is only logged.
     */
    public void requestRender() {
        try {
            queueEvent(mRenderRunnable);
        } catch (IllegalStateException ex) {
            Logger.e(TAG, "Caught IllegalStateException in requestRenderer");
        }
    }

    /**
     * Stops vsync rendering, then either stores the context under id and queues an unbind on the
     * GL thread, or forgets any stored context. The condition runnable is queued last, so opening
     * it means the earlier runnables have run. quitSafely and the nulled handler make later
     * queueEvent calls fail fast. The caller blocks for at most FINISH_BLOCK_TIMEOUT ms.
     */
    protected void onPauseImpl(boolean shouldFinish, String id) {
        try {
            queueEvent(mRemoveFrameCallbackRunnable);
        } catch (IllegalStateException ex) {
            Logger.e(TAG, "Caught IllegalStateException in onPause");
        }

        if (mRetainContext && shouldFinish) {
            sContextMap.put(id, mEglContext);

            try {
                queueEvent(mPauseRunnable);
            } catch (IllegalStateException ex) {
                Logger.e(TAG, "Caught IllegalStateException in onPause");
            }
        } else {
            sContextMap.remove(id);
        }

        ConditionVariable conditionVariable = new ConditionVariable();
        mOpenWhenFinishedRunnable.setConditionVariable(conditionVariable);
        queueEvent(mOpenWhenFinishedRunnable);

        // quitSafely lets the events already queued run before the thread quits
        mGlThread.quitSafely();
        mGlThreadHandler = null;

        conditionVariable.block(FINISH_BLOCK_TIMEOUT);
    }

    /**
     * Requires setRenderer first. Each resume creates a fresh GL thread, because onPauseImpl quits
     * the previous one.
     */
    protected void onResumeImpl(String id) {

        if (mRenderer == null) {
            throw new IllegalStateException("Must set renderer before onResume");
        }

        // GlHandlerThread.start creates mGlThreadHandler synchronously, so queueEvent is usable
        // immediately after.
        mGlThread = new GlHandlerThread("VideoTextureView GL Thread");
        mGlThread.start();

        if (mRenderMode == RENDERMODE_CONTINUOUSLY) {
            queueEvent(mPostFrameCallbackRunnable);
        }

        // Only a view without a context picks up one retained under this id. remove makes each
        // stored context usable by a single resume.
        synchronized (mRenderLock) {
            if (mEglContext == null) {
                mEgl = (EGL10) EGLContext.getEGL();
                mEglContext = sContextMap.remove(id);
            }
        }

        // If the texture already exists, the listener will not fire again, so setup is triggered
        // by hand.
        if (isAvailable()) {
            onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
        }
    }

    /**
     * The new mode is recorded even when no thread is running; onResumeImpl reads it to decide
     * whether to start vsync rendering.
     */
    public void setRenderMode(@RenderMode int renderMode) {
        if (renderMode != mRenderMode) {
            try {
                if (renderMode == RENDERMODE_WHEN_DIRTY) {
                    queueEvent(mRemoveFrameCallbackRunnable);
                } else {
                    queueEvent(mPostFrameCallbackRunnable);
                }
            } catch (IllegalStateException ex) {
                Logger.e(TAG, "Caught IllegalStateException in setRenderMode");
            }

            mRenderMode = renderMode;
        }
    }

    /**
     * Each step runs only when its piece is missing, so a context restored from sContextMap or
     * left by destroyEglSurface is kept and only the surface is recreated.
     */
    private void eglSetup() {
        synchronized (mRenderLock) {
            if (!isAvailable()) {
                Logger.e(TAG, "Called eglSetup without being ready");
                return;
            }

            if (mEgl == null) {
                mEgl = (EGL10) EGLContext.getEGL();
            }

            if (mEglDisplay == null || mEglDisplay.equals(EGL10.EGL_NO_DISPLAY)) {
                initEglDisplay();
            }

            if (mEglConfig == null) {
                initEglConfigs();
            }

            if (mEglContext == null || mEglContext.equals(EGL10.EGL_NO_CONTEXT)) {
                createContext();
            }

            if (mEglSurface == null || mEglSurface.equals(EGL10.EGL_NO_SURFACE)) {
                createSurface();
            }
        }
    }

    /**
     * Failure to initialize the default display throws, which onSurfaceTextureAvailable routes to
     * onSetupError.
     */
    private void initEglDisplay() {
        mEglDisplay = mEgl.eglGetDisplay (EGL10.EGL_DEFAULT_DISPLAY);

        if (!mEgl.eglInitialize(mEglDisplay, null)) {
            throw new RuntimeException("VideoTextureView unable to initialize EGL10");
        }
    }

    /**
     * Asks for at most one config with 8 bits per red, green, blue and alpha channel, and takes
     * the first entry.
     */
    private void initEglConfigs() {
        int[] configAttributes = { EGL10.EGL_RED_SIZE, 8,
                EGL10.EGL_GREEN_SIZE, 8,
                EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8,
                EGL10.EGL_RENDERABLE_TYPE, 4,
                EGL10.EGL_NONE };

        EGLConfig[] eglConfigs = new EGLConfig[1];
        int[] numConfigs = new int[1];

        if (!mEgl.eglChooseConfig(mEglDisplay, configAttributes, eglConfigs, 1, numConfigs)) {
            throw new RuntimeException("VideoTextureView could not obtain RGBA configuration");
        }

        GLUtils.checkEGLError(mEgl, "VideoTextureView initEglConfigs");
        mEglConfig = eglConfigs[0];
    }

    /**
     * Requests client version 3 through the attribute that EGL10 does not define. The new context
     * shares no objects with any other context.
     */
    private void createContext() {
        int EGL_CONTEXT_CLIENT_VERSION = 0x3098;   // missing in EGL10

        int[] eglContextAttributes = { EGL_CONTEXT_CLIENT_VERSION, 3,
                EGL10.EGL_NONE };

        mEglContext = mEgl.eglCreateContext(mEglDisplay, mEglConfig,
                EGL10.EGL_NO_CONTEXT, eglContextAttributes);
        GLUtils.checkEGLError(mEgl, "VideoTextureView could not create EGL Context");
    }

    /**
     * Binds the EGL window surface to this view's current SurfaceTexture, so it must be recreated
     * whenever the texture is replaced.
     */
    private void createSurface() {
        int[] surfaceAttributes = { EGL10.EGL_NONE };

        mEglSurface = mEgl.eglCreateWindowSurface(mEglDisplay, mEglConfig, getSurfaceTexture(),
                surfaceAttributes);
        GLUtils.checkEGLError(mEgl, "VideoTextureView eglCreateWindowSurface failed");
    }

    /**
     * Skips eglMakeCurrent when this context is already current on the calling thread. A failed
     * bind throws with a readable EGL error, which render does not catch.
     */
    protected void activateContext() {
        final EGLContext current = mEgl.eglGetCurrentContext();
        if (current == null || !current.equals(mEglContext)) {
            if (!mEgl.eglMakeCurrent(mEglDisplay, mEglSurface, mEglSurface, mEglContext)) {
                throw new RuntimeException("VideoTextureView: " + getEglErrorMessage());
            }

            GLUtils.checkEGLError(mEgl, "VideoTextureView eglSetup eglMakeCurrent failed");
        }
    }

    /**
     * Order matters: the surface and context are released before the display is terminated. mEgl
     * is nulled so the next eglSetup fetches EGL again.
     */
    protected void eglTearDown() {
        destroyEglSurface();
        destroyEglContext();

        if (mEgl != null && mEglDisplay != null && !mEglDisplay.equals(EGL10.EGL_NO_DISPLAY)) {
            mEgl.eglTerminate(mEglDisplay);
            mEglDisplay = EGL10.EGL_NO_DISPLAY;
            mEgl = null;
        }
    }

    /**
     * Unbinds whatever is current on the calling thread. When queued by onPauseImpl, this releases
     * the retained context from the GL thread before it quits, and a failure is only logged.
     */
    protected void deactivateContext() {
        if (mEgl != null && mEglDisplay != EGL10.EGL_NO_DISPLAY) {
            Logger.v(TAG, "[OpenGL] TextureView switching to EGL context EGL_NO_CONTEXT");
            if (!mEgl.eglMakeCurrent(mEglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
                    EGL10.EGL_NO_CONTEXT)) {
                Logger.e(TAG, "Couldn't update context and surface in queued event");
            }

            GLUtils.checkEGLError(mEgl, "VideoTextureView onPause eglMakeCurrent failed");
        }
    }

    /**
     * Combines the view id with a freshly generated view id; for id 42 and a generated 7, the
     * result is "42-7".
     */
    protected String generateUniqueId() {
        return getId() + "-" + TextureView.generateViewId();
    }

    /**
     * A view without an id (-1) cannot be retained, because retained contexts are looked up by an
     * id string.
     */
    public void setRetainGlContextThroughConfigurationChanges(boolean retainContext) {
        if (retainContext && getId() == -1) {
            throw new IllegalStateException("VideoTextureView must have id to retain player across config changes");
        }

        mRetainContext = retainContext;
    }

    /**
     * Receives any RuntimeException from EGL setup or the renderer's surface callbacks. The base
     * class ignores it.
     */
    protected void onSetupError(Exception ex) {
        //for sub classes
    }

    /**
     * eglGetError reports, and resets, the last error on the calling thread, so this must run
     * right after the failing call.
     */
    private String getEglErrorMessage() {
        String message;
        switch (mEgl.eglGetError()) {
            case EGL10.EGL_SUCCESS:
                message = "EGL_SUCCESS: The last function succeeded without error.";
                break;
            case EGL10.EGL_NOT_INITIALIZED:
                message = "EGL_NOT_INITIALIZED: EGL is not initialized, or could not be initialized, for the specified EGL display connection";
                break;
            case EGL10.EGL_BAD_ACCESS:
                message = "EGL_BAD_ACCESS: EGL cannot access a requested resource (for example a context is bound in another thread).";
                break;
            case EGL10.EGL_BAD_ALLOC:
                message = "EGL_BAD_ALLOC: EGL failed to allocate resources for the requested operation.";
                break;
            case EGL10.EGL_BAD_ATTRIBUTE:
                message = "EGL_BAD_ATTRIBUTE: An unrecognized attribute or attribute value was passed in the attribute list.";
                break;
            case EGL10.EGL_BAD_CONTEXT:
                message = "EGL_BAD_CONTEXT: An EGLContext argument does not name a valid EGL rendering context.";
                break;
            case EGL10.EGL_BAD_CONFIG:
                message = "EGL_BAD_CONFIG: An EGLConfig argument does not name a valid EGL frame buffer configuration.";
                break;
            case EGL10.EGL_BAD_CURRENT_SURFACE:
                message = "EGL_BAD_CURRENT_SURFACE: The current surface of the calling thread is a window, pixel buffer or pixmap that is no longer valid.";
                break;
            case EGL10.EGL_BAD_DISPLAY:
                message = "EGL_BAD_DISPLAY: An EGLDisplay argument does not name a valid EGL display connection.";
                break;
            case EGL10.EGL_BAD_SURFACE:
                message = "EGL_BAD_SURFACE: An EGLSurface argument does not name a valid surface (window, pixel buffer or pixmap) configured for GL rendering.";
                break;
            case EGL10.EGL_BAD_MATCH:
                message = "EGL_BAD_MATCH: Arguments are inconsistent (for example, a valid context requires buffers not supplied by a valid surface).";
                break;
            case EGL10.EGL_BAD_PARAMETER:
                message = "EGL_BAD_PARAMETER: One or more argument values are invalid.";
                break;
            case EGL10.EGL_BAD_NATIVE_PIXMAP:
                message = "EGL_BAD_NATIVE_PIXMAP: A NativePixmapType argument does not refer to a valid native pixmap.";
                break;
            case EGL10.EGL_BAD_NATIVE_WINDOW:
                message = "EGL_BAD_NATIVE_WINDOW: A NativeWindowType argument does not refer to a valid native window.";
                break;
            default:
                message = "Unknown error";
                break;
        }
        return message;
    }

    /**
     * Queued by onPauseImpl when retaining, so the context is unbound on the thread that made it
     * current.
     */
    private Runnable mPauseRunnable = new Runnable() {

        @Override
        public void run() {
            deactivateContext();
        }
    };

    private Runnable mRenderRunnable = new Runnable() {

        @Override
        public void run() {
            render();
        }
    };

    /**
     * Choreographer.getInstance is per thread, so when this runs on the GL thread it targets the
     * GL thread's Choreographer.
     */
    private Runnable mRemoveFrameCallbackRunnable = new Runnable() {

        @Override
        public void run() {
            Choreographer.getInstance().removeFrameCallback(mVsyncCallback);
        }
    };

    private Runnable mPostFrameCallbackRunnable = new Runnable() {

        @Override
        public void run() {
            Choreographer.getInstance().postFrameCallback(mVsyncCallback);
        }
    };

    /**
     * Lets onPauseImpl wait until every runnable queued before it has run on the GL thread.
     */
    private static class OpenWhenFinishedRunnable implements Runnable {

        private ConditionVariable mConditionVariable;

        public void setConditionVariable(ConditionVariable conditionVariable) {
            mConditionVariable = conditionVariable;
        }

        @Override
        public void run() {
            if (mConditionVariable != null) {
                mConditionVariable.open();
            }
        }
    }

    private OpenWhenFinishedRunnable mOpenWhenFinishedRunnable = new OpenWhenFinishedRunnable();

    /**
     * Afterwards, any call that queues one of these runnables posts null.
     */
    public void onBeforeDestroy() {
        // Drop the runnables so they no longer reference this view
        mPauseRunnable = null;
        mRenderRunnable = null;
        mRemoveFrameCallbackRunnable = null;
        mPostFrameCallbackRunnable = null;
        mOpenWhenFinishedRunnable = null;
    }

    @SuppressLint("NewApi")
    private final Choreographer.FrameCallback mVsyncCallback = new Choreographer.FrameCallback() {

        @Override
        public void doFrame(long frameTimeNanos) {
            render();
            Choreographer.getInstance().postFrameCallback(this);
        }
    };

    /**
     * onSurfaceCreated and onSurfaceChanged are called from the surface callbacks under
     * mRenderLock. clear and onDrawFrame are called from render on the GL thread.
     */
    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);
        void onSurfaceChanged(GL10 gl, int width, int height);
        void onDrawFrame(GL10 gl);
        void clear(GL10 gl);
    }

    /**
     * Marker for the render-mode constants, with SOURCE retention so it is not kept in class
     * files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RenderMode {}

    private class GlHandlerThread extends HandlerThread {

        public GlHandlerThread(String name) {
            super(name);
        }

        @Override
        public synchronized void start() {
            super.start();
            mGlThreadHandler = new GlHandler(getLooper());
        }
    }

    private class GlHandler extends Handler {

        public GlHandler(Looper looper) {
            super(looper);
        }
    }
}
