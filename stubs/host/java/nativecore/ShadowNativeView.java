package nativecore;

import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.graphics.RenderIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the native renderer behind lib.graphics NativeView (a renderer is not rebuilt):
 * create() gives the view a handle, sizeChanged keeps the view's size in logical units, and each
 * render counts a frame and has the scene shown in the view (the graphics test scene,
 * ShadowNativeTestScene, or a photo, ShadowPhotoViewFactory) draw it at that size; a scene that
 * moves then asks for its next frame one frame interval later, as a display's refresh would. A
 * view without a scene draws nothing and asks for nothing.
 */
@Implements(className = "com.garmin.android.lib.graphics.NativeView", isInAndroidSdk = false)
public class ShadowNativeView extends ShadowTextureView {
    private static final long FRAME_INTERVAL_MS = 16;
    private static long sNextHandle = 1;

    @RealObject private NativeView mView;
    private float mWidth;
    private float mHeight;
    private int mFrames;
    private Scene mScene;

    /** What a view shows: draws one frame at the view's size; true when it moves on to a next frame. */
    interface Scene {
        boolean draw(RenderIntf renderer, int frame, float width, float height);
    }

    @Implementation
    protected long create() {
        return sNextHandle++;
    }

    @Implementation
    protected void destroy(long nativeHandle) {
        mScene = null;
    }

    @Implementation
    protected void sizeChanged(long nativeHandle, float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    @Implementation
    protected void render(long nativeHandle, RenderIntf renderer) {
        mFrames++;
        if (mScene != null && mScene.draw(renderer, mFrames, mWidth, mHeight)) {
            mView.postDelayed(mView::setNeedsDisplay, FRAME_INTERVAL_MS);
        }
    }

    void setScene(Scene scene) {
        mScene = scene;
    }

    public int getFrames() { return mFrames; }

    public float getWidth() { return mWidth; }

    public float getHeight() { return mHeight; }
}
