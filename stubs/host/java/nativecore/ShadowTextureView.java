package nativecore;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stands in for the display's compositor behind TextureView (the host has no hardware
 * rendering, so a TextureView never gets its SurfaceTexture): an attached TextureView gets one and
 * its listener hears onSurfaceTextureAvailable; the real view then reports size changes and, on
 * detaching, releases it. Its canvas can be locked and posted: it draws into a frame of the view's
 * size, which getBitmap gives back; nothing reaches a screen.
 */
@Implements(TextureView.class)
public class ShadowTextureView extends org.robolectric.shadows.ShadowTextureView {
    @RealObject private TextureView mTextureView;
    private Bitmap mFrame;

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, mTextureView).onAttachedToWindow();
        if (mTextureView.getSurfaceTexture() != null) return;
        SurfaceTexture surface = new SurfaceTexture(false);
        ReflectionHelpers.setField(TextureView.class, mTextureView, "mSurface", surface);
        TextureView.SurfaceTextureListener listener = mTextureView.getSurfaceTextureListener();
        if (listener != null) {
            listener.onSurfaceTextureAvailable(surface, mTextureView.getWidth(), mTextureView.getHeight());
        }
    }

    /** A locked canvas is always given while the view has its surface. */
    @Implementation
    protected static boolean nLockCanvas(long nativeWindow, Canvas canvas, Rect dirty) {
        return true;
    }

    @Implementation
    protected Canvas lockCanvas(Rect dirty) {
        Canvas canvas = reflector(TextureViewReflector.class, mTextureView).lockCanvas(dirty);
        int width = Math.max(1, mTextureView.getWidth());
        int height = Math.max(1, mTextureView.getHeight());
        if (mFrame == null || mFrame.getWidth() != width || mFrame.getHeight() != height) {
            mFrame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        if (canvas != null) canvas.setBitmap(mFrame);
        return canvas;
    }

    /** The frame last drawn, scaled into the bitmap. */
    @Implementation
    protected Bitmap getBitmap(Bitmap bitmap) {
        if (mFrame != null) new Canvas(bitmap).drawBitmap(mFrame, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
        return bitmap;
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();

        @Direct
        Canvas lockCanvas(Rect dirty);
    }
}
