/*
 * Abstract activity base that receives an injected CameraAdapterIntf and turns six kinds of camera
 * event from the default EventBus into overridable hooks. The activity is registered on the bus
 * from onResume until onPause, so the onEvent methods run only while it is in the foreground. Each
 * onEvent takes the camera id or feature name out of its event and calls the matching empty
 * protected method, which subclasses override to react.
 */
package com.garmin.android.apps.virb.camera;

import com.garmin.android.apps.virb.dagger.DaggerInjectingActivity;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.events.ActiveCameraChangedEvent;
import com.garmin.android.lib.camera.events.CameraConnectedEvent;
import com.garmin.android.lib.camera.events.CameraFeatureUpdateRequestFailedEvent;
import com.garmin.android.lib.camera.events.CameraFeaturesChangedEvent;
import com.garmin.android.lib.camera.events.CameraStatusReceivedEvent;
import com.garmin.android.lib.camera.events.CameraStatusStateChangedEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * 
 * Extension of the DaggerInjectingActivity to automatically subscribe to all the
 * CameraAdapterIntf events and get a valid CameraAdapterIntf.
 * 
 */
public abstract class VirbMonitorActivity extends DaggerInjectingActivity
{
    @Inject protected CameraAdapterIntf mCameraAdapter;

    @Override
    public void onResume()
    {
        super.onResume();
        // This registration must pair with the unregister in onPause. EventBus rejects a second
        // registration of the same subscriber, and a subscriber that is left registered stays
        // referenced by the bus.
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onPause()
    {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
    
    public CameraAdapterIntf getCameraAdapter()
    {
        // Returns null until the injector has assigned the field.
        return mCameraAdapter;
    }
    
    //CameraAdapterIntf events
    
    public void onEvent(CameraStatusStateChangedEvent event) { onStatusStateChanged(event.getCameraId()); }

    public void onEvent(CameraStatusReceivedEvent event) { onStatusRecieved(event.getCameraId()); }

    public void onEvent(ActiveCameraChangedEvent event) { onActiveCameraChanged(); }

    public void onEvent(CameraConnectedEvent event) { onCameraConnected(event.getCameraId()); }

    public void onEvent(CameraFeaturesChangedEvent event) { onFeaturesChanged(event.getCameraId()); }

    public void onEvent(CameraFeatureUpdateRequestFailedEvent event) { onFeatureUpdateFailed(event.getFeatureName()); }
    
    /**
     * The default hooks do nothing, so a subclass overrides only the events it needs.
     */
    protected void onStatusStateChanged(@SuppressWarnings("unused") String cameraId) { }

    protected void onStatusRecieved(@SuppressWarnings("unused") String cameraId) { }
    
    protected void onActiveCameraChanged() { }
    
    protected void onCameraConnected(@SuppressWarnings("unused") String cameraId) { }
    
    protected void onFeaturesChanged(@SuppressWarnings("unused") String cameraId) { }

    protected void onFeatureUpdateFailed(@SuppressWarnings("unused") String featureName) { }
}
