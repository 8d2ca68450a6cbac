package nativecore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stands in for the maps renderer behind Play services' MapView (a host part that doesn't run
 * here). onCreate sets it up as Play services would: BitmapDescriptorFactory and CameraUpdateFactory
 * get their factories (play-services-maps 17.0.0's setters), so fromResource gives a descriptor of
 * the resource and newLatLngBounds an update to the bounds. getMapAsync hands its callback, on the
 * main looper, the view's map: a GoogleMap over a StandInMap, which keeps the markers added and the
 * bounds the camera was moved to, takes the my-location and UI settings the app sets (none read back),
 * and draws nothing.
 */
@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {
    private StandInMap mMap;

    @RealObject
    private MapView mMapView;

    /**
     * Play services check that the app's manifest names their version (throwing where it doesn't);
     * then the renderer is set up, here with no view of its own (no "Play services missing" note).
     */
    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        GooglePlayServicesUtil.isGooglePlayServicesAvailable(mMapView.getContext());
        BitmapDescriptorFactory.zza(delegate(zze.class, (proxy, method, args) -> {
            if (method.getName().equals("zza") && method.getParameterTypes()[0] == int.class) {
                return ObjectWrapper.wrap(args[0]);
            }
            throw new UnsupportedOperationException(method.getName());
        }));
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class, (proxy, method, args) -> {
            if (method.getName().equals("newLatLngBounds")) {
                return ObjectWrapper.wrap(args[0]);
            }
            throw new UnsupportedOperationException(method.getName());
        }));
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (mMap == null) {
            mMap = new StandInMap();
        }
        GoogleMap map = new GoogleMap(mMap.mDelegate);
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** The map this view handed out, or null before getMapAsync. */
    public StandInMap getMap() {
        return mMap;
    }

    private static <T> T delegate(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /** What the map holds. */
    public static class StandInMap {
        private final List<MarkerOptions> mMarkers = new ArrayList<>();
        private LatLngBounds mCameraBounds;

        private final IUiSettingsDelegate mUiSettingsDelegate = delegate(IUiSettingsDelegate.class, (proxy, method, args) -> {
            if (method.getName().startsWith("set")) {
                return null;
            }
            throw new UnsupportedOperationException(method.getName());
        });

        private final IGoogleMapDelegate mDelegate = delegate(IGoogleMapDelegate.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "addMarker":
                    mMarkers.add((MarkerOptions) args[0]);
                    return null;
                case "setMyLocationEnabled":
                    return null;
                case "getUiSettings":
                    return mUiSettingsDelegate;
                case "moveCamera":
                    mCameraBounds = (LatLngBounds) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        });

        public List<MarkerOptions> getMarkers() {
            return mMarkers;
        }

        /** The bounds the camera was last moved to, or null. */
        public LatLngBounds getCameraBounds() {
            return mCameraBounds;
        }
    }
}
