package nativecore;

import com.garmin.android.lib.network.HttpFileUploaderFactoryIntf;
import com.garmin.android.lib.network.PlatformHttpFileUploaderIntf;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native side of HttpFileUploaderFactoryIntf$CppProxy: keeps the factory the
 * app hands in; the core's uploads ask it for their uploaders.
 */
@Implements(className = "com.garmin.android.lib.network.HttpFileUploaderFactoryIntf$CppProxy", isInAndroidSdk = false)
public class ShadowHttpFileUploaderFactoryIntf {
    private static HttpFileUploaderFactoryIntf sFactory;

    @Implementation
    protected static void setAndroidHttpFileUploaderFactory(HttpFileUploaderFactoryIntf factory) {
        sFactory = factory;
    }

    /** An uploader from the handed-in factory, or null while none is handed in. */
    public static PlatformHttpFileUploaderIntf createUploader() {
        return sFactory == null ? null : sFactory.createHttpFileUploader();
    }

    public static HttpFileUploaderFactoryIntf getFactory() {
        return sFactory;
    }

    @Resetter
    public static void reset() {
        sFactory = null;
    }
}
