package nativecore;

import android.graphics.Color;
import android.graphics.PointF;

import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.graphics.RenderIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in for the native graphics test scene behind lib.graphics.test NativeTestScene (a
 * renderer is not rebuilt): create() gives the scene a handle and shows it in its NativeView,
 * which then renders it frame after frame: a plain square moving across a dark background, with
 * the frame's number; destroy() takes it off the view.
 */
@Implements(className = "com.garmin.android.lib.graphics.test.NativeTestScene", isInAndroidSdk = false)
public class ShadowNativeTestScene implements ShadowNativeView.Scene {
    private static long sNextHandle = 1;

    private ShadowNativeView mView;

    @Implementation
    protected long create(NativeView nativeView) {
        mView = Shadow.extract(nativeView);
        mView.setScene(this);
        return sNextHandle++;
    }

    @Implementation
    protected void destroy(long nativeHandle) {
        mView.setScene(null);
    }

    @Override
    public boolean draw(RenderIntf renderer, int frame, float width, float height) {
        renderer.setFillColor(Color.DKGRAY);
        renderer.fillRect(0, 0, width, height);
        float side = Math.min(width, height) / 4;
        float x = (frame * 4) % Math.max(1, width - side);
        renderer.setFillColor(Color.rgb(255, 140, 0));
        renderer.fillRect(x, (height - side) / 2, x + side, (height + side) / 2);
        renderer.setFillColor(Color.WHITE);
        renderer.drawText("Frame " + frame, new PointF(8, 24));
        return true;
    }
}
