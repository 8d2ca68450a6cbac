package nativecore;

import com.garmin.android.lib.platform.WebUtilitiesProviderIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native side of WebUtilitiesIntf$CppProxy: keeps the provider the app hands
 * in; the core's pages are opened through it.
 */
@Implements(className = "com.garmin.android.lib.platform.WebUtilitiesIntf$CppProxy", isInAndroidSdk = false)
public class ShadowWebUtilitiesIntf {
    private static WebUtilitiesProviderIntf sProvider;

    @Implementation
    protected static void initWithProvider(WebUtilitiesProviderIntf provider) {
        sProvider = provider;
    }

    @Implementation
    protected void native_openUrl(long ref, String url) {
        if (sProvider != null) sProvider.openUrl(url);
    }

    public static WebUtilitiesProviderIntf getProvider() {
        return sProvider;
    }

    @Resetter
    public static void reset() {
        sProvider = null;
    }
}
