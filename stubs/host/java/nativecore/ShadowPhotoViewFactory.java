package nativecore;

import com.garmin.android.apps.virb.medialibrary.PhotoViewIntf;
import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.userinterface.MotionEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventHandlerIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native spherical photo view behind PhotoViewFactoryIntf$CppProxy, a renderer:
 * createSphericalPhotoView returns a plain photo view that takes the photo it is given and draws
 * nothing.
 */
@Implements(className = "com.garmin.android.apps.virb.medialibrary.PhotoViewFactoryIntf$CppProxy", isInAndroidSdk = false)
public class ShadowPhotoViewFactory {

    @Implementation
    protected static PhotoViewIntf createSphericalPhotoView(NativeView nativeView, TouchEventHandlerIntf touchEventHandler,
                                                            MotionEventHandlerIntf motionEventHandler) {
        return new PhotoViewIntf() {
            @Override
            public void setImagePath(String path) {
            }

            @Override
            public boolean supportsSphericalContent() {
                return true;
            }

            @Override
            public void close() {
            }
        };
    }
}
