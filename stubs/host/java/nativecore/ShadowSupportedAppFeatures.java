package nativecore;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.apps.virb.AppFeaturesIntf;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native side of SupportedAppFeatures$CppProxy: the features of a camera come
 * from the camera stand-in when the name or the active camera is it; an unknown camera has none.
 */
@Implements(className = "com.garmin.android.apps.virb.SupportedAppFeatures$CppProxy", isInAndroidSdk = false)
public class ShadowSupportedAppFeatures {
    @Implementation
    protected static AppFeaturesIntf camera(String displayName) {
        StandInCamera camera = StandInCamera.get();
        return features(camera.describe().getName().equals(displayName) ? camera : null);
    }

    @Implementation
    protected static AppFeaturesIntf activeCamera() {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        return camera == null ? null : features(camera);
    }

    private static AppFeaturesIntf features(final StandInCamera camera) {
        return new AppFeaturesIntf() {
            @Override
            public boolean hasFeature(AppFeature appFeature) {
                return camera != null && camera.hasFeature(appFeature);
            }
        };
    }
}
