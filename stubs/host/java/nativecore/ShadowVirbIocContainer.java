package nativecore;

import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's VirbIocContainer.initialize(): the core's container is set up
 * once per process and starts empty, so the set-up drops the camera adapters, log level and Wi-Fi
 * discovery observers that an earlier application left in the host's process; the stand-in counts
 * the set-ups. The host has no media provider, so the phone's media store stand-in (PhoneMediaStore)
 * is installed with it.
 */
@Implements(className = "com.garmin.android.apps.virb.main.VirbIocContainer", isInAndroidSdk = false)
public class ShadowVirbIocContainer {
    private static int sInitializations;

    @Implementation
    protected static void initialize() {
        sInitializations++;
        ShadowCameraAdapter.clearAdapters();
        ShadowLoggerCppProxy.reset();
        ShadowWifiDiscoveryService.reset();
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
    }

    public static boolean isInitialized() {
        return sInitializations > 0;
    }

    @Resetter
    public static void reset() {
        sInitializations = 0;
    }
}
