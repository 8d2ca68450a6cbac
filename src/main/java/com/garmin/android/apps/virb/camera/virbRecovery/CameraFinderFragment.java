/*
 * Helps locate a camera by showing its last known position relative to the user. The screen has a
 * compass needle whose angle CameraFinderController computes, the last known place and time as a
 * link that opens MapFragment, distance and accuracy text, and a menu for choosing among several
 * cameras. Fused location fixes pass through onLocationChanged into the controller and back out
 * through updateLocation. Rotation-vector sensor events feed the device heading into the same
 * controller and turn the needle in updateCompassRotation. The Google API client connects in
 * onResume and disconnects in onPause, the sensor listener lives from onCreate to onDestroy, and
 * the view fields exist only between onViewCreated and onDestroyView.
 */
package com.garmin.android.apps.virb.camera.virbRecovery;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.dagger.DaggerInjectingFragment;
import com.garmin.android.apps.virb.main.CameraFinderController;
import com.garmin.android.apps.virb.permissions.PermissionUtils;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import java.util.TimeZone;

import javax.inject.Inject;

public class CameraFinderFragment extends DaggerInjectingFragment implements
        LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        SensorEventListener {

    @InjectView(R.id.compass)
    ImageView mCompass;
    @InjectView(R.id.target)
    ImageView mTarget;
    @InjectView(R.id.distance_away)
    TextView mDistanceAwayText;
    @InjectView(R.id.last_known_location_string)
    TextView mLastKnownLocationText;
    @InjectView(R.id.last_known_location_time_string)
    TextView mLastKnownLocationTimeText;
    @InjectView(R.id.unknown_location)
    TextView mUnknownLocationText;
    @InjectView(R.id.accuracy_text)
    TextView mAccuracyText;
    @InjectView(R.id.unknown_location_question)
    TextView mUnknownLocationQuestionMark;
    @InjectView(R.id.camera_selector_layout)
    ViewGroup mCameraSelectorLayout;
    @InjectView(R.id.camera_selector_button)
    Button mCameraSelectorButton;

    /**
     * Interval in milliseconds that onConnected passes to setInterval for fused location updates.
     */
    private static final long TIME_BETWEEN_UPDATES = 500;
    private static final float DISTANCE_BETWEEN_UPDATES = 10.f;

    @Inject
    CameraAdapterIntf mCameraAdapter;

    private GoogleApiClient mGoogleAPI;
    private LocationRequest mLocationRequest;
    private CameraFinderController mController;

    /**
     * Local offset from UTC in seconds, taken once in onCreate for the current instant and used by
     * the controller to format the last-known time. For example, at UTC+2 getOffset returns
     * 7200000 ms, which divides to 7200.
     */
    private int mUTCOffsetSeconds;

    private SensorManager mSensorManager;
    /**
     * Row-major 3x3 matrix that getRotationMatrixFromVector overwrites in place on each rotation
     * event. With nine elements, that call produces a 3x3 matrix and not a 4x4 one.
     */
    private final float[] mRotationMatrix = new float[9];
    /**
     * Azimuth in radians from the last event that was passed on to the controller. Later events
     * within 0.017 rad of this value are dropped.
     */
    private float mLastRotationValue = 0;
    private Display mDisplay;

    /**
     * The user's latest fix, which stays null until the first location update arrives. The map
     * link substitutes the camera's position while it is null.
     */
    private LatLng mUserLocation;

    public static CameraFinderFragment newInstance() {
        return new CameraFinderFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRotationMatrix[0] = mRotationMatrix[3] = mRotationMatrix[6] = 1.0f;

        mController = new CameraFinderController();

        final GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getContext());
        builder.addApi(LocationServices.API);
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        mGoogleAPI = builder.build();

        // The sensor is registered in onCreate and unregistered only in onDestroy, so heading
        // events keep arriving while the fragment is paused or its view is gone.
        // updateCompassRotation guards against that case with a null check.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        final Sensor rotSens = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        mSensorManager.registerListener(this, rotSens, SensorManager.SENSOR_DELAY_UI);
        mDisplay = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // Worked example: a zone at UTC-5 gives -18000000 ms, which becomes -18000 seconds. A
        // daylight-saving change after onCreate is not picked up.
        mUTCOffsetSeconds = (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_finder, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The views must be injected first, because every step below reads view fields.
        ButterKnife.inject(this, view);

        final AppCompatActivity activity = ((AppCompatActivity) getActivity());
        if (activity != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The selector row is shown and labelled only when the controller reports at least two
        // cameras. Otherwise it keeps the visibility set by the layout.
        if (mController.cameraNames().length > 1) {
            mCameraSelectorLayout.setVisibility(View.VISIBLE);
            setupSelectCameraButton();
        }

        mUnknownLocationQuestionMark.setText("?");

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Nulls all view fields. Sensor events that arrive later then hit updateCompassRotation's
        // null check and return early.
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before the controller is destroyed, so no heading event can
        // reach a destroyed controller.
        mSensorManager.unregisterListener(this);
        mController.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the screen from the controller's stored state right away, since connecting and
        // receiving the first fix happen asynchronously.
        updateLocation();
        updateCompassRotation();
        mGoogleAPI.connect();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disconnecting stops location callbacks while paused. onResume reconnects, and
        // onConnected then requests updates again.
        mGoogleAPI.disconnect();
    }

    /**
     * Chooses one of three states. With no camera position, the compass shows plus the question
     * mark and unknown text. When the controller reports the user on target, only the target icon
     * shows, and the last-known texts keep their earlier visibility. Otherwise, the compass and
     * full details show.
     */
    private void updateLocation() {
        final boolean validData =
                mController.lastKnownLatitude() != null && mController.lastKnownLongitude() != null;
        if (!validData) {
            mTarget.setVisibility(View.GONE);
            mCompass.setVisibility(View.VISIBLE);

            mUnknownLocationQuestionMark.setVisibility(View.VISIBLE);
            mUnknownLocationText.setVisibility(View.VISIBLE);
            mLastKnownLocationText.setVisibility(View.GONE);
            mLastKnownLocationTimeText.setVisibility(View.GONE);
        } else {
            mUnknownLocationQuestionMark.setVisibility(View.GONE);
            mUnknownLocationText.setVisibility(View.GONE);

            if (mController.isOnTarget()) {
                mTarget.setVisibility(View.VISIBLE);
                mCompass.setVisibility(View.GONE);
            } else {
                mTarget.setVisibility(View.GONE);
                mCompass.setVisibility(View.VISIBLE);
                mLastKnownLocationText.setVisibility(View.VISIBLE);
                mLastKnownLocationTimeText.setVisibility(View.VISIBLE);
                final String locationText = mController.lastKnownLocationText();
                final SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append(locationText);
                // The clickable span covers the whole text, so a tap anywhere on it opens the map.
                // An empty string gets no span.
                if (locationText.length() > 0) {
                    sb.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The coordinates are read again at tap time, not when the text was
                            // built.
                            final LatLng cameraLocation = new LatLng(mController.lastKnownLatitude(), mController.lastKnownLongitude());

                            // Before any fix arrives, the user position is set to the camera
                            // position, which gives the map a bounds of a single point.
                            if (mUserLocation == null) {
                                mUserLocation = cameraLocation;
                            }

                            final MapFragment fragment = MapFragment.newInstance(cameraLocation, mUserLocation);

                            FragmentUtils.replaceFragment(getActivity().getSupportFragmentManager(), R.id.fragment_container, fragment, true);
                        }
                    }, 0, locationText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                mLastKnownLocationText.setText(sb);
                // ClickableSpan receives taps only through a movement method such as
                // LinkMovementMethod, which is why this is set on each refresh.
                mLastKnownLocationText.setMovementMethod(new LinkMovementMethod());

                mAccuracyText.setText(mController.accuracyText());
                mDistanceAwayText.setText(mController.distanceText());

                final String dateTimeString = mController.lastKnownDateText(mUTCOffsetSeconds);
                // A null date leaves the previous time text in place.
                if (dateTimeString != null) {
                    mLastKnownLocationTimeText.setText(dateTimeString);
                }
            }
        }
    }

    private void updateCompassRotation() {
        if (mCompass == null) {
            return;
        }
        // Converts the needle heading from radians to degrees for setRotation. For example, a
        // heading of PI/2 becomes 90.
        final float angle = (float) mController.needleHeading() * 180 / (float) Math.PI;
        mCompass.setRotation(angle);
    }

    private void setupSelectCameraButton() {
        // Assumes the controller's selected index lies inside the cameraNames array.
        final int index = mController.selectedCameraIndex();
        final String cameraName = mController.cameraNames()[index];
        mCameraSelectorButton.setText(cameraName);
    }

    @OnClick(R.id.camera_selector_button)
    public void selectButtonClicked() {
        final Context context = getContext();
        if (context != null) {
            final PopupMenu popup = new PopupMenu(context, mCameraSelectorLayout);
            final Menu m = popup.getMenu();
            // Stored locally so that it can be accessed inside of the listener
            final String[] theOptions = mController.cameraNames();
            for (final String option : theOptions) {
                m.add(option);
            }

            popup.setOnMenuItemClickListener(
                    new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(final MenuItem item) {
                    // Menu items carry only their titles, so the selection is mapped back by the
                    // first matching name. Two cameras with the same name would always select the
                    // lower index.
                    final String title = item.getTitle().toString();
                    for (int i = 0; i < theOptions.length; i++) {
                        if (title.equals(theOptions[i])) {
                            mController.selectCameraWithIndex(i);
                            // Refreshes both the location details and the button label for the
                            // newly chosen camera.
                            updateLocation();
                            setupSelectCameraButton();
                            return true;
                        }
                    }
                    // Returning false reports the click as unhandled when no title matches.
                    return false;
                }
            });
            popup.show();
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
        // Fixes are dropped while location is null or the controller reports itself invalid, so
        // mUserLocation keeps its previous value.
        if (location != null && mController.isValid()) {
            mController.setUserLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    location.getAccuracy());
            mUserLocation = new LatLng(location.getLatitude(), location.getLongitude());
            updateLocation();
        }
    }

    @Override
    public void onSensorChanged(final SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            final float[] orientationValues = new float[3];
            try {
                // Some rotation vectors are rejected by getRotationMatrixFromVector. The retry
                // uses only x, y and z, from which the scalar part is derived. With fewer than
                // three values, the code continues with the matrix left over from the previous
                // event.
                SensorManager.getRotationMatrixFromVector(mRotationMatrix, event.values);
            } catch (IllegalArgumentException e) {
                // Retry with only the first three values if the full vector is rejected
                if (event.values.length >= 3) {
                    try {
                        final float[] validValues = new float[]{event.values[0], event.values[1], event.values[2]};
                        SensorManager.getRotationMatrixFromVector(mRotationMatrix, validValues);
                    } catch (IllegalArgumentException ignored) {
                        return;
                    }
                }
            }
            // getOrientation writes the azimuth in radians, in the range -PI to PI, into
            // orientationValues[0].
            SensorManager.getOrientation(mRotationMatrix, orientationValues);
            // 0.017 rad is about 0.97 degrees, so changes smaller than roughly one degree are
            // dropped.
            if (orientationValues[0] < mLastRotationValue - 0.017 ||
                    orientationValues[0] > mLastRotationValue + 0.017) {
                // The heading in degrees is the display-rotation offset plus the azimuth. For
                // example, ROTATION_90 with an azimuth of 0.5 rad gives 90 + 28.65 = 118.65.
                mController.setUserMagneticHeading(getRotationOffset() + orientationValues[0] * 180.0f / Math.PI);
                // The reference value changes only when a change is passed on, so slow drift
                // builds up until it exceeds the threshold.
                mLastRotationValue = orientationValues[0];
                updateCompassRotation();
            }
        }
    }

    /**
     * Maps the screen's rotation constant to degrees. Any unknown value counts as 0.
     */
    private float getRotationOffset() {
        final int rotation = mDisplay.getRotation();
        switch (rotation) {
        case Surface.ROTATION_0:
            return 0;
        case Surface.ROTATION_180:
            return 180;
        case Surface.ROTATION_90:
            return 90;
        case Surface.ROTATION_270:
            return 270;
        default:
            return 0;
        }
    }

    @Override
    public void onAccuracyChanged(final Sensor sensor, final int i) {
        /* ignore */
    }

    @Override
    public void onConnected(final Bundle bundle) {
        // Location updates are requested only after the client connects. Without location
        // permission, the whole activity finishes instead of showing the screen with no fixes.
        final boolean needsLocationPermission = PermissionUtils.needsLocationPermission(getActivity());
        if (!needsLocationPermission) {
            mLocationRequest = LocationRequest.create();
            // High accuracy priority is needed because distance and on-target checks depend on
            // precise fixes.
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequest.setInterval(TIME_BETWEEN_UPDATES);
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleAPI, mLocationRequest, this);
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onConnectionSuspended(final int i) {
        /* ignore */
    }

    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        /* ignore */
    }

}
