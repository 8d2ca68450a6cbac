package nativecore;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.facebook.FacebookSdk;
import com.facebook.FacebookSdkNotInitializedException;
import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the install of the manifest's content providers that a device does before the app
 * starts and the host skips: the first Facebook SDK call that needs the SDK set up
 * (com.facebook.internal.Validate.sdkInitialized) installs the manifest's FacebookInitProvider,
 * which sets the SDK up from the application id the manifest names.
 */
@Implements(className = "com.facebook.internal.Validate", isInAndroidSdk = false)
public class ShadowFacebookValidate {
    private static boolean sInstalling;

    @Implementation
    protected static void sdkInitialized() throws PackageManager.NameNotFoundException {
        if (!FacebookSdk.isInitialized() && !sInstalling) {
            sInstalling = true;
            try {
                String app = RuntimeEnvironment.getApplication().getPackageName();
                for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager()
                        .getPackageInfo(app, PackageManager.GET_PROVIDERS).providers) {
                    if (provider.name.equals(FacebookInitProvider.class.getName())) {
                        Robolectric.setupContentProvider(FacebookInitProvider.class, provider.authority);
                    }
                }
            } finally {
                sInstalling = false;
            }
        }
        if (!FacebookSdk.isInitialized()) {
            throw new FacebookSdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }
}
