package nativecore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Facebook sign-in SDK's token store behind com.facebook.AccessToken's statics
 * (a sign-in service the app has no id for on the host): nobody is signed in, so there is no
 * current token.
 */
@Implements(className = "com.facebook.AccessToken", isInAndroidSdk = false)
public class ShadowAccessToken {
    @Implementation
    protected static Object getCurrentAccessToken() {
        return null;
    }
}
