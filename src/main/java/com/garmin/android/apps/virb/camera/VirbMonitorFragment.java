/*
 * Abstract fragment base that gets an injected CameraAdapterIntf and forwards seven camera event
 * types from the default EventBus to empty protected hooks. The fragment subscribes when its view
 * is created and unsubscribes when the view is destroyed. A fragment without a view, or one kept
 * while its view is torn down, receives no events. Each onEvent reduces its event to a camera id
 * or feature name, or to nothing, before calling the hook that subclasses override.
 */
package com.garmin.android.apps.virb.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garmin.android.apps.virb.dagger.DaggerInjectingFragment;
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
 * Extension of the DaggerInjectingFragment to automatically subscribe to all the
 * CameraAdapterIntf events and get a valid CameraAdapterIntf.
 * 
 */
public abstract class VirbMonitorFragment extends DaggerInjectingFragment
{
    /**
     * Assigned directly by VirbMonitorFragment$$InjectAdapter, so it cannot be private. It stays
     * null until members injection has run.
     */
    @Inject protected CameraAdapterIntf mCameraAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The fragment is subscribed before the superclass creates the view, so an event can reach
        // a hook while the view is still being built. This must pair with onDestroyView, since
        // registering an already registered subscriber throws.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is removed after super.onDestroyView, so hooks can still fire while the
        // superclass tears down the view.
        EventBus.getDefault().unregister(this);
    }

    //CameraAdapterIntf events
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
