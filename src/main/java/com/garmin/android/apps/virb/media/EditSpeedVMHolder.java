/*
 * Adapts the shared media display view model to the speed-editing screen for Android data binding.
 * onResume links the owned observer to this holder, registers it with the view model and activates
 * the EDITSPEED controller, and onPause undoes those steps in reverse order. When the view model
 * reports a property change, the observer forwards it here, and notifyChange makes the bound views
 * read the getters again; the getters take loading and warning state from the view model's
 * edit-speed view state. The view model and the context are both held weakly, so each getter
 * returns a default once the view model has been collected.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

import java.lang.ref.WeakReference;

public class EditSpeedVMHolder extends BaseObservable implements EditSpeedViewModelObserver.CallbackIntf {
    private static final boolean DEBUG = true;
    private static final String TAG = EditSpeedVMHolder.class.getSimpleName();
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;
    private final EditSpeedViewModelObserver mViewModelObserver = new EditSpeedViewModelObserver();

    public EditSpeedVMHolder(MediaDisplayViewModelIntf vm, Context context) {
        mVM = new WeakReference<>(vm);
        mContext = new WeakReference<>(context);
    }

    public void onResume() {
        mViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerEditSpeedViewModelObserver(mViewModelObserver);
            vm.activate(ViewController.EDITSPEED);
        }
    }

    public void onPause(boolean configurationChange) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.deactivate(ViewController.EDITSPEED, configurationChange);
            vm.unregisterEditSpeedViewModelObserver(mViewModelObserver);
        }
        // Cleared after unregistering, so any notification that still reaches the observer is no
        // longer forwarded to this holder.
        mViewModelObserver.setCallback(null);
    }

    //
    // Edit Speed View Model Callback
    //

    @Override
    public void editSpeedViewModelPropertiesChanged() {
        // Invalidates every binding on this object at once, because the callback carries no detail
        // about which field changed.
        notifyChange();
    }

    @Override
    public void editSpeedViewModelSpeedOptionsChanged() {
        // not used
    }

    @Override
    public void editSpeedViewModelSpeedOptionsSelectionChanged() {
        // not used
    }

    //
    // Bindings
    //
    public boolean getShowProgress() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // Progress stays hidden when the view model is gone, just as the warning getters below
        // fall back to empty text and not visible.
        boolean retr = false;
        if (vm != null) {
            retr = vm.getEditSpeedViewState().getIsLoading();
        }
        return retr;
    }

    public String getWarningText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        String retr = "";
        if (vm != null) {
            retr = vm.getEditSpeedViewState().getWarningText();
        }
        return retr;
    }

    public boolean getWarningTextVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        boolean retr = false;
        if (vm != null) {
            retr = vm.getEditSpeedViewState().getIsWarningVisible();
        }
        return retr;
    }

    //
    // Button Clicks
    //
    public void viewItemClick(ViewItem item) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(item);
        }
    }
}
