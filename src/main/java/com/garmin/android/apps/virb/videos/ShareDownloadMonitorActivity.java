/*
 * Base AppCompat activity that turns share download events from the EventBus into overridable
 * hooks. It subscribes in onResume and unsubscribes in onPause, so it hears events only while in
 * the foreground. Each download, progress, confirmation and error event is handled on the main
 * thread and calls a matching empty hook. Camera status changes pass the camera id to
 * onStatusStateChanged. Subclasses override only the hooks they need and may query the camera
 * through the injected mCameraAdapter.
 */
package com.garmin.android.apps.virb.videos;

import com.garmin.android.apps.virb.dagger.DaggerInjectingAppCompatActivity;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.events.CameraStatusStateChangedEvent;
import com.garmin.android.lib.video.events.ShareErrorEvent;
import com.garmin.android.lib.video.events.ShareProgressUpdatedEvent;
import com.garmin.android.lib.video.events.ShareShowConfirmationViewEvent;
import com.garmin.android.lib.video.events.ShareShowDownloadDoneNoInternetViewEvent;
import com.garmin.android.lib.video.events.ShareShowDownloadDoneViewEvent;
import com.garmin.android.lib.video.events.ShareShowDownloadPausedViewEvent;
import com.garmin.android.lib.video.events.ShareShowDownloadingViewEvent;
import com.garmin.android.lib.video.events.ShareShowWaitingForCameraConnectionViewEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public abstract class ShareDownloadMonitorActivity extends DaggerInjectingAppCompatActivity {
	
	@Inject
	protected CameraAdapterIntf mCameraAdapter;

	@Override
	public void onStart() {
	    // Adds nothing beyond the parent's onStart; the subscription is tied to resume and pause
	    // instead.
	    super.onStart();
	}
	
	@Override
    public void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);
    }
	
	@Override
	public void onPause() {
	    super.onPause();
	    
	    EventBus.getDefault().unregister(this);
	}
	
	
	/**
	 * EventBus matches these by method name and event type and calls them on the main thread, so
	 * hooks may update views.
	 */
	public void onEventMainThread(ShareShowWaitingForCameraConnectionViewEvent event) {
		
		onShowWaitingForCameraConnectView();
	}

	public void onEventMainThread(ShareShowConfirmationViewEvent event) {

        onShowConfirmationView();
    }


    public void onEventMainThread(ShareShowDownloadingViewEvent event) {

        onShowDownloadingView();
    }

    public void onEventMainThread(ShareShowDownloadPausedViewEvent event) {

        onShowDownloadPausedView();
    }

    public void onEventMainThread(ShareShowDownloadDoneViewEvent event) {

        onShowDownloadDoneView();
    }

    public void onEventMainThread(ShareShowDownloadDoneNoInternetViewEvent event) {

        onShowDownloadDoneNoInternetView();
    }

	
	public void onEventMainThread(ShareProgressUpdatedEvent event) {

        onDownloadProgressUpdated();
    }
	
	public void onEventMainThread(ShareErrorEvent event) {
		
		onShareErrorOccured();
	}

	/**
	 * Plain onEvent means EventBus calls this on the posting thread, so onStatusStateChanged may
	 * run off the main thread.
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
	
	/**
	 * Called for ShareErrorEvent; does nothing unless overridden.
	 */
	protected void onShareErrorOccured() {

	}
    




	protected void onShowConfirmationView() {
		
	}
	
	protected void onShowWaitingForCameraConnectView() {
		
	}

	protected void onShowDownloadingView() {
		
	}
	
	protected void onShowDownloadPausedView() {
		
	}
	
	protected void onShowDownloadDoneView() {
		
	}
	
	protected void onShowDownloadDoneNoInternetView() {
		
		
	}
	
	protected void onDownloadProgressUpdated() {
		
	}
}
