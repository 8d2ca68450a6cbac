package nativecore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import com.garmin.android.apps.virb.medialibrary.PhotoViewIntf;
import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.userinterface.MotionEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in for the native spherical photo view behind PhotoViewFactoryIntf$CppProxy, a renderer:
 * createSphericalPhotoView returns a plain photo view that shows the photo whose path it is given
 * in its NativeView (the whole photo fitted into the view, not projected); close takes it off.
 */
@Implements(className = "com.garmin.android.apps.virb.medialibrary.PhotoViewFactoryIntf$CppProxy", isInAndroidSdk = false)
public class ShadowPhotoViewFactory {

    @Implementation
    protected static PhotoViewIntf createSphericalPhotoView(NativeView nativeView, TouchEventHandlerIntf touchEventHandler,
                                                            MotionEventHandlerIntf motionEventHandler) {
        ShadowNativeView view = Shadow.extract(nativeView);
        return new PhotoViewIntf() {
            @Override
            public void setImagePath(String path) {
                Bitmap photo = BitmapFactory.decodeFile(path);
                view.setScene(photo == null ? null : (renderer, frame, width, height) -> {
                    float scale = Math.min(width / photo.getWidth(), height / photo.getHeight());
                    float w = photo.getWidth() * scale / 2;
                    float h = photo.getHeight() * scale / 2;
                    renderer.drawBitmap(photo, new RectF(width / 2 - w, height / 2 - h, width / 2 + w, height / 2 + h));
                    return false;
                });
                nativeView.setNeedsDisplay();
            }

            @Override
            public boolean supportsSphericalContent() {
                return true;
            }

            @Override
            public void close() {
                view.setScene(null);
                nativeView.setNeedsDisplay();
            }
        };
    }
}
