/*
 * Abstract list fragment base that holds an injected CameraAdapterIntf and turns seven camera
 * event types from the default EventBus into empty protected hooks. Registration happens in
 * onCreateView and removal in onDestroyView, so the onEvent methods are live only around the
 * fragment's view. Each onEvent passes its camera id or feature name, or nothing for an active
 * camera change, to the matching hook, which subclasses override.
 */
package com.garmin.android.apps.virb.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.virb.dagger.DaggerInjectingListFragment;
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
 * Extension of the DaggerInjectingListFragment to automatically subscribe to all the
 * CameraAdapterIntf events.
 * 
 */
public abstract class VirbMonitorListFragment extends DaggerInjectingListFragment
{
    /**
     * This field has no access modifier, so subclasses outside this package cannot read it. The
     * injector in this package can still assign it.
     */
    @Inject CameraAdapterIntf mCameraAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The fragment is registered before super.onCreateView runs, so hooks may fire before the
        // list view exists. A second registration without an unregister in between makes EventBus
        // throw.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }    
    	
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering mirrors the registration in onCreateView, so recreating the view later
        // subscribes the fragment again.
        EventBus.getDefault().unregister(this);
    }
    
    //CameraAdapterIntf events
    public void onEvent(CameraStatusStateChangedEvent event) { onStatusStateChanged(event.getCameraId()); }

    /**
     * The onEvent methods must stay public with one parameter for EventBus to find them.
     */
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
