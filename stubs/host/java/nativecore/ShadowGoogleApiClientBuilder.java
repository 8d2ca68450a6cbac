package nativecore;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for Play services' GoogleApiClient.Builder (the services aren't on the host): it keeps
 * the connection callbacks it is given and builds a client of the phone's location stand-in
 * (ShadowFusedLocationApi.Client), the one API the app asks it for.
 */
@Implements(className = "com.google.android.gms.common.api.GoogleApiClient$Builder", isInAndroidSdk = false)
public class ShadowGoogleApiClientBuilder {
    @RealObject
    private GoogleApiClient.Builder mBuilder;

    private final List<GoogleApiClient.ConnectionCallbacks> mCallbacks = new ArrayList<>();

    @Implementation
    protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
        mCallbacks.add(callbacks);
        return mBuilder;
    }

    @Implementation
    protected GoogleApiClient build() {
        return new ShadowFusedLocationApi.Client(mCallbacks);
    }
}
