/*
 * Exposes the view model's edit-stabilization view state to a data-bound layout through getters,
 * and turns clicks in the layout into view model calls. onResume links the owned observer to this
 * holder, registers it and activates the EDITSTABILIZATION controller; onPause deactivates,
 * unregisters and clears the link. Each property change from the view model invalidates all
 * bindings, so the layout reads every getter again. Arrow clicks go to a listener that the
 * fragment supplies, and that listener picks the new index and calls
 * setStabilizationModeSelectionIndex. Vehicle-mode and initial-orientation clicks go straight to
 * viewItemClicked.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EditStabilizationVMHolder extends BaseObservable implements EditStabilizationViewModelObserver.CallbackIntf {

    private static final boolean DEBUG = true;
    private final static String TAG = EditStabilizationVMHolder.class.getSimpleName();
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    /**
     * Held weakly, so the fragment must keep its own strong reference to the listener; otherwise
     * arrow clicks are dropped.
     */
    private WeakReference<SelectionFragmentButtonListenerIntf> mButtonListener;
    private WeakReference<Context> mContext;
    private final EditStabilizationViewModelObserver mViewModelObserver = new EditStabilizationViewModelObserver();


    public EditStabilizationVMHolder(MediaDisplayViewModelIntf vm, Context context, SelectionFragmentButtonListenerIntf buttonListener) {
        mVM = new WeakReference<>(vm);
        mContext = new WeakReference<Context>(context);
        mButtonListener = new WeakReference<>(buttonListener);
    }

    //
    // Maintenance
    //
    public void onResume() {
        mViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerEditStabilizationViewModelObserver(mViewModelObserver);
            vm.activate(ViewController.EDITSTABILIZATION);
        }
    }

    public void onPause(boolean configurationChange) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.deactivate(ViewController.EDITSTABILIZATION, configurationChange);
            vm.unregisterEditStabilizationViewModelObserver(mViewModelObserver);
        }
        mViewModelObserver.setCallback(null);
    }

    //
    // Edit Stabilization View Model Callback
    //

    @Override
    public void editStabilizationViewModelPropertiesChanged() {
        notifyChange();
    }

    //
    // State variable
    //
    public boolean isVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // Returns false when the view model is gone; otherwise it returns the view state's flag.
        return (vm != null) && (vm.getEditStabilizationViewState().getIsVisible());
    }

    public boolean getShowProgress() {
        MediaDisplayViewModelIntf vm = mVM.get();
        boolean retr = false;
        if (vm != null) {
            retr = vm.getEditStabilizationViewState().getIsLoading();
        }
        return retr;
    }

    // StabilizationModes
    public boolean getStabilizationModeListVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) && (vm.getEditStabilizationViewState().getStabilizationModeListVisible());
    }

    public String[] getStabilizationModeList() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return null;
        }
        // The view state's list is copied into a new array for the binding, and the method returns
        // null when the view model is gone.
        ArrayList<String> stringList = vm.getEditStabilizationViewState().getStabilizationModeList();
        String[] sl = new String[stringList.size()];
        stringList.toArray(sl);
        return sl;
    }

    public int getStabilizationModeSelectionIndex() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            // Returns 0 when the view model is gone, so the picker then treats the first option as
            // selected.
            return 0;
        } else {
            return vm.getEditStabilizationViewState().getStabilizationModeListSelectionIndex();
        }
    }

    /**
     * Passes the index to the view model unchanged, so the caller must keep it inside the bounds
     * of the mode list.
     */
    public void setStabilizationModeSelectionIndex(int index) {
        logD("setSelectedIndex = "+index);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;
        } else {
            vm.selectEditStabilizationOption(index);
        }

    }

    /**
     * Looks up the label at the selected index: with three modes and an index of 1 it returns the
     * second entry, while an index of -1 or 3 gives an empty string.
     */
    public String getStabilizationMode() {
        MediaDisplayViewModelIntf vm = mVM.get();
        int index = getStabilizationModeSelectionIndex();
        String[] arr = getStabilizationModeList();
        if (vm != null && index >= 0 && index < arr.length) {
            return arr[index];
        } else {
            return "";
        }
    }

    public String getStabilizationModeDescription() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // The description is picked with the same selection index that picks the mode label,
            // so both lists are read at the same position.
            ArrayList<String> stringList = vm.getEditStabilizationViewState().getStabilizationDescriptionList();
            int index = getStabilizationModeSelectionIndex();
            if (index >= 0 && index < stringList.size()) {
                return stringList.get(index);
            }
        }
        return "";
    }

    //
    // Vehicle Mode
    //
    public boolean getVehicleModeVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) && vm.getEditStabilizationViewState().getVehicleMode().getIsVisible();
    }

    public String getVehicleModeText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // Returns null text when the view model is gone, whereas the mode getters return an empty
        // string in that case.
        return (vm == null) ? null : vm.getEditStabilizationViewState().getVehicleMode().getDisplayText();
    }

    public boolean getVehicleModeChecked() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) && vm.getEditStabilizationViewState().getVehicleMode().getIsChecked();
    }

    /**
     * Chooses the accent selector when vehicle mode is checked and the gray selector otherwise;
     * notifyChange makes this getter and getVehicleModeChecked update together.
     */
    public Drawable getVehicleModeButtonBackground() {
        Context context = mContext.get();
        boolean vehicleModeChecked = getVehicleModeChecked();
        Drawable drawable;
        if (context == null) {
            drawable = null;
        } else if (vehicleModeChecked) {
            drawable = context.getDrawable(R.drawable.accent_rounded_corner_button_selector);
        } else {
            drawable = context.getDrawable(R.drawable.gray_rounded_corner_button_selector);
        }
        return drawable;
    }

    public void onVehicleModeCheckClicked(View view) {
        logD("Vehicle Mode");
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;
        }
        // Sends only the item id, because this holder keeps no checked state of its own and reads
        // that state from the view model.
        vm.viewItemClicked(ViewItem.EDITSTABILIZATIONVEHICLECHECK);
    }

    //
    // Initial Orientation
    //
    public boolean getInitialOrientationVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) && vm.getEditStabilizationViewState().getInitialOrientation().getIsVisible();
    }

    public String getInitialOrientationText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm == null) ? null : vm.getEditStabilizationViewState().getInitialOrientation().getText();
    }

    public void onInitialOrientationClicked(View view) {
        logD("Initial Orientation");
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;
        }
        // As with the vehicle check, the click is reported to the view model only as a ViewItem.
        vm.viewItemClicked(ViewItem.EDITSTABILIZATIONSETINITIALORIENTATIONSTART);
    }

    //
    // Cycle buttons
    //
    public boolean getCycleNextButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) && vm.getEditStabilizationViewState().getCycleNextButton().getIsVisible();
    }

    public Drawable getCycleNextButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if (vm == null || context == null) {
            return null;
        }
        // Builds a new StateListDrawable on every read, using the resource names of the view
        // state's cycle button.
        return getStateListDrawable(context, vm.getEditStabilizationViewState().getCycleNextButton());
    }

    public boolean getCyclePrevButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null) && vm.getEditStabilizationViewState().getCyclePrevButton().getIsVisible();
    }

    public Drawable getCyclePrevButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        if (vm == null || context == null) {
            return null;
        }
        return getStateListDrawable(context, vm.getEditStabilizationViewState().getCyclePrevButton());
    }

    public void onPrevClicked(View view) {
        SelectionFragmentButtonListenerIntf listener = mButtonListener.get();
        if (listener == null) {
            return;
        }
        // The value false marks a backward step; the click is dropped if the fragment's listener
        // has been collected.
        listener.onPickerButtonClicked(view, false);
    }


    public void onNextClicked(View view) {
        SelectionFragmentButtonListenerIntf listener = mButtonListener.get();
        if (listener == null) {
            return;
        }
        // The value true asks the listener for the next option.
        listener.onPickerButtonClicked(view, true);
    }

    //
    // Helpers
    //

    private StateListDrawable getStateListDrawable(Context context, VirbIconButton virbIconButton) {
        String pressed, enabled, normal;
        pressed = virbIconButton.getHighlightedResource();
        // The local named enabled holds the disabled-state resource, which is mapped below to the
        // negated state_enabled attribute.
        enabled = virbIconButton.getDisabledResource();
        normal = virbIconButton.getResource();

        logD("Pressed: " + pressed + ", Disabled: " + enabled + ", Idle: " + normal);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, so the pressed entry wins
        // over the disabled one, and the entry with no states has to be added last as the
        // fallback.
        if ((pressed != null) && !pressed.equals("")) {
            stateListDrawable.addState(new int[]{
                            android.R.attr.state_pressed

                    },
                    Resources.getSafeImageResourceFromId(
                            context,
                            pressed));
        }
        if ((enabled != null) && !enabled.equals("")) {
            stateListDrawable.addState(new int[]{
                            -android.R.attr.state_enabled
                    },
                    Resources.getSafeImageResourceFromId(
                            context,
                            enabled));
        }
        // normal is used without a null check, so getResource must return a non-null name.
        if (!normal.equals("")) {
            stateListDrawable.addState(new int[]{
                            // empty braces means no states
                    },
                    Resources.getSafeImageResourceFromId(
                            context,
                            normal));
        }

        return stateListDrawable;
    }

    private static void logD(String str) {
        // DEBUG is a constant true, so every logD call reaches Log.d.
        if (DEBUG) {
            Log.d(TAG, str);
        }
    }
}
