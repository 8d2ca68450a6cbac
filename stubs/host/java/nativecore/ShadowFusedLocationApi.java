package nativecore;

import android.app.Application;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the phone's location (a device) as Play services' fused location API gives it
 * (LocationServices.FusedLocationApi, whose class in play-services-location 17.0.0 is
 * internal.location.zzq): a client built by GoogleApiClient.Builder (ShadowGoogleApiClientBuilder)
 * is a Client here, which connects at once; each listener that asks for updates on a connected
 * client gets the phone's position when it has one and each new one until its client disconnects.
 * The position is the run's setting PHONE_POSITION="latitude,longitude[,accuracy in m]" (system
 * property, else environment variable), and setPosition moves the phone.
 */
@Implements(className = "com.google.android.gms.internal.location.zzq", isInAndroidSdk = false)
public class ShadowFusedLocationApi {
    private static final List<LocationListener> sListeners = new ArrayList<>();
    private static Location sPosition;
    /** The app the phone's state belongs to: a new one (the host's next test) starts from the setting. */
    private static Application sApp;

    private static void forThisApp() {
        if (sApp != RuntimeEnvironment.getApplication()) {
            sApp = RuntimeEnvironment.getApplication();
            sListeners.clear();
            String setting = System.getProperty("PHONE_POSITION", System.getenv("PHONE_POSITION"));
            String[] parts = setting != null ? setting.split(",") : null;
            sPosition = parts == null ? null : location(Double.parseDouble(parts[0].trim()),
                    Double.parseDouble(parts[1].trim()), parts.length > 2 ? Float.parseFloat(parts[2].trim()) : 0);
        }
    }

    private static Location location(double latitude, double longitude, float accuracy) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Moves the phone; the listeners hear of it on the main looper. */
    public static void setPosition(double latitude, double longitude, float accuracy) {
        forThisApp();
        sPosition = location(latitude, longitude, accuracy);
        for (LocationListener listener : new ArrayList<>(sListeners)) tell(listener);
    }

    private static void tell(final LocationListener listener) {
        final Location position = sPosition;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sListeners.contains(listener)) listener.onLocationChanged(position);
        });
    }

    @Implementation
    protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
            LocationListener listener) {
        forThisApp();
        if (client instanceof Client && client.isConnected()) {
            ((Client) client).mListeners.add(listener);
            sListeners.add(listener);
            if (sPosition != null) tell(listener);
        }
        return null;
    }

    /** A client of the location API alone; it connects at once and has nothing else to offer. */
    public static class Client extends GoogleApiClient {
        private final List<ConnectionCallbacks> mCallbacks;
        private final List<LocationListener> mListeners = new ArrayList<>();
        private boolean mConnected;

        Client(List<ConnectionCallbacks> callbacks) {
            mCallbacks = callbacks;
        }

        @Override
        public void connect() {
            if (mConnected) return;
            mConnected = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                for (ConnectionCallbacks callbacks : new ArrayList<>(mCallbacks)) {
                    if (mConnected) callbacks.onConnected(new Bundle());
                }
            });
        }

        @Override
        public void disconnect() {
            mConnected = false;
            sListeners.removeAll(mListeners);
            mListeners.clear();
        }

        @Override
        public boolean isConnected() { return mConnected; }

        @Override
        public boolean isConnecting() { return false; }

        @Override
        public ConnectionResult blockingConnect() {
            connect();
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public ConnectionResult blockingConnect(long timeout, TimeUnit unit) { return blockingConnect(); }

        @Override
        public void reconnect() {
            disconnect();
            connect();
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) { return mConnected; }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) { return ConnectionResult.RESULT_SUCCESS; }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() { return null; }

        @Override
        public void stopAutoManage(FragmentActivity activity) {}

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { mCallbacks.add(callbacks); }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { return mCallbacks.contains(callbacks); }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { mCallbacks.remove(callbacks); }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {}

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {}

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
    }
}
