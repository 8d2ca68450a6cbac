package nativecore;

import com.garmin.android.lib.network.InternetReachabilityGetterIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native side of InternetUtils$CppProxy: keeps the reachability getter the app
 * hands in and answers each query through it (no connection while none is handed in).
 */
@Implements(className = "com.garmin.android.lib.network.InternetUtils$CppProxy", isInAndroidSdk = false)
public class ShadowInternetUtils {
    private static InternetReachabilityGetterIntf sGetter;

    @Implementation
    protected static void initInternetPlatformUtils(InternetReachabilityGetterIntf getter) {
        sGetter = getter;
    }

    @Implementation
    protected static boolean hasInternetConnection() {
        return sGetter != null && sGetter.hasInternetConnection();
    }

    @Implementation
    protected static boolean hasWifiInternetConnection() {
        return sGetter != null && sGetter.hasWifiInternetConnection();
    }

    @Implementation
    protected static boolean hasMobileDataInternetConnection() {
        return sGetter != null && sGetter.hasMobileDataInternetConnection();
    }

    @Resetter
    public static void reset() {
        sGetter = null;
    }
}
