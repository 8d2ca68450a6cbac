/*
 * Connects the media display view model to a data-bound toolbar for the hyperframe photo screen.
 * onResume points an owned observer at this holder, registers that observer with the view model
 * and activates the HYPERFRAMEPHOTO controller. onPause deactivates the controller, unregisters
 * the observer and then detaches the callback. When the view model reports changed properties, the
 * holder calls notifyChange so the bound getters re-read the toolbar state, and it shows or hides
 * a progress dialog to match the loading flag. The view model, context and UI accessor are all
 * held weakly, so once the view model is collected the getters return null, or false for the
 * boolean one.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.ToggleButton;

import java.lang.ref.WeakReference;

public class HyperframePhotoToolbarVMHolder extends BaseObservable implements HyperframePhotoViewModelObserver.CallbackIntf {
    /**
     * Every dependency is held weakly, so each use calls get() and must handle a null result.
     */
    private WeakReference<UIAccessorIntf> mAccessor;
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;
    /**
     * This observer is the object the view model sees; it forwards notifications back here through
     * its weakly held callback.
     */
    private final HyperframePhotoViewModelObserver mHyperframePhotoViewModelObserver = new HyperframePhotoViewModelObserver();

    /**
     * Implemented by the UI host so the holder can drive a progress dialog without referencing a
     * view type.
     */
    interface UIAccessorIntf {
        void showProgressDialog(final String text);
        void hideProgressDialog();
    }

    public HyperframePhotoToolbarVMHolder(MediaDisplayViewModelIntf vm, Context context, UIAccessorIntf iface) {
        mVM = new WeakReference<MediaDisplayViewModelIntf>(vm);
        mContext = new WeakReference<Context>(context);
        mAccessor = new WeakReference<UIAccessorIntf>(iface);
    }

    @Override
    public void hyperframePropertiesChanged() {
        // notifyChange runs before the null checks, so bindings refresh even when the view model
        // or accessor is gone.
        notifyChange();
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null && mAccessor != null) {
            final UIAccessorIntf iface = mAccessor.get();
            if (iface != null) {
                // While loading, the dialog shows the view model's loading label; otherwise it is
                // hidden, so each notification leaves the dialog matching the current loading
                // flag.
                if (vm.getHyperframePhotoViewState().getIsLoading()) {
                    iface.showProgressDialog(vm.getHyperframePhotoViewState().getLoadingLabel());
                }
                else if (!vm.getHyperframePhotoViewState().getIsLoading()) {
                    iface.hideProgressDialog();
                }
            }
        }
    }

    public void onResume() {
        // The callback is set before registering, so a notification fired during registration or
        // activation is not dropped by the observer's null check.
        mHyperframePhotoViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerHyperframePhotoViewModelObserver(mHyperframePhotoViewModelObserver);
            vm.activate(ViewController.HYPERFRAMEPHOTO);
        }
    }

    public void onPause(boolean isChangingConfigurations) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // The controller is deactivated before the observer is unregistered, and the
            // configuration-change flag is passed through unchanged.
            vm.deactivate(ViewController.HYPERFRAMEPHOTO, isChangingConfigurations);
            vm.unregisterHyperframePhotoViewModelObserver(mHyperframePhotoViewModelObserver);
        }
        // Clearing the callback makes the observer drop any notification that arrives after pause.
        mHyperframePhotoViewModelObserver.setCallback(null);
    }

    public void viewItemClick(final ViewItem viewItem) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(viewItem);
        }
    }

    /**
     * Each getter reads the current toolbar view state on every call instead of caching it, so
     * after notifyChange the bindings pick up fresh values.
     */
    public ToggleButton getViewTypeSwitch() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getHyperframePhotoViewState().getToolbarViewState().getViewTypeSwitch();
    }

    public IconButton getToolsButton() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getHyperframePhotoViewState().getToolbarViewState().getToolsButton();
    }

    public IconButton getRightStepperButton() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getHyperframePhotoViewState().getToolbarViewState().getRightStepperButton();
    }

    public IconButton getLeftStepperButton() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getHyperframePhotoViewState().getToolbarViewState().getLeftStepperButton();
    }

    public IconButton getGaugeButton () {
        final MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getHyperframePhotoViewState().getToolbarViewState().getGaugeButton();
    }

    public Label getHyperframe2DLabel () {
        final MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getHyperframePhotoViewState().getToolbarViewState().getLabel2D();
    }

    public Label getHyperframe360Label () {
        final MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getHyperframePhotoViewState().getToolbarViewState().getLabel360();
    }

    /**
     * The 2D/360 switch is visible only for spherical photos, and is hidden when the view model is
     * gone.
     */
    public boolean getHyperframe360SwitchVisible() {
        final MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? false : vm.getHyperframePhotoViewState().getIsSpherical();
    }
}
