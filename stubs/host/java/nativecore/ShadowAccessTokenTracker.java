package nativecore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the Facebook sign-in SDK's com.facebook.AccessTokenTracker (a sign-in service the
 * app has no id for on the host): a tracker that starts tracking on construction and never sees a
 * token, so the app stays logged out of Facebook.
 */
@Implements(className = "com.facebook.AccessTokenTracker", isInAndroidSdk = false)
public class ShadowAccessTokenTracker {
    private boolean mTracking;

    @Implementation
    protected void __constructor__() {
        mTracking = true;
    }

    @Implementation
    protected void startTracking() {
        mTracking = true;
    }

    @Implementation
    protected void stopTracking() {
        mTracking = false;
    }

    @Implementation
    protected boolean isTracking() {
        return mTracking;
    }
}
