package nativecore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's VirbIocContainer.initialize(): the core's container is set up
 * once per process and starts empty, so the set-up drops the camera adapters, log levels and Wi-Fi
 * discovery observers that an earlier application left in the host's process; the stand-in counts
 * the set-ups.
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
    }

    public static boolean isInitialized() {
        return sInitializations > 0;
    }

    @Resetter
    public static void reset() {
        sInitializations = 0;
    }
}
