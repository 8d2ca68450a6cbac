/*
 * Shows a map with a marker at the camera's last position and moves the map camera so both the
 * camera and the user are in view. newInstance stores both points in fields. onSaveInstanceState
 * writes them to the bundle, and onCreateView reads them back after recreation. MapView needs each
 * fragment lifecycle call forwarded to it, which the overrides do. When getMapAsync delivers the
 * map, setUpMap enables the user's location layer and controls, and then setCameraToFind places
 * the marker and fits the bounds.
 */
package com.garmin.android.apps.virb.camera.virbRecovery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.PixelUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapFragment extends Fragment {

    private MapView mMapView;
    private GoogleMap mMap;

    /**
     * Bundle keys for both points. The presence of USER_LAT is taken to mean that all four keys
     * are present.
     */
    private static final String USER_LAT = "user lat";
    private static final String USER_LON = "user lon";
    private static final String CAM_LAT = "cam lat";
    private static final String CAM_LON = "cam lon";

    private LatLng mUserLocation;
    private LatLng mCameraLocation;

    /**
     * The points go into fields, not arguments. A fragment recreated by the system therefore has
     * them null until onCreateView restores them from the bundle.
     */
    public static MapFragment newInstance(final LatLng cameraLocation, final LatLng userLocation) {
        final MapFragment fragment = new MapFragment();
        fragment.mCameraLocation = cameraLocation;
        fragment.mUserLocation = userLocation;
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        if (savedInstanceState != null && savedInstanceState.containsKey(USER_LAT)) {
            mCameraLocation = new LatLng(savedInstanceState.getDouble(CAM_LAT), savedInstanceState.getDouble(CAM_LON));
            mUserLocation = new LatLng(savedInstanceState.getDouble(USER_LAT), savedInstanceState.getDouble(USER_LON));
        }

        final View view = inflater.inflate(R.layout.fragment_map, container, false);
        mMapView = (MapView) view.findViewById(R.id.mapView);
        // MapView.onCreate gets the same saved bundle, so the map restores its own state alongside
        // the four coordinate keys.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap googleMap) {
                // mMap is null until this point, and setUpMap and setCameraToFind run only from
                // this callback.
                mMap = googleMap;
                setUpMap();
                setCameraToFind();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the four keys that onCreateView checks. Both locations must be non-null when this
        // runs.
        outState.putDouble(USER_LAT, mUserLocation.latitude);
        outState.putDouble(USER_LON, mUserLocation.longitude);
        outState.putDouble(CAM_LAT, mCameraLocation.latitude);
        outState.putDouble(CAM_LON, mCameraLocation.longitude);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @SuppressWarnings("MissingPermission") // Maps warning
    private void setUpMap() {
        // Shows the device's own position on the map. This call requires location permission at
        // runtime.
        mMap.setMyLocationEnabled(true);

        final UiSettings settings = mMap.getUiSettings();
        settings.setCompassEnabled(true);
        settings.setMyLocationButtonEnabled(true);
        settings.setRotateGesturesEnabled(true);
    }

    private void setCameraToFind() {
        // Copied into a final local so the layout listener below can use it.
        final GoogleMap gm = this.mMap;
        final MarkerOptions mo = new MarkerOptions();
        mo.position(mCameraLocation);
        mo.icon(BitmapDescriptorFactory.fromResource(R.drawable.vm_findcammap));
        gm.addMarker(mo);

        final LatLngBounds.Builder boundBuilder = LatLngBounds.builder();
        boundBuilder.include(mCameraLocation);
        // When both points are equal, as happens when no fix arrived before the tap, the bounds
        // shrink to a single point.
        boundBuilder.include(mUserLocation);
        final LatLngBounds bounds = boundBuilder.build();

        // Padding of 100 dp converted to pixels keeps both points away from the edges. The bounds
        // need the map's size, so before the map view's first layout the move waits for it.
        final int padding = (int)PixelUtil.convertDipsToPixels(getResources(),100.0f);
        if (mMapView.isLaidOut()) {
            gm.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
        } else {
            mMapView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                        int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself first, so the camera moves only once, on the
                    // first layout, and not on every later resize.
                    v.removeOnLayoutChangeListener(this);
                    gm.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                }
            });
        }
    }

}
