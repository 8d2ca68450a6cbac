/*
 * Adapts the remote-control view model for data binding in the live preview layout. onResume
 * points its observer at this holder, registers it and activates the live preview player
 * controller; onPause undoes those steps. A "live_preview" property change calls notifyChange so
 * bound views re-read the getters, which fall back to hidden, empty defaults once the view model
 * is gone.
 */
package com.garmin.android.apps.virb.camera;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.ViewItem;

import java.lang.ref.WeakReference;

public class LivePreviewVMHolder extends BaseObservable
        implements RemoteControlViewModelObserver.CallbackIntf {

    private static final String TAG = LivePreviewVMHolder.class.getName();

    private final RemoteControlViewModelObserver mRemoteControlViewModelObserver
            = new RemoteControlViewModelObserver();

    /**
     * Held weakly so the holder does not keep the view model alive; it may hold null from the
     * start.
     */
    private WeakReference<RemoteControlViewModelIntf> mVM;

    public LivePreviewVMHolder(RemoteControlViewModelIntf vm) {
        mVM = new WeakReference<>(vm);
    }

    public void onResume() {
        // The callback is set before registering and cleared after unregistering, so the observer
        // has a target whenever it is registered.
        mRemoteControlViewModelObserver.setCallback(this);

        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerObserver(mRemoteControlViewModelObserver);
            vm.activate(ViewController.LIVEPREVIEWPLAYER);
        }
    }

    public void onPause(boolean isChangingConfiguration) {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            // The second argument is true only for a real pause, not for a rotation.
            vm.deactivate(ViewController.LIVEPREVIEWPLAYER, !isChangingConfiguration);
            vm.unregisterObserver(mRemoteControlViewModelObserver);
        }

        mRemoteControlViewModelObserver.setCallback(null);
    }

    @Override
    public void onPropertyChanged(String propertyName) {
        // Other property names are ignored, as are the alert, failure, media library and broadcast
        // callbacks below.
        if (propertyName.equals("live_preview")) {
            updateViewState();
        }
    }

    @Override
    public void showAlertDialog(Alert alert) {
    }

    @Override
    public void failureOccurred(String message) {
    }

    @Override
    public void showMediaLibrary() {
    }

    @Override
    public void liveBroadcastStart(LiveBroadcastService service) {
    }

    public boolean getIsViewVisible() {
        final RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getLivePreviewViewState().getIsViewVisible();
        }
        return false;
    }

    public String getErrorMessage() {
        final RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getLivePreviewViewState().getErrorMessage();
        }
        return "";
    }

    public boolean getIsProgressVisible() {
        final RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getLivePreviewViewState().getIsProgressVisible();
        }
        return false;
    }

    public void viewItemClick(final ViewItem item) {
        final RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(item);
        }
    }

    private void updateViewState() {
        notifyChange();
    }
}
