/*
 * Gives data binding a view onto the stabilization selection state of MediaDisplayViewModelIntf:
 * each getter reads the current stabilization view state, and each click handler passes on to the
 * view model or to the fragment's button listener. The view model, context and listener are all
 * held weakly; every getter checks for a collected reference and then returns a default of false,
 * null or 0. onResume registers the observer and activates the view; onPause undoes both. Between
 * the two, property changes from the view model arrive through the observer and call notifyChange,
 * so bound views re-read every getter.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StabilizationSelectionVMHolder extends BaseObservable implements StabilizationSelectionViewModelObserver.CallbackIntf {
    private static final String TAG = StabilizationSelectionVMHolder.class.getSimpleName();

    /**
     * Set to true, so logD always writes to the debug log.
     */
    private static final boolean DEBUG = true;

    // My view model object
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;
    private WeakReference<SelectionFragmentButtonListenerIntf> mButtonListener;
    /**
     * One observer is reused across every resume and pause; its callback points back at this
     * holder only while resumed.
     */
    private final StabilizationSelectionViewModelObserver mViewModelObserver = new StabilizationSelectionViewModelObserver();

    public StabilizationSelectionVMHolder(MediaDisplayViewModelIntf aVM, Context aContext, SelectionFragmentButtonListenerIntf aListener) {
        mVM = new WeakReference<>(aVM);
        mContext = new WeakReference<>(aContext);
        mButtonListener = new WeakReference<>(aListener);
    }

    public void onResume() {
        // The callback is set before registering, so a notification sent right after registration
        // already reaches this holder.
        mViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerStabilizationSelectionViewModelObserver(mViewModelObserver);
            vm.activate(ViewController.STABILIZATIONSELECTIONVIEW);
        }
    }

    public void onPause(boolean aIsChangingConfigurations) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // Deactivates before unregistering, so notifications caused by deactivation can still
            // arrive.
            vm.deactivate(ViewController.STABILIZATIONSELECTIONVIEW, aIsChangingConfigurations);
            vm.unregisterStabilizationSelectionViewModelObserver(mViewModelObserver);
        }
        // Cleared even when the view model is gone, so the observer stops forwarding in every
        // case.
        mViewModelObserver.setCallback(null);
    }

    @Override
    public void stabilizationSelectionViewModelPropertiesChanged() {
        // notifyChange marks all bound properties stale, not just the ones that changed.
        notifyChange();
    }

    public boolean isVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        return vm.getStabilizationSelectionViewState().getIsVisible();
    }

    // Titlebar
    public String getStabilizationSelectionTitle() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return null;}
        return vm.getStabilizationSelectionViewState().getTitle();
    }

    public boolean isCloseButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        return vm.getStabilizationSelectionViewState().getCloseButton().getIsVisible();
    }

    public Drawable getCloseButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        // Both references are needed, because the drawables are built from resource id strings
        // through the context.
        if ((vm == null) || (context == null)) {return null;}
        return getStateListDrawable(context, vm.getStabilizationSelectionViewState().getCloseButton());
    }

    public boolean isAcceptButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        return vm.getStabilizationSelectionViewState().getAcceptButton().getIsVisible();
    }

    public Drawable getAcceptButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if ((vm == null) || (context == null)) {return null;}
        return getStateListDrawable(context, vm.getStabilizationSelectionViewState().getAcceptButton());
    }

    // Cycle buttons
    public boolean isCycleNextButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        return vm.getStabilizationSelectionViewState().getCycleNextButton().getIsVisible();
    }

    public Drawable getCycleNextButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if ((vm == null) || (context == null)) {return null;}
        return getStateListDrawable(context, vm.getStabilizationSelectionViewState().getCycleNextButton());
    }

    public boolean isCyclePrevButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        return vm.getStabilizationSelectionViewState().getCyclePrevButton().getIsVisible();
    }

    public boolean isCyclePrevButtonEnabled() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        // Enabled and visible are read separately, so a button can be shown but disabled.
        return vm.getStabilizationSelectionViewState().getCyclePrevButton().getIsEnabled();
    }

    public boolean isCycleNextButtonEnabled() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        return vm.getStabilizationSelectionViewState().getCycleNextButton().getIsEnabled();
    }

    public Drawable getCyclePrevButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if ((vm == null) || (context == null)) {return null;}
        return getStateListDrawable(context, vm.getStabilizationSelectionViewState().getCyclePrevButton());
    }

    public boolean isStabilizationModeListVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        return vm.getStabilizationSelectionViewState().getStabilizationModeListVisible();
    }

    public String[] getStabilizationModeList() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return null;}
        // Copied into a String[] for the picker; an empty list gives an empty array, and a missing
        // view model gives null.
        ArrayList<String> list = vm.getStabilizationSelectionViewState().getStabilizationModeList();
        String[] vals = new String[list.size()];
        list.toArray(vals);
        return vals;
    }

    public int getStabilizationModeSelectionIndex() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return 0;}
        return vm.getStabilizationSelectionViewState().getStabilizationModeListSelectionIndex();
    }

    public void setStabilizationModeSelectionIndex(int aVal) {
        logD("setSelectedIndex = " + aVal);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return;}
        // The index is passed on as is; no range check is made here.
        vm.selectStabilizationOption(aVal);
    }

    public void onCloseClicked(View aView) {
        logD("Close");
        MediaDisplayViewModelIntf vm = mVM.get();
        SelectionFragmentButtonListenerIntf listener = mButtonListener.get();
        // Returns without notifying when either the view model or the button listener has been
        // collected.
        if ((vm == null) || (listener == null)) {return;}
        vm.viewItemClicked(ViewItem.STABILIZATIONCLOSE);
    }

    public void onAcceptClicked(View aView) {
        logD("Accept");
        MediaDisplayViewModelIntf vm = mVM.get();
        SelectionFragmentButtonListenerIntf listener = mButtonListener.get();
        if ((vm == null) || (listener == null)) {return;}
        vm.viewItemClicked(ViewItem.STABILIZATIONACCEPT);
    }

    public void onPrevClicked(View aView) {
        SelectionFragmentButtonListenerIntf listener = mButtonListener.get();
        if (listener == null) {return;}
        // Picker steps go to the fragment's listener, which owns the picker; false means previous,
        // true means next.
        listener.onPickerButtonClicked(aView, false);
    }

    public void onNextClicked(View aView) {
        SelectionFragmentButtonListenerIntf listener = mButtonListener.get();
        if (listener == null) {return;}
        listener.onPickerButtonClicked(aView, true);
    }

    public void onVehicleModeCheckClicked(View aView) {
        logD("Vehicle Mode");
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return;}
        // The vehicle mode checkbox is reported as the OVERLAYVEHICLECHECK view item, not as a
        // stabilization item.
        vm.viewItemClicked(ViewItem.OVERLAYVEHICLECHECK);
    }

    // Stabilization Vehicle Mode
    public boolean getVehicleModeVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        return vm.getStabilizationSelectionViewState().getVehicleModeVisible();
    }

    public String getVehicleModeText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return null;}
        return vm.getStabilizationSelectionViewState().getVehicleModeText();
    }

    public boolean getVehicleModeChecked() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {return false;}
        return vm.getStabilizationSelectionViewState().getVehicleModeChecked();
    }

    // Private

    private StateListDrawable getStateListDrawable(Context aContext, VirbIconButton aButton) {
        String pressed = aButton.getHighlightedResource();
        String disabled = aButton.getDisabledResource();
        String idle = aButton.getResource();
        logD("Pressed: " + pressed + ", Disabled: " + disabled + ", Idle: " + idle);

        StateListDrawable drawable = new StateListDrawable();
        // A null or empty pressed or disabled resource adds no entry for that state.
        if ((pressed != null) && (!pressed.equals("")))
            drawable.addState(new int[]{android.R.attr.state_pressed}, Resources.getSafeImageResourceFromId(aContext, pressed));
        if ((disabled != null) && (!disabled.equals("")))
            drawable.addState(new int[]{-android.R.attr.state_enabled}, Resources.getSafeImageResourceFromId(aContext, disabled));
        // The idle resource must be non-null; an empty one leaves the drawable with no default
        // entry.
        if (!idle.equals(""))
            drawable.addState(new int[]{}, Resources.getSafeImageResourceFromId(aContext, idle));
        return drawable;
    }

    public void logD(String aMsg) {if (DEBUG) {Log.d(TAG, aMsg);}}
}
