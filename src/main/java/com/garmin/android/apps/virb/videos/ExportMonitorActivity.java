/*
 * Base activity that turns export events from the EventBus into overridable hooks. It subscribes
 * while resumed and unsubscribes when paused, so events posted while it is in the background do
 * not reach it. Each export event type is handled on the main thread and calls a matching empty
 * hook. Camera status changes pass the camera id to onStatusStateChanged. Subclasses override only
 * the hooks they need and can read camera state through the injected mCameraAdapter.
 */
package com.garmin.android.apps.virb.videos;

import com.garmin.android.apps.virb.dagger.DaggerInjectingActivity;
import com.garmin.android.apps.virb.events.ExportErrorEvent;
import com.garmin.android.apps.virb.events.ExportProgressUpdatedEvent;
import com.garmin.android.apps.virb.events.ExportShowConfirmationViewEvent;
import com.garmin.android.apps.virb.events.ExportShowExportDoneNoInternetViewEvent;
import com.garmin.android.apps.virb.events.ExportShowExportDoneViewEvent;
import com.garmin.android.apps.virb.events.ExportShowExportPausedViewEvent;
import com.garmin.android.apps.virb.events.ExportShowExportingViewEvent;
import com.garmin.android.apps.virb.events.ExportShowWaitingForCameraConnectionViewEvent;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.events.CameraStatusStateChangedEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public abstract class ExportMonitorActivity extends DaggerInjectingActivity {
	
	@Inject
	protected CameraAdapterIntf mCameraAdapter;
	
	@Override
    public void onResume() {
        super.onResume();

        // Pairs with the unregister in onPause, so the subscription lasts exactly while the
        // activity is resumed.
        EventBus.getDefault().register(this);
    }
	
	@Override
	public void onPause() {
	    super.onPause();
	    
	    EventBus.getDefault().unregister(this);
	}
	
	/**
	 * EventBus finds these by the onEventMainThread name and parameter type and runs them on the
	 * main thread, so hooks may touch views.
	 */
	public void onEventMainThread(ExportShowWaitingForCameraConnectionViewEvent event) {
		
		onShowWaitingForCameraConnectView();
	}

	public void onEventMainThread(ExportShowConfirmationViewEvent event) {

        onShowConfirmationView();
    }

    public void onEventMainThread(ExportShowExportingViewEvent event) {

        onShowExportingView();
    }

    public void onEventMainThread(ExportShowExportPausedViewEvent event) {

        onShowExportPausedView();
    }

    public void onEventMainThread(ExportShowExportDoneViewEvent event) {

        onShowExportDoneView();
    }

    public void onEventMainThread(ExportShowExportDoneNoInternetViewEvent event) {

        onShowExportDoneNoInternetView();
    }
	
	public void onEventMainThread(ExportProgressUpdatedEvent event) {

        onExportProgressUpdated();
    }
	
	public void onEventMainThread(ExportErrorEvent event) {
		
		onExportErrorOccurred();
	}


	/**
	 * This is named onEvent rather than onEventMainThread, so EventBus calls it on the posting
	 * thread. The hook may therefore run off the main thread.
	 */
	public void onEvent(CameraStatusStateChangedEvent event) {
		
		onStatusStateChanged(event.getCameraId());
	}

	//********************************************************************************************
	// Convenience methods for sub classes.
	//********************************************************************************************
	
	/**
	 * Hook for alerting subclasses that the status for a camera has changed. See {@link #mCameraAdapter} for more info about the
	 * current status of the camera.
	 * <p>
	 * Default behavior does nothing.
	 * @param uuid the uuid of the camera whose status has changed.
	 */
	protected void onStatusStateChanged(String uuid) {
		
	}
	
	protected void onExportErrorOccurred() {

	}
    




	protected void onShowConfirmationView() {
		
	}
	
	protected void onShowWaitingForCameraConnectView() {
		
	}

	protected void onShowExportingView() {
		
	}
	
	protected void onShowExportPausedView() {
		
	}
	
	protected void onShowExportDoneView() {
		
	}
	
	protected void onShowExportDoneNoInternetView() {
		
		
	}
	
	protected void onExportProgressUpdated() {
		
	}
}
