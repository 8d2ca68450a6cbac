package com.garmin.android.lib.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import androidx.annotation.Keep;

import java.io.Closeable;
import java.io.IOException;

/**
 * A view that a native scene draws. The native side asks for a frame with setNeedsDisplay; the view
 * then locks its surface's canvas and hands the scene a CanvasRenderer over it, in logical units
 * (pixels / display density).
 * <p>
 * Owns one native peer, released by close(), or by finalize() if close() was never called.
 */
public class NativeView extends TextureView implements TextureView.SurfaceTextureListener, Closeable {

    protected long mNativeHandle = 0;

    private CanvasRenderer mRenderer;

    private final Runnable mDrawRunnable = new Runnable() {
        @Override
        public void run() {
            drawFrame();
        }
    };

    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSurfaceTextureListener(this);
        mNativeHandle = create();
    }

    /**
     * Called by the native scene, from any thread, when its content changed.
     */
    @Keep
    public void setNeedsDisplay() {
        post(mDrawRunnable);
    }

    /**
     * Draws one frame when there is a peer and a surface. The canvas is cleared first, so the
     * scene always draws onto transparent pixels.
     */
    private void drawFrame() {
        if (mNativeHandle == 0 || !isAvailable()) {
            return;
        }
        Canvas canvas = lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            if (mRenderer == null) {
                mRenderer = new CanvasRenderer(canvas, getResources().getDisplayMetrics().density);
            } else {
                mRenderer.setCanvas(canvas);
            }
            mRenderer.clear(Color.TRANSPARENT);
            render(mNativeHandle, mRenderer);
        } finally {
            unlockCanvasAndPost(canvas);
        }
    }

    private void notifySizeChanged(int width, int height) {
        if (mNativeHandle != 0) {
            float density = getResources().getDisplayMetrics().density;
            sizeChanged(mNativeHandle, width / density, height / density);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        notifySizeChanged(width, height);
        drawFrame();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        notifySizeChanged(width, height);
        drawFrame();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        removeCallbacks(mDrawRunnable);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void close() throws IOException {
        // Zero means no native object, so a second close(), or finalize() after close(), does
        // nothing.
        removeCallbacks(mDrawRunnable);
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

    private native long create();

    private native void destroy(long nativeHandle);

    private native void sizeChanged(long nativeHandle, float width, float height);

    private native void render(long nativeHandle, RenderIntf renderer);
}
