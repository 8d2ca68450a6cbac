/*
 * Abstract dialog fragment base that is injected with a CameraAdapterIntf and relays seven kinds
 * of camera event from the default EventBus to empty protected hooks. The subscription follows the
 * fragment's view: it starts in onCreateView and ends in onDestroyView, so events reach the hooks
 * only while a view is being built or exists. Each onEvent extracts the camera id or feature name
 * from its event, and subclasses override only the hooks they need.
 */
package com.garmin.android.apps.virb.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.virb.dagger.DaggerInjectingDialogFragment;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.events.ActiveCameraChangedEvent;
import com.garmin.android.lib.camera.events.CameraConnectedEvent;
import com.garmin.android.lib.camera.events.CameraDisconnectedEvent;
import com.garmin.android.lib.camera.events.CameraFeatureUpdateRequestFailedEvent;
import com.garmin.android.lib.camera.events.CameraFeaturesChangedEvent;
import com.garmin.android.lib.camera.events.CameraStatusReceivedEvent;
import com.garmin.android.lib.camera.events.CameraStatusStateChangedEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 
 * Extension of the DaggerInjectingDialogFragment to automatically subscribe to all the
 * CameraAdapterIntf events.
 * 
 */
public abstract class VirbMonitorDialogFragment extends DaggerInjectingDialogFragment
{
    /**
     * The injector assigns this field directly, so it must stay non-private, and it is null until
     * injection runs.
     */
    @Inject protected CameraAdapterIntf mCameraAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The subscription is already active before super.onCreateView returns, so a hook can run
        // before this method has handed back the view. Each call needs the matching unregister in
        // onDestroyView, because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this runs, no hook fires until onCreateView registers the fragment again.
        EventBus.getDefault().unregister(this);
    }
    
    //CameraAdapterIntf Events
    public void onEvent(CameraStatusStateChangedEvent event) { onStatusStateChanged(event.getCameraId()); }

    public void onEvent(CameraStatusReceivedEvent event) { onStatusReceived(event.getCameraId()); }

    public void onEvent(ActiveCameraChangedEvent event) { onActiveCameraChanged(); }

    public void onEvent(CameraConnectedEvent event) { onCameraConnected(event.getCameraId()); }

    public void onEvent(CameraDisconnectedEvent event) { onCameraDisconnected(event.getCameraId()); }

    public void onEvent(CameraFeaturesChangedEvent event) { onFeaturesChanged(event.getCameraId()); }

    public void onEvent(CameraFeatureUpdateRequestFailedEvent event) { onFeatureUpdateFailed(event.getFeatureName()); }
    
    //Overrides
    protected void onStatusStateChanged(@SuppressWarnings("unused") String cameraId) { }

    protected void onStatusReceived(@SuppressWarnings("unused") String cameraId) { }

    protected void onActiveCameraChanged() { }

    protected void onCameraConnected(@SuppressWarnings("unused") String cameraId) { }

    protected void onCameraDisconnected(@SuppressWarnings("unused") String cameraId) { }

    protected void onFeaturesChanged(@SuppressWarnings("unused") String cameraId) { }
    
    protected void onFeatureUpdateFailed(@SuppressWarnings("unused") String featureName) { }
}
