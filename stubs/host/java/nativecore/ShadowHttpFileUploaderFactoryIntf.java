package nativecore;

import com.garmin.android.lib.network.HttpFileUploaderFactoryIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native side of HttpFileUploaderFactoryIntf$CppProxy: keeps the factory the
 * app hands in at start; no stand-in asks it for an uploader.
 */
@Implements(className = "com.garmin.android.lib.network.HttpFileUploaderFactoryIntf$CppProxy", isInAndroidSdk = false)
public class ShadowHttpFileUploaderFactoryIntf {
    private static HttpFileUploaderFactoryIntf sFactory;

    @Implementation
    protected static void setAndroidHttpFileUploaderFactory(HttpFileUploaderFactoryIntf factory) {
        sFactory = factory;
    }

    @Resetter
    public static void reset() {
        sFactory = null;
    }
}
