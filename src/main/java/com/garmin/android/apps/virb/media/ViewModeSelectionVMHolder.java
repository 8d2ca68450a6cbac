/*
 * Adapts the view mode selection view state for data binding: a title, a 360 option button, a
 * cardboard option button and a smartphone VR checkbox. Each control exposes its visibility,
 * enabled state and text, and the buttons also expose a drawable and the checkbox a checked flag.
 * Lifecycle calls from the fragment attach and detach an observer whose change callback calls
 * notifyChange, so bound views re-read every getter. Clicks go straight to the view model. Once
 * the weakly held view model is gone, getters return false, an empty string or null.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;

public class ViewModeSelectionVMHolder extends BaseObservable implements ViewModeSelectionViewModelObserver.CallbackIntf {
    private static final String TAG = "ViewModeSelectionVMHolder";
    private static final boolean DEBUG = true;

    /**
     * Weak so the holder never extends the view model's lifetime, and each getter checks for null.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;

    private WeakReference<Context> mContext;

    /**
     * This single instance is both registered and unregistered, which keeps the two calls matched.
     */
    private final ViewModeSelectionViewModelObserver mViewModelObserver =
            new ViewModeSelectionViewModelObserver();

    public ViewModeSelectionVMHolder(MediaDisplayViewModelIntf viewModel, Context context) {
        mVM = new WeakReference<>(viewModel);
        mContext = new WeakReference<>(context);
    }

    public void onResume() {
        // The callback is attached before registration so notifications fired during registration
        // or activation are not lost.
        mViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if (viewModel != null) {
            viewModel.registerViewModeSelectionViewModelObserver(mViewModelObserver);
            viewModel.activate(ViewController.VIEWMODESELECTIOINVIEW);
        }
    }

    public void onPause(boolean isChangingConfiguration) {
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if (viewModel != null) {
            // Deactivates before unregistering, passing the configuration-change flag through; the
            // callback is cleared afterwards so late notifications do nothing.
            viewModel.deactivate(ViewController.VIEWMODESELECTIOINVIEW, isChangingConfiguration );
            viewModel.unregisterViewModeSelectionViewModelObserver(mViewModelObserver);
        }
        mViewModelObserver.setCallback(null);
    }

    /**
     * notifyChange with no field id refreshes every bound property at once.
     */
    @Override
    public void viewModeSelectionViewModelPropertiesChanged() {
        notifyChange();
    }

    public String getTitleText(){
        MediaDisplayViewModelIntf vm = mVM.get();
        // An empty string rather than null keeps text bindings simple when the view model is gone.
        return vm != null ? vm.getViewModeSelectionViewState().getTitleText(): "";
    }

    public boolean getThreeSixtyButtonVisible(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getThreeSixtyOptionButton().getIsVisible(): false;
    }

    public boolean getThreeSixtyButtonEnabled(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getThreeSixtyOptionButton().getIsEnabled(): false;
    }

    public String getThreeSixtyButtonText(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getThreeSixtyOptionButton().getText(): "";
    }

    /**
     * Selected and unselected states are both mapped to the option's single resource, so the icon
     * does not change with selection. Returns null if the view model or the context has been
     * collected.
     */
    public Drawable getThreeSixtyButtonDrawable(){
        MediaDisplayViewModelIntf vm = mVM.get();
        Context c = mContext.get();
        if(vm != null && c!=null){
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[] {-android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(c, vm.getViewModeSelectionViewState().getThreeSixtyOptionButton().getResource()));
            drawable.addState(new int[] {android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(c, vm.getViewModeSelectionViewState().getThreeSixtyOptionButton().getResource()));
            return drawable;
        }
        return null;
    }

    public boolean getCardboardButtonVisible(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getCardBoardOptionButton().getIsVisible(): false;
    }

    public boolean getCardboardButtonEnabled(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getCardBoardOptionButton().getIsEnabled(): false;
    }

    public String getCardboardButtonText(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getCardBoardOptionButton().getText(): "";
    }

    /**
     * Built the same way as the 360 drawable, from the cardboard option's single resource.
     */
    public Drawable getCardboardButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context c = mContext.get();
        if(vm != null && c!=null){
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[] {-android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(c, vm.getViewModeSelectionViewState().getCardBoardOptionButton().getResource()));
            drawable.addState(new int[] {android.R.attr.state_selected},
                    Resources.getSafeImageResourceFromId(c, vm.getViewModeSelectionViewState().getCardBoardOptionButton().getResource()));
            return drawable;
        }
        return null;
    }

    public boolean getSmartPhoneVRCheckBoxVisible(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getSmartPhoneOptionCheckBox().getIsVisible(): false;
    }

    public boolean getSmartPhoneVRCheckBoxEnabled(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getSmartPhoneOptionCheckBox().getIsEnabled(): false;
    }

    /**
     * The checkbox state is read from the view state on each binding pass, so the view model alone
     * decides whether it shows checked.
     */
    public boolean getSmartPhoneVRCheckBoxChecked(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getSmartPhoneOptionCheckBox().getIsChecked(): false;
    }

    public String getSmartPhoneVRDisplayText(){
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null ? vm.getViewModeSelectionViewState().getSmartPhoneOptionCheckBox().getDisplayText(): "";
    }

    /**
     * Forwards the clicked item unchanged, or drops it when the view model is gone.
     */
    public void viewItemClick(ViewItem viewItem) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(viewItem);
        }
    }
}
